/*
 * Client-side binder proxy for the offline utils interface. It writes arguments into a parcel and
 * sends them as numbered transactions: 1 for an intent, 2 for tracking data, 3 for completion.
 */
package app.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import dynamic.ObjectHandle;

public final class OfflineUtilsProxy extends ProxyBase implements OfflineUtilsService {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }

    @Override
    public final void sendTrackingData(ObjectHandle objectHandle, String str, String str2) {
        Parcel parcel = obtainParcel();
        // The argument order, the handle and then both strings, must match the order the remote
        // side reads them in.
        ParcelHelper.writeBinder(parcel, objectHandle);
        parcel.writeString(str);
        parcel.writeString(str2);
        sendTransaction(2, parcel);
    }

    @Override
    public final void notifyComplete() {
        sendTransaction(3, obtainParcel());
    }

    @Override
    public final void sendIntent(Intent intent) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, intent);
        sendTransaction(1, parcel);
    }
}
