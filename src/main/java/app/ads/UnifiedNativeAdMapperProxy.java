/*
 * Client-side Binder proxy that forwards native ad mapper calls to a remote object over IPC. Each
 * method takes a fresh data parcel from obtainData, adds any arguments, and sends it with a fixed
 * transaction code through the ProxyBase helpers. Getters use transactAndGetReply, read exactly
 * one value from the reply, then recycle it; void calls use transactAndRecycle and read nothing
 * back. Codes and reply types must match what the remote side writes, or reads will return wrong
 * values.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import ipc.ObjectWrapperHelper;
import objectwrapper.ObjectWrapper;

public final class UnifiedNativeAdMapperProxy extends ProxyBase implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy talks to and is handed to ProxyBase
        // with the binder.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }

    @Override
    public final float getCurrentTime() {
        Parcel reply = transactAndGetReply(24, obtainData());
        // The value is copied into a local before recycle, because a recycled Parcel must not be
        // read again.
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void destroy() {
        // No reply is expected, so the send-and-recycle helper is used instead of reading a
        // result.
        transactAndRecycle(19, obtainData());
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        Parcel data = obtainData();
        // The three wrappers are written in argument order; the remote side reads them
        // positionally, so swapping two writes would mix up which object each parameter receives.
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, objectWrapper2);
        ParcelUtils.writeStrongInterface(data, objectWrapper3);
        transactAndRecycle(21, data);
    }

    @Override
    public final float getDuration() {
        Parcel reply = transactAndGetReply(25, obtainData());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final String getHeadline() {
        // Codes do not follow member order: headline is 2, images 3, body 4, while advertiser is 6
        // and call-to-action 7.
        Parcel reply = transactAndGetReply(2, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setClickConfirmingView(ObjectWrapper objectWrapper) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        transactAndRecycle(22, data);
    }

    @Override
    public final List getImages() {
        Parcel reply = transactAndGetReply(3, obtainData());
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Elements are unparcelled with the shared ParcelUtils class loader, and the list is
        // returned untyped.
        ArrayList readArrayList = reply.readArrayList(classLoader);
        reply.recycle();
        return readArrayList;
    }

    @Override
    public final String getBody() {
        Parcel reply = transactAndGetReply(4, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final NativeAdImage getIcon() {
        Parcel reply = transactAndGetReply(5, obtainData());
        // The reply holds a binder, wrapped here into a NativeAdImage interface.
        NativeAdImage image = NativeAdImageHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public final String getCallToAction() {
        Parcel reply = transactAndGetReply(7, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final double getStarRating() {
        Parcel reply = transactAndGetReply(8, obtainData());
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final String getAdvertiser() {
        Parcel reply = transactAndGetReply(6, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getStore() {
        Parcel reply = transactAndGetReply(10, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getPrice() {
        Parcel reply = transactAndGetReply(9, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() {
        // The reply parcel is passed whole to ObjectWrapperHelper.fromReply, which produces the
        // wrapper; no recycle happens in this method.
        return ObjectWrapperHelper.fromReply(transactAndGetReply(14, obtainData()));
    }

    @Override
    public final ObjectWrapper getMediaView() {
        return ObjectWrapperHelper.fromReply(transactAndGetReply(13, obtainData()));
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        transactAndRecycle(20, data);
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel reply = transactAndGetReply(17, obtainData());
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Booleans travel as ints: any nonzero value means true, so 1 or -1 give true and only 0
        // gives false.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel reply = transactAndGetReply(11, obtainData());
        VideoController asInterface = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        Parcel reply = transactAndGetReply(18, obtainData());
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Same int-to-boolean decoding as hasVideoContent, under code 18.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = transactAndGetReply(16, obtainData());
        // The Bundle is rebuilt from the reply through Bundle.CREATOR by
        // ParcelUtils.createParcelable.
        Bundle bundle = ParcelUtils.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        Parcel reply = transactAndGetReply(23, obtainData());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final ObjectWrapper getOverrideImage() {
        return ObjectWrapperHelper.fromReply(transactAndGetReply(15, obtainData()));
    }

    @Override
    public final AdChoicesInfo getAdChoicesInfo() {
        Parcel reply = transactAndGetReply(12, obtainData());
        // The returned binder is converted to an AdChoicesInfo interface before the reply is
        // recycled.
        AdChoicesInfo info = AdChoicesInfoHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return info;
    }
}
