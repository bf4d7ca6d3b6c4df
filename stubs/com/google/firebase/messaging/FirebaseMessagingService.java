// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served). Members as the app
// calls them: d(String) gets a new registration token, c(u_2) gets an incoming message. Nothing
// delivers messages in this build; a test may call c() itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import z9.u_2;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void d(String token) {
    }

    public void c(u_2 message) {
    }
}
