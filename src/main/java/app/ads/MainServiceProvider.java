/*
 * Builds a ServiceSignals from a config, a signals provider, a network client, a scheduled
 * executor and a clock. The first four come from their dependency sources on each create call,
 * while the clock is read from the static TimeSourceModule.timeSource field.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class MainServiceProvider implements DependencyFactory<ServiceSignals> {

    public final DependencySource<AdConfig> appConfigProvider;
    public final DependencySource<SignalsProvider> signalsProvider;
    public final DependencySource<NetworkClient> netClientProvider;
    public final DependencySource<ScheduledExecutorService> executorProvider;
    public final DependencySource<TimeSource> clockProvider;

    public MainServiceProvider(
            DependencySource<AdConfig> appConfigProvider,
            DependencySource<SignalsProvider> signalsProvider,
            DependencySource<NetworkClient> netClientProvider,
            DependencySource<ScheduledExecutorService> executorProvider,
            DependencySource<TimeSource> clockProvider
    ) {
        this.appConfigProvider = appConfigProvider;
        this.signalsProvider = signalsProvider;
        this.netClientProvider = netClientProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ServiceSignals create() {
        AdConfig config = appConfigProvider.create();
        // The signals source must be a SignalsProviderFactory; any other implementation makes this
        // cast throw a ClassCastException.
        SignalsProvider signals = ((SignalsProviderFactory) signalsProvider).create();
        NetworkClient client = netClientProvider.create();
        ScheduledExecutorService executor = executorProvider.create();
        TimeSource clock = TimeSourceModule.timeSource;
        // A null static clock fails here with a NullPointerException carrying the given message,
        // before any ServiceSignals is constructed.
        Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return new ServiceSignals(config, signals, client, executor, clock);
    }
}
