// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. Nothing delivers messages in this build;
// a test may call onMessageReceived() itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // The library returns a binder here, not null.
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
