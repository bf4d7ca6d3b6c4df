// Stand-in for the ad SDK's internal RemoteVideoControllerProxy (not served by any registry).
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

// Client side of VideoControllerStub: the same transaction codes 1 to 13.
public class RemoteVideoControllerProxy extends ProxyBase implements RemoteVideoController {
    public RemoteVideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    @Override
    public void play() {
        transactAndRecycle(1, obtainData());
    }

    @Override
    public void pause() {
        transactAndRecycle(2, obtainData());
    }

    @Override
    public void setMuted(boolean muted) {
        Parcel data = obtainData();
        data.writeInt(muted ? 1 : 0);
        transactAndRecycle(3, data);
    }

    @Override
    public boolean isMuted() {
        return readInt(4) != 0;
    }

    @Override
    public int getPlaybackState() {
        return readInt(5);
    }

    @Override
    public float getAspectRatio() {
        return readFloat(6);
    }

    @Override
    public float getDuration() {
        return readFloat(7);
    }

    @Override
    public void setLifecycleCallbacks(RemoteVideoLifecycleCallbacks callbacks) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, callbacks);
        transactAndRecycle(8, data);
    }

    @Override
    public float getCurrentPosition() {
        return readFloat(9);
    }

    @Override
    public boolean isCustomControlsEnabled() {
        return readInt(10) != 0;
    }

    @Override
    public RemoteVideoLifecycleCallbacks getLifecycleCallbacks() {
        Parcel reply = transactAndGetReply(11, obtainData());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof RemoteVideoLifecycleCallbacks ? (RemoteVideoLifecycleCallbacks) local : new RemoteVideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public boolean isPlaying() {
        return readInt(12) != 0;
    }

    @Override
    public void stop() {
        transactAndRecycle(13, obtainData());
    }

    private int readInt(int code) {
        Parcel reply = transactAndGetReply(code, obtainData());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    private float readFloat(int code) {
        Parcel reply = transactAndGetReply(code, obtainData());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }
}
