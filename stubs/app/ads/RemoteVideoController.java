// Stand-in for the ad SDK's internal RemoteVideoController (not served by any registry).
package app.ads;

public interface RemoteVideoController extends VideoController, android.os.IInterface {
    void play();

    void pause();

    void setMuted(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getAspectRatio();

    float getDuration();

    void setLifecycleCallbacks(RemoteVideoLifecycleCallbacks callbacks);

    float getCurrentPosition();

    boolean isCustomControlsEnabled();

    RemoteVideoLifecycleCallbacks getLifecycleCallbacks();

    boolean isPlaying();

    void stop();
}
