/*
 * Client side of a binder interface that creates text recognizers. newTextRecognizer writes a
 * wrapper binder and options, runs transaction 1 through ProxyBase, and turns the returned binder
 * into a NativeTextRecognizer.
 */
package vision.text;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinder;
import dynamic.ObjectWrapper;

public final class NativeTextRecognizerCreatorProxy extends ProxyBase implements NativeTextRecognizerCreator {
    public NativeTextRecognizerCreatorProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy calls and is handed to ProxyBase.
        super(iBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
    }

    @Override
    public final NativeTextRecognizer newTextRecognizer(ObjectWrapper objectWrapper, RecognizerOptions recognizerOptions) throws RemoteException {
        Parcel data = obtainData();
        // The wrapper must be a BaseBinder, or this cast throws ClassCastException.
        data.writeStrongBinder((BaseBinder) objectWrapper);
        ParcelHelper.writeParcelable(data, recognizerOptions);
        Parcel reply = transactWithReply(1, data);
        IBinder binder = reply.readStrongBinder();
        NativeTextRecognizer recognizer;
        // A null binder from the remote side gives a null recognizer.
        if (binder == null) {
            recognizer = null;
        } else {
            // queryLocalInterface yields the local object when the binder lives in this process,
            // and only otherwise is the binder wrapped in a new NativeTextRecognizerProxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            recognizer = queryLocalInterface instanceof NativeTextRecognizer ? (NativeTextRecognizer) queryLocalInterface : new NativeTextRecognizerProxy(binder);
        }
        reply.recycle();
        return recognizer;
    }
}
