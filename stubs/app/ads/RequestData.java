// Stand-in for the ad SDK's internal RequestData (not served by any registry).
package app.ads;

import java.util.ArrayList;

import options.PublisherViewOptions;
import options.ViewOptions;

public class RequestData {
    public String adUnitId;
    public ArrayList<String> signalKeys;
    public ArrayList<String> signalValues;
    public RequestMetadata metadata;
    public ViewOptions viewOptions;
    public Object viewSetting;
    public AdSizeInfo adSizeInfo;
    public PublisherViewOptions publisherViewOptions;
    public Object viewExtra;
    public com.google.android.gms.internal.ads.o0_2 nativeAdOptions;
    public VideoOptionsParcel videoOptions;
    public RewardListener rewardListener;
}
