/*
 * Accumulates the settings of one ad load in two holders: request-wide values go into requestData,
 * and listener, option and extra objects go into signals. Setters may be called in any order, and
 * a later call overwrites an earlier one. build then snapshots signals into a RequestSignals and
 * derives numeric keys for the signal kinds present. It also lists the named-extra keys, fills in
 * default metadata when none was set, and hands everything to a new AdLoadTask with context,
 * adConfig and the load listener.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import collection.IndexedMap;
import options.PublisherViewOptions;
import options.ViewOptions;

public final class AdRequestBuilder extends BaseAdBuilder {
    public final Context context;
    public final com.google.android.gms.internal.ads.d2_2 adConfig;
    public final RequestData requestData;
    public final TextRunMeasurer signals;
    public LoadListener listener;

    public AdRequestBuilder(com.google.android.gms.internal.ads.d2_2 adConfig, Context context, String adUnitId) {
        // The ad unit id is written into the freshly created requestData, so every task built from
        // this builder carries it.
        this.requestData = new RequestData();
        this.signals = new TextRunMeasurer();
        this.adConfig = adConfig;
        this.requestData.adUnitId = adUnitId;
        this.context = context;
    }

    /**
     * Reads the builder state at the moment of the call, so signals set after build are not in the
     * returned task's RequestSignals snapshot.
     */
    @Override
    public final LoaderInterface build() {
        TextRunMeasurer requestSignalsBuilder = signals;
        Objects.requireNonNull(requestSignalsBuilder);
        RequestSignals set = new RequestSignals(requestSignalsBuilder);
        // Keys of the listener types that were registered on the builder
        ArrayList<String> signalKeys = new ArrayList<>();
        // Codes are appended in the fixed order 6, 1, 2, 3, 7; for example, with request options
        // set and one named extra added, signalKeys becomes ["6", "3"].
        if (set.requestOptions != null) {
            signalKeys.add(Integer.toString(6));
        }
        if (set.videoCallback != null) {
            signalKeys.add(Integer.toString(1));
        }
        if (set.videoOptionsCallback != null) {
            signalKeys.add(Integer.toString(2));
        }
        if (set.namedExtras.size > 0) {
            signalKeys.add(Integer.toString(3));
        }
        if (set.requestCallback != null) {
            signalKeys.add(Integer.toString(7));
        }
        requestData.signalKeys = signalKeys;
        RequestData request = requestData;
        // Named-extra keys are copied in the map's index order, one entry per extra, so
        // signalValues is empty when no extra was added.
        ArrayList<String> signalValues = new ArrayList<>(set.namedExtras.size);
        for (int i = 0; i < set.namedExtras.size; i++) {
            signalValues.add((String) set.namedExtras.keyAt(i));
        }
        request.signalValues = signalValues;
        // Metadata given through setAppInfo is kept; only a missing one is replaced by the
        // default.
        if (requestData.metadata == null) {
            requestData.metadata = RequestMetadata.createDefault();
        }
        // The listener is passed as it stands, so it is null when setListener was never called.
        return new AdLoadTask(context, adConfig, requestData, set, listener);
    }

    /**
     * Both this method and setAdMetadata write viewSetting, so whichever runs last decides it; a
     * null listener clears viewOptions but keeps the earlier viewSetting.
     */
    @Override
    public final void setAdListener(ViewOptions listener) {
        requestData.viewOptions = listener;
        if (listener != null) {
            requestData.viewSetting = listener.setting;
        }
    }

    @Override
    public final void setAppInfo(AppInfoParcel info, RequestMetadata requestMetadata) {
        TextRunMeasurer sb = this.signals;
        sb.style = info;
        requestData.metadata = requestMetadata;
    }

    @Override
    public final void setAdSizeInfo(AdSizeInfo adSizeInfo) {
        requestData.adSizeInfo = adSizeInfo;
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        signals.requestOptions = options;
    }

    /**
     * A null argument clears publisherViewOptions but keeps viewSetting and viewExtra from earlier
     * calls.
     */
    @Override
    public final void setAdMetadata(PublisherViewOptions metadata) {
        RequestData requestData = this.requestData;
        requestData.publisherViewOptions = metadata;
        if (metadata != null) {
            requestData.viewSetting = metadata.setting;
            requestData.viewExtra = metadata.extra;
        }
    }

    @Override
    public final void setVideoOptions(VideoOptionsCallback adRequest) {
        signals.measuredHeight = adRequest;
    }

    /**
     * Each call also replaces videoOptions with a new parcel built from fixed flags, discarding
     * any earlier one.
     */
    @Override
    public final void setNativeAdOptions(com.google.android.gms.internal.ads.o0_2 options) {
        RequestData requestData = this.requestData;
        requestData.nativeAdOptions = options;
        requestData.videoOptions = new VideoOptionsParcel(false, true, false);
    }

    /**
     * The extra is always stored under extraKey, while eventExtra is stored under the same key
     * only when non-null, so the two maps can hold different key sets.
     */
    @Override
    public final void putNamedExtras(String extraKey, NamedExtra extra, EventExtra eventExtra) {
        TextRunMeasurer sb = this.signals;
        ((IndexedMap) sb.tracker).put(extraKey, extra);
        if (eventExtra != null) {
            ((IndexedMap) sb.cache).put(extraKey, eventExtra);
        }
    }

    @Override
    public final void setAdRequestCallback(AdRequestCallback callback) {
        signals.text = callback;
    }

    @Override
    public final void setPublisherCallback(VideoCallback callback) {
        signals.videoCallback = callback;
    }

    @Override
    public final void setRewardListener(RewardListener listener) {
        requestData.rewardListener = listener;
    }

    @Override
    public final void setListener(LoadListener listener) {
        this.listener = listener;
    }
}
