/*
 * A Factory whose `create` builds a new object on every call, chosen by the `mode` fixed at
 * construction.
 */
package app.ads;

import factories.SizedFactory;
import holders.SizedHolder;

public final class FactorySupplier implements Factory {
    public final int mode;

    public FactorySupplier(ModuleGraph graph, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object create() {
        // Mode 0 gives `SizedHolder(2)`. Every other mode, negative ones included, gives
        // `SizedFactory(1)`.
        switch (mode) {
            case 0:
                return new SizedHolder(2);
            default:
                return new SizedFactory(1);
        }
    }
}
