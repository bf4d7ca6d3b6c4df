/*
 * A `WrapperSpec` for `MacPrimitive`. It takes and produces that same primitive type, and `wrap`
 * turns a `KeysetEntries` set into one `WrappedMac` over it.
 */
package app.ads;

import java.util.logging.Logger;

public final class PrimitiveWrapper implements WrapperSpec {
    static {
        Logger.getLogger(PrimitiveWrapper.class.getName());
    }

    @Override
    public final Class<MacPrimitive> primitiveType() {
        return MacPrimitive.class;
    }

    @Override
    public final Class<MacPrimitive> inputPrimitiveType() {
        return MacPrimitive.class;
    }

    @Override
    public final Object wrap(KeysetEntries set) {
        // A new wrapper object is created on every call, around the given entries.
        return new WrappedMac(set);
    }
}
