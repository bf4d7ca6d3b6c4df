/*
 * Factory whose get() assembles one of ten kinds of ad objects from six stored providers, choosing
 * the kind by the variant fixed at construction. The constructor stores the same six providers for
 * every variant, so variant matters only inside get(). Each get() call reads values from the
 * providers it needs and constructs a new object from them. Some branches cast a provider itself
 * to a specific factory type and call provide() or get() on it, so the providers passed in must
 * fit what the chosen variant expects, or get() fails with ClassCastException.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ModuleProvider implements ValueFactory {

    // selects which object get() builds from the six providers
    public final int variant;

    /**
     * The declared element types of the six provider fields fit only variant 0; the other variants
     * cast either the values or the providers themselves to the types they need.
     */
    public final ValueProvider<UrlBuilder> provider1;

    public final ValueProvider<JsBridge> provider2;

    public final ValueProvider<AdStateHandler> provider3;

    public final ValueProvider<BannerProvider> provider4;

    public final ValueProvider<SignalCollector> provider5;

    public final ValueProvider<FrameDelegate> provider6;

    /**
     * All nine numbered cases and the default assign the same six arguments the same way, so any
     * int is accepted and no argument is checked for null.
     */
    public ModuleProvider(ValueProvider provider1, ValueProvider provider2, ValueProvider provider3, ValueProvider provider4, ValueProvider provider5, ValueProvider provider6, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 2:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 3:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 4:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 5:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 6:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 7:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 8:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            case 9:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
            default:
                this.provider1 = provider1;
                this.provider2 = provider2;
                this.provider3 = provider3;
                this.provider4 = provider4;
                this.provider5 = provider5;
                this.provider6 = provider6;
                return;
        }
    }

    @Override
    public final Object get() {
        // Variants 0 to 8 each select one object type, and every other value, negative ones
        // included, reaches the default branch. For example, variant 6 yields a PrimaryAdLoader
        // and variant 42 yields an o4_2.
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 passes the six provider values, in provider order, straight into a
                    // new AdHandlerGroup.
                    UrlBuilder urlBuilder = provider1.get();
                    JsBridge jsBridge = provider2.get();
                    AdStateHandler stateHandler = provider3.get();
                    BannerProvider bannerProvider = provider4.get();
                    SignalCollector signalCollector = provider5.get();
                    FrameDelegate frameDelegate = provider6.get();
                    return new AdHandlerGroup(urlBuilder, jsBridge, stateHandler, bannerProvider, signalCollector, frameDelegate);
                }
            case 1:
                {
                    // Variant 1 treats provider1, provider4 and provider5 as factories and calls
                    // provide() on them; the Object cast lets any provider compile here, but a
                    // provider of another class throws ClassCastException.
                    Context context = ((AppContextFactory) (Object) provider1).provide();
                    UsageTracker usageTracker = (UsageTracker) provider2.get();
                    ReportStore reportStore = (ReportStore) provider3.get();
                    ReportConfig reportConfig = ((ReportConfigFactory) (Object) provider4).provide();
                    ReportSource reportSource = ((ReportSourceFactory) (Object) provider5).provide();
                    ReportQueue reportQueue = (ReportQueue) provider6.get();
                    return new ReportProcessor(context, usageTracker, reportStore, reportConfig, reportSource, reportQueue);
                }
            case 2:
                {
                    // Variant 2 mixes provider values with provide() calls on provider4 and
                    // provider5 to build an EventDispatcher.
                    EventSink eventSink = (EventSink) provider1.get();
                    com.google.android.gms.internal.ads.k3_2 primaryHelper = (com.google.android.gms.internal.ads.k3_2) provider2.get();
                    com.google.android.gms.internal.ads.e3_2 secondaryHelper = (com.google.android.gms.internal.ads.e3_2) provider3.get();
                    Context context = ((ActivityContextFactory) (Object) provider4).provide();
                    VersionInfo versionInfo = ((VersionInfoFactory) (Object) provider5).provide();
                    EventFilter eventFilter = (EventFilter) provider6.get();
                    return new EventDispatcher(eventSink, primaryHelper, secondaryHelper, context, versionInfo, eventFilter);
                }
            case 3:
                {
                    // Variant 3 casts each provider value to the type its constructor slot needs;
                    // provider4 must yield an o4_2, which is the type the default branch of this
                    // class builds.
                    Context context = (Context) provider1.get();
                    RequestMetadata metadata = (RequestMetadata) provider2.get();
                    String name = (String) provider3.get();
                    com.google.android.gms.internal.ads.o4_2 adLoader = (com.google.android.gms.internal.ads.o4_2) provider4.get();
                    AdSettings adSettings = (AdSettings) provider5.get();
                    AdRequestState requestState = (AdRequestState) provider6.get();
                    return new com.google.android.gms.internal.ads.x3_2(context, metadata, name, adLoader, adSettings, requestState);
                }
            case 4:
                {
                    // Variant 4 takes its executor from the static AdExecutors.background, and a
                    // null there throws NullPointerException with the given message.
                    TaskExecutor executor = AdExecutors.background;
                    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                    ScheduledExecutorService service = (ScheduledExecutorService) provider2.get();
                    String name = (String) provider3.get();
                    Context context = (Context) provider4.get();
                    TimeSource timeSource = ((TimeSourceFactory) (Object) provider5).provide();
                    com.google.android.gms.internal.ads.d2_2 component = (com.google.android.gms.internal.ads.d2_2) provider6.get();
                    return new ScheduledRequestTask(executor, service, name, context, timeSource, component);
                }
            case 5:
                {
                    com.google.android.gms.internal.ads.m1_2 helper = (com.google.android.gms.internal.ads.m1_2) provider1.get();
                    // Variant 5 reaches through the ExtrasFactory cast of provider2 to an e1_2
                    // config and reads the boolean stored under is_gbid; the Boolean.valueOf wrap
                    // and its unboxing leave the value unchanged.
                    boolean booleanValue = Boolean.valueOf(((com.google.android.gms.internal.ads.e1_2) ((ExtrasFactory) (Object) provider2).source.config).p
                            .getBoolean("is_gbid"));
                    // Each call builds a new k1_2 from 0 instead of taking one from a provider.
                    com.google.android.gms.internal.ads.k1_2 flagHolder = new com.google.android.gms.internal.ads.k1_2(0);
                    TaskExecutor executor = AdExecutors.background;
                    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                    // The key comes from provide() on provider5 cast to KeyFactory.
                    String key = ((KeyFactory) (Object) provider5).provide();
                    ScheduledExecutorService service = (ScheduledExecutorService) provider6.get();
                    return new GbidSignalSource(helper, booleanValue, flagHolder, executor, key, service);
                }
            case 6:
                {
                    Context context = (Context) provider1.get();
                    Executor executor = (Executor) provider2.get();
                    com.google.android.gms.internal.ads.d2_2 component = (com.google.android.gms.internal.ads.d2_2) provider3.get();
                    // Variant 6 gets its pipeline by calling get() on provider4 cast to
                    // PrimaryPipelineFactory, then builds a PrimaryAdLoader.
                    AdPipeline<PrimaryRequest, PrimaryResult> pipeline = ((PrimaryPipelineFactory) (Object) provider4).get();
                    LoadState loadState = (LoadState) provider5.get();
                    // A new LoadTracker is created for each loader built, so loaders from separate
                    // get() calls never share one.
                    LoadTracker loadTracker = new LoadTracker();
                    return new PrimaryAdLoader(context, executor, component, pipeline, loadState, loadTracker);
                }
            case 7:
                {
                    // Variant 7 needs provider4 to yield a PrimaryAdLoader, the type that variant
                    // 6 of this class builds, and needs provider6 to be a VersionInfoFactory.
                    com.google.android.gms.internal.ads.d2_2 component = (com.google.android.gms.internal.ads.d2_2) provider1.get();
                    Context context = (Context) provider2.get();
                    String name = (String) provider3.get();
                    PrimaryAdLoader adLoader = (PrimaryAdLoader) provider4.get();
                    LoadState loadState = (LoadState) provider5.get();
                    VersionInfo versionInfo = ((VersionInfoFactory) (Object) provider6).provide();
                    // This c4_2 is the same type that code 13 of ClientApiStub takes from a
                    // component's defaultProvider.
                    return new com.google.android.gms.internal.ads.c4_2(component, context, name, adLoader, loadState, versionInfo);
                }
            case 8:
                {
                    Context context = (Context) provider1.get();
                    Executor executor = (Executor) provider2.get();
                    com.google.android.gms.internal.ads.d2_2 component = (com.google.android.gms.internal.ads.d2_2) provider3.get();
                    // Variant 8 mirrors variant 6 with the secondary request and result types and
                    // produces a SecondaryAdLoader.
                    AdPipeline<SecondaryRequest, SecondaryResult> pipeline = ((SecondaryPipelineFactory) (Object) provider4).get();
                    LoadState loadState = (LoadState) provider5.get();
                    LoadTracker loadTracker = new LoadTracker();
                    return new SecondaryAdLoader(context, executor, component, pipeline, loadState, loadTracker);
                }
            default:
                {
                    // The default branch builds an o4_2 from context, executor, component,
                    // settings and request state, plus its own new LoadTracker.
                    Context context = (Context) provider1.get();
                    Executor executor = (Executor) provider2.get();
                    com.google.android.gms.internal.ads.d2_2 component = (com.google.android.gms.internal.ads.d2_2) provider3.get();
                    AdSettings adSettings = (AdSettings) provider4.get();
                    AdRequestState requestState = (AdRequestState) provider5.get();
                    LoadTracker loadTracker = new LoadTracker();
                    return new com.google.android.gms.internal.ads.o4_2(context, executor, component, adSettings, requestState, loadTracker);
                }
        }
    }
}
