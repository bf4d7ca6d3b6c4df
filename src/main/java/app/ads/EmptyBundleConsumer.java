/*
 * Shared BundleConsumer whose accept ignores its argument and leaves the bundle unchanged.
 */
package app.ads;

public final class EmptyBundleConsumer implements BundleConsumer {
    public static final BundleConsumer INSTANCE = new EmptyBundleConsumer();

    @Override
    public final void accept(Object bundle) {
    }
}
