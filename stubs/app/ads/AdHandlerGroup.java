// Stand-in for the ad SDK's internal AdHandlerGroup (not served by any registry).
package app.ads;

public class AdHandlerGroup {
    public final UrlBuilder urlBuilder;
    public final JsBridge jsBridge;
    public final AdStateHandler stateHandler;
    public final BannerProvider bannerProvider;
    public final SignalCollector signalCollector;
    public final FrameDelegate frameDelegate;

    public AdHandlerGroup(UrlBuilder urlBuilder, JsBridge jsBridge, AdStateHandler stateHandler, BannerProvider bannerProvider, SignalCollector signalCollector, FrameDelegate frameDelegate) {
        this.urlBuilder = urlBuilder;
        this.jsBridge = jsBridge;
        this.stateHandler = stateHandler;
        this.bannerProvider = bannerProvider;
        this.signalCollector = signalCollector;
        this.frameDelegate = frameDelegate;
    }
}
