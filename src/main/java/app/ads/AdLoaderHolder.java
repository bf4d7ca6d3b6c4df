/*
 * Mutable holder for a single LoaderState, left null by both constructors.
 */
package app.ads;

import support.ConstructorMarker;

public final class AdLoaderHolder implements StateHolder {
    public LoaderState adLoader;

    public AdLoaderHolder() {
    }

    public AdLoaderHolder(ConstructorMarker marker) {
    }
}
