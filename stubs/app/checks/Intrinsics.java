// Stand-in for the bundled runtime's Intrinsics (not served by any registry).
package app.checks;

public final class Intrinsics {
    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
