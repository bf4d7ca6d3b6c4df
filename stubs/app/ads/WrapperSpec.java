// Stand-in for the ad SDK's internal WrapperSpec (not served by any registry).
package app.ads;

public interface WrapperSpec<B, P> {
    Class<P> primitiveType();

    Class<B> inputPrimitiveType();

    P wrap(KeysetEntries set);
}
