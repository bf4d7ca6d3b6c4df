// Stand-in for the ad SDK's internal VideoSettings (not served by any registry).
package app.video;

public class VideoSettings {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
