/*
 * Assembles a ComposedService from eleven dependency sources held as fields. Each create call asks
 * every source for a value, in field order, and passes the results positionally to the
 * ComposedService constructor, so each call yields a new service object. Whether the parts
 * themselves are shared between services is decided by each source's own create method.
 */
package app.ads;

public final class ComposedServiceProvider implements DependencyFactory {

    /**
     * Supplies the UrlBuilder that is passed first to ComposedService.
     */
    public final DependencySource<UrlBuilder> get;
    public final DependencySource<FrameDelegate> frameDelegate;
    public final DependencySource<WebViewFactory> webViewFactory;
    public final DependencySource<JsBridge> jsBridge;
    public final DependencySource<MediaCache> mediaCache;
    public final DependencySource<UiHandler> uiHandler;
    public final DependencySource<SignalCollector> signalCollector;
    public final DependencySource<com.google.android.gms.internal.ads.q2_2> qualityProvider;
    public final DependencySource<BannerProvider> bannerProvider;
    public final DependencySource<Renderer> renderer;
    public final DependencySource<ConfigSource> config;

    /**
     * Sources are stored without checks, so a null source fails with a NullPointerException only
     * when create runs.
     */
    public ComposedServiceProvider(
            DependencySource<UrlBuilder> get,
            DependencySource<FrameDelegate> frameDelegate,
            DependencySource<WebViewFactory> webViewFactory,
            DependencySource<JsBridge> jsBridge,
            DependencySource<MediaCache> mediaCache,
            DependencySource<UiHandler> uiHandler,
            DependencySource<SignalCollector> signalCollector,
            DependencySource<com.google.android.gms.internal.ads.q2_2> qualityProvider,
            DependencySource<BannerProvider> bannerProvider,
            DependencySource<Renderer> renderer,
            DependencySource<ConfigSource> config
    ) {
        this.get = get;
        this.frameDelegate = frameDelegate;
        this.webViewFactory = webViewFactory;
        this.jsBridge = jsBridge;
        this.mediaCache = mediaCache;
        this.uiHandler = uiHandler;
        this.signalCollector = signalCollector;
        this.qualityProvider = qualityProvider;
        this.bannerProvider = bannerProvider;
        this.renderer = renderer;
        this.config = config;
    }

    /**
     * Argument order must match the ComposedService constructor: url builder, frame delegate, web
     * view factory, bridge, media cache, UI handler, signal collector, quality, banner, renderer
     * and config. If a source's create throws, assembly stops before the later sources are asked.
     */
    @Override
    public final Object create() {
        UrlBuilder urlBuilder = get.create();
        FrameDelegate delegate = frameDelegate.create();
        WebViewFactory viewFactory = webViewFactory.create();
        JsBridge bridge = jsBridge.create();
        MediaCache cache = mediaCache.create();
        UiHandler ui = uiHandler.create();
        SignalCollector signals = signalCollector.create();
        com.google.android.gms.internal.ads.q2_2 quality = qualityProvider.create();
        BannerProvider banner = bannerProvider.create();
        Renderer rend = renderer.create();
        ConfigSource src = config.create();
        return new ComposedService(
                urlBuilder,
                delegate,
                viewFactory,
                bridge,
                cache,
                ui,
                signals,
                quality,
                banner,
                rend,
                src);
    }
}
