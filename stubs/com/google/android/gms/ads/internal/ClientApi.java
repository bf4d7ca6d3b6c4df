// Stand-in for the ad SDK's internal ClientApi (not served by any registry).
package com.google.android.gms.ads.internal;

import app.ads.ClientApiStub;
import app.ads.RemoteAdManager;
import app.ads.RemoteFactory;
import app.ads.RemoteViewDelegate;
import app.ads.RequestMetadata;
import app.wrapper.WrappedObject;

// No ad service is present, so no ad manager or view delegate is made.
public class ClientApi extends ClientApiStub {
    public RemoteAdManager A0(WrappedObject context, RequestMetadata metadata, String name, RemoteFactory factory, int version) {
        return null;
    }

    public RemoteAdManager O3(WrappedObject context, RequestMetadata metadata, String name, int version) {
        return null;
    }

    public RemoteViewDelegate I(WrappedObject context) {
        return null;
    }

    public RemoteAdManager A1(WrappedObject context, RequestMetadata metadata, String name, RemoteFactory factory, int version) {
        return null;
    }
}
