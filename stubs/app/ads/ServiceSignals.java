// Stand-in for the ad SDK's internal ServiceSignals (not served by any registry).
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public class ServiceSignals {
    public final AdConfig config;
    public final SignalsProvider signals;
    public final NetworkClient client;
    public final ScheduledExecutorService executor;
    public final TimeSource clock;

    public ServiceSignals(AdConfig config, SignalsProvider signals, NetworkClient client, ScheduledExecutorService executor, TimeSource clock) {
        this.config = config;
        this.signals = signals;
        this.client = client;
        this.executor = executor;
        this.clock = clock;
    }
}
