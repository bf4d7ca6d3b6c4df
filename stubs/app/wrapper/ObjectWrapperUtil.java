// Stand-in for the ad SDK's internal ObjectWrapperUtil (not served by any registry).
package app.wrapper;

public final class ObjectWrapperUtil {
    // Only a wrapper living in this process holds its object; a remote one cannot be unwrapped.
    public static Object unwrap(WrappedObject w) {
        if (w == null) {
            return null;
        }
        if (w instanceof WrappedObject.Stub) {
            return ((WrappedObject.Stub) w).value;
        }
        throw new IllegalArgumentException("Cannot unwrap a remote object");
    }
}
