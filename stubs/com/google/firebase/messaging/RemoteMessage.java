// Stand-in for Firebase Cloud Messaging's RemoteMessage: bundle holds the raw message extras, data the data
// map built from them (null until built). The app reads both fields directly.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.bundle = extras;
    }
}
