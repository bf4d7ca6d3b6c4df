// Stand-in for the ad SDK's internal AdComponentImpl (not served by any registry).
package app.ads;

public class AdComponentImpl extends AdComponent {
    public AdComponentImpl(ComponentGraph graph, com.google.android.gms.internal.ads.i2_2 a, com.google.android.gms.internal.ads.t2_2 b,
            support.ModuleSlot slot, factories.SizedFactory factory, StateModule state, ViewModule view, RequestModule request,
            ConfigModule config, JobModule job, Object unused, MonitorConfig monitor, com.google.android.gms.internal.ads.h4_2 buildInfo) {
        super(null, null, null);
    }
}
