// Stand-in for the ad SDK's internal ComposedService (not served by any registry).
package app.ads;

public class ComposedService {
    public final UrlBuilder urlBuilder;
    public final FrameDelegate frameDelegate;
    public final WebViewFactory webViewFactory;
    public final JsBridge jsBridge;
    public final MediaCache mediaCache;
    public final UiHandler uiHandler;
    public final SignalCollector signalCollector;
    public final com.google.android.gms.internal.ads.q2_2 quality;
    public final BannerProvider bannerProvider;
    public final Renderer renderer;
    public final ConfigSource config;

    public ComposedService(UrlBuilder urlBuilder, FrameDelegate frameDelegate, WebViewFactory webViewFactory, JsBridge jsBridge, MediaCache mediaCache, UiHandler uiHandler, SignalCollector signalCollector, com.google.android.gms.internal.ads.q2_2 quality, BannerProvider bannerProvider, Renderer renderer, ConfigSource config) {
        this.urlBuilder = urlBuilder;
        this.frameDelegate = frameDelegate;
        this.webViewFactory = webViewFactory;
        this.jsBridge = jsBridge;
        this.mediaCache = mediaCache;
        this.uiHandler = uiHandler;
        this.signalCollector = signalCollector;
        this.quality = quality;
        this.bannerProvider = bannerProvider;
        this.renderer = renderer;
        this.config = config;
    }
}
