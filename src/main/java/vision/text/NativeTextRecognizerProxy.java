/*
 * Client-side proxy that forwards recognizer calls over a binder. detect sends the wrapper binder,
 * detection options and frame with transaction 3 and reads back TextBlock objects, while release
 * sends transaction 2; both get their request parcel from obtainData.
 */
package vision.text;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinder;
import dynamic.ObjectWrapper;

public final class NativeTextRecognizerProxy extends ProxyBase implements NativeTextRecognizer {
    public NativeTextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
    }

    @Override
    public final void release() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a call that waits for the reply, and readException rethrows any
            // exception the remote side reported; the finally block recycles both parcels even
            // then.
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final TextBlock[] detect(ObjectWrapper objectWrapper, DetectionOptions detectionOptions, FrameParcel frameParcel) throws RemoteException {
        Parcel data = obtainData();
        data.writeStrongBinder((BaseBinder) objectWrapper);
        ParcelHelper.writeParcelable(data, detectionOptions);
        // The remote side reads these in sequence, so the binder, options and frame must stay in
        // this order.
        ParcelHelper.writeParcelable(data, frameParcel);
        Parcel reply = transactWithReply(3, data);
        // createTypedArray builds each element with TextBlock.CREATOR and returns null when the
        // remote side wrote a null array.
        TextBlock[] textBlocks = reply.createTypedArray(TextBlock.CREATOR);
        reply.recycle();
        return textBlocks;
    }
}
