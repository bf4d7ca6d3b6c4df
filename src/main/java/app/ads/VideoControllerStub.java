/*
 * Binder stub for the video controller interface. dispatchTransaction maps codes 1 to 13 onto the
 * controller methods a subclass implements, writing the no-exception marker and then any result.
 * Booleans travel as ints: any nonzero value is read as true, and true is written as 1. Floats are
 * written directly. asInterface goes the other way, turning a binder into a RemoteVideoController.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that dispatches incoming video controller calls.
 */
public abstract class VideoControllerStub extends BinderStub implements RemoteVideoController {
  public VideoControllerStub() {
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    RemoteVideoLifecycleCallbacks callbacks;
    switch (code) {
      case 1:
        play();
        reply.writeNoException();
        return true;
      case 2:
        pause();
        reply.writeNoException();
        return true;
      case 3:
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Any nonzero int mutes the player; 0 unmutes it.
        setMuted(data.readInt() != 0);
        reply.writeNoException();
        return true;
      case 4:
        boolean isMuted = isMuted();
        reply.writeNoException();
        ClassLoader classLoader2 = ParcelHelper.classLoader;
        // The result follows the no-exception marker, written as 1 for true and 0 for false.
        reply.writeInt(isMuted ? 1 : 0);
        return true;
      case 5:
        int playbackState = getPlaybackState();
        reply.writeNoException();
        reply.writeInt(playbackState);
        return true;
      case 6:
        float aspectRatio = getAspectRatio();
        reply.writeNoException();
        reply.writeFloat(aspectRatio);
        return true;
      case 7:
        float duration = getDuration();
        reply.writeNoException();
        reply.writeFloat(duration);
        return true;
      case 8:
        IBinder binder = data.readStrongBinder();
        // A null binder passes null to setLifecycleCallbacks; a same-process binder yields its
        // local callbacks object, and any other binder is wrapped in a proxy.
        if (binder == null) {
          callbacks = null;
        } else {
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
          if (localInterface instanceof RemoteVideoLifecycleCallbacks) {
            callbacks = (RemoteVideoLifecycleCallbacks) localInterface;
          } else {
            callbacks = new RemoteVideoLifecycleCallbacksProxy(binder);
          }
        }
        setLifecycleCallbacks(callbacks);
        reply.writeNoException();
        return true;
      case 9:
        float currentPosition = getCurrentPosition();
        reply.writeNoException();
        reply.writeFloat(currentPosition);
        return true;
      case 10:
        boolean isCustomControlsEnabled = isCustomControlsEnabled();
        reply.writeNoException();
        ClassLoader classLoader3 = ParcelHelper.classLoader;
        reply.writeInt(isCustomControlsEnabled ? 1 : 0);
        return true;
      case 11:
        // Code 11 returns the callbacks the subclass currently reports, written as a binder.
        RemoteVideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks();
        reply.writeNoException();
        ParcelHelper.writeBinder(reply, lifecycleCallbacks);
        return true;
      case 12:
        boolean isPlaying = isPlaying();
        reply.writeNoException();
        ClassLoader classLoader4 = ParcelHelper.classLoader;
        reply.writeInt(isPlaying ? 1 : 0);
        return true;
      case 13:
        stop();
        reply.writeNoException();
        return true;
      // Unknown codes return false without writing to the reply.
      default:
        return false;
    }
  }

  /**
   * Returns null for a null binder, the local controller when the binder is in this process and
   * implements the interface, and otherwise a new proxy over the binder.
   */
  public static RemoteVideoController asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    if (localInterface instanceof RemoteVideoController) {
      return (RemoteVideoController) localInterface;
    }
    return new RemoteVideoControllerProxy(binder);
  }
}
