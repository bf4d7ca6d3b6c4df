// Stand-in for Firebase datatransport's Uploader: it resets the client metrics of its store.
package scheduling;

public final class ProviderSource {
    public MetricsStore metricsStore;

    public interface MetricsStore {
        void resetMetrics();
    }
}
