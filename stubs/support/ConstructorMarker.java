// Stand-in for the ad SDK's internal ConstructorMarker (not served by any registry).
package support;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
