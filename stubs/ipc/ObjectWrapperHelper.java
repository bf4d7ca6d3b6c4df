// Stand-in for the ad SDK's internal ObjectWrapperHelper (not served by any registry).
package ipc;

import android.os.IBinder;
import android.os.Parcel;

import objectwrapper.ObjectWrapper;

public final class ObjectWrapperHelper {
    // Reads the wrapper's binder from a reply and recycles the reply.
    public static ObjectWrapper fromReply(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return binder instanceof ObjectWrapper ? (ObjectWrapper) binder : () -> binder;
    }
}
