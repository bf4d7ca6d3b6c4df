// Stand-in for the ad SDK's internal AdExecutors (not served by any registry).
package app.ads;

public class AdExecutors {
    // Set by whoever owns the background executor; null until then.
    public static TaskExecutor background;
}
