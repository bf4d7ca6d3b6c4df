// Stand-in for the ad SDK's internal Requirements (not served by any registry).
package checks;

public final class Requirements {
    public static <T> void checkSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
