// Stand-in for the ad SDK's internal BaseAdBuilder (not served by any registry).
package app.ads;

import options.PublisherViewOptions;
import options.ViewOptions;

public abstract class BaseAdBuilder extends BinderStub {
    public BaseAdBuilder() {
        super(BaseAdBuilder.class.getName());
    }

    // No transaction codes are known for this builder, so every call is refused.
    @Override
    public boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }

    public abstract LoaderInterface build();

    public abstract void setAdListener(ViewOptions listener);

    public abstract void setAppInfo(AppInfoParcel info, RequestMetadata metadata);

    public abstract void setAdSizeInfo(AdSizeInfo info);

    public abstract void setRequestOptions(RequestOptions options);

    public abstract void setAdMetadata(PublisherViewOptions metadata);

    public abstract void setVideoOptions(VideoOptionsCallback callback);

    public abstract void setNativeAdOptions(com.google.android.gms.internal.ads.o0_2 options);

    public abstract void putNamedExtras(String key, NamedExtra extra, EventExtra eventExtra);

    public abstract void setAdRequestCallback(AdRequestCallback callback);

    public abstract void setPublisherCallback(VideoCallback callback);

    public abstract void setRewardListener(RewardListener listener);

    public abstract void setListener(LoadListener listener);
}
