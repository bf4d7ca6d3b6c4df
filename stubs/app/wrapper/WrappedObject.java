// Stand-in for the ad SDK's internal WrappedObject (not served by any registry).
package app.wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface WrappedObject extends IInterface {
    // A local wrapper: the binder object itself, holding the wrapped value.
    abstract class Stub extends Binder implements WrappedObject {
        public Object value;

        public static WrappedObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return binder instanceof WrappedObject ? (WrappedObject) binder : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
