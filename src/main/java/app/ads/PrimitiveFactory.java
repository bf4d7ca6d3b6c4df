/*
 * A deprecated factory interface that exposes a `WrapperSpec` for primitive type `P` and a key
 * format.
 */
package app.ads;

import keys.KeyData;

@Deprecated
public interface PrimitiveFactory<P> {

  WrapperSpec<?, P> getPrimitiveClass();

  KeyData getKeyFormat();
}
