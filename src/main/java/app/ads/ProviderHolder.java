/*
 * Provides a single shared `Marker` instance through the `INSTANCE` constant.
 */
package app.ads;

public final class ProviderHolder implements Marker {
    public static final Marker INSTANCE = new ProviderHolder();
}
