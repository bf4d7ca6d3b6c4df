// Stand-in for the ad SDK's internal OverlayListener (not served by any registry).
package overlay;

public interface OverlayListener {
    void onOverlayPaused();

    void onOverlayResumed();

    void onOverlayClosed();

    void onOverlayOpened();

    void onOverlayStarted();

    void onOverlayFinished(int reason);
}
