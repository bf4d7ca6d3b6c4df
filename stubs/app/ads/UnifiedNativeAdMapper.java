// Stand-in for the ad SDK's internal UnifiedNativeAdMapper (not served by any registry).
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import objectwrapper.ObjectWrapper;

public interface UnifiedNativeAdMapper extends IInterface {
    float getCurrentTime();

    void destroy();

    void trackViews(ObjectWrapper a, ObjectWrapper b, ObjectWrapper c);

    float getDuration();

    String getHeadline();

    void setClickConfirmingView(ObjectWrapper view);

    List getImages();

    String getBody();

    NativeAdImage getIcon();

    String getCallToAction();

    double getStarRating();

    String getAdvertiser();

    String getStore();

    String getPrice();

    ObjectWrapper getAdChoicesContent();

    ObjectWrapper getMediaView();

    void trackView(ObjectWrapper view);

    boolean hasVideoContent();

    VideoController getVideoController();

    boolean getOverrideClickHandling();

    Bundle getExtras();

    float getMediaContentAspectRatio();

    ObjectWrapper getOverrideImage();

    AdChoicesInfo getAdChoicesInfo();
}
