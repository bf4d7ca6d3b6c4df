// Stand-in for the bundled runtime's ConstructorMarker (not served by any registry).
package app.internal;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
