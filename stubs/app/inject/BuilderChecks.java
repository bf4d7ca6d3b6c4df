// Stand-in for the ad SDK's internal BuilderChecks (not served by any registry).
package app.inject;

public final class BuilderChecks {
    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
