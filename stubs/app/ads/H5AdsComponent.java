// Stand-in for the ad SDK's internal H5AdsComponent (not served by any registry).
package app.ads;

import android.content.Context;

public class H5AdsComponent {
    public final ParentComponent parent;
    public final Context context;
    public final RemoteH5AdsEventListener listener;
    // No ad service is present, so the provider yields no service.
    public ValueProvider<H5AdsService> serviceProvider = new ValueProvider<H5AdsService>() {
        @Override
        public <R> R get() {
            return null;
        }
    };

    public H5AdsComponent(ParentComponent parent, Context context, RemoteH5AdsEventListener listener) {
        this.parent = parent;
        this.context = context;
        this.listener = listener;
    }
}
