// Stand-in for the ad SDK's internal ComponentBuilder (not served by any registry).
package app.ads;

public interface ComponentBuilder {
    ComponentBuilder setMonitor(MonitorConfig config);

    ComponentBuilder setBuildInfo(com.google.android.gms.internal.ads.h4_2 buildInfo);

    AdComponent build();
}
