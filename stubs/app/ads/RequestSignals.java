// Stand-in for the ad SDK's internal RequestSignals (not served by any registry).
package app.ads;

import collection.IndexedMap;

// Snapshot of what AdRequestBuilder's setters stored on its TextRunMeasurer.
public class RequestSignals {
    public final Object requestOptions;
    public final Object videoCallback;
    public final Object videoOptionsCallback;
    public final Object requestCallback;
    public final IndexedMap namedExtras;

    public RequestSignals(TextRunMeasurer builder) {
        this.requestOptions = builder.requestOptions;
        this.videoCallback = builder.videoCallback;
        this.videoOptionsCallback = builder.measuredHeight;
        this.requestCallback = builder.text;
        this.namedExtras = (IndexedMap) builder.tracker;
    }
}
