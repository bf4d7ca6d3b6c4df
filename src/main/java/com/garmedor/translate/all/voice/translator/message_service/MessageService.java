/*
 * Receives Firebase push messages and keeps their string data in the data field, first building a
 * map from the message extras when no data map is present. When the map is non-empty, it looks up
 * the package name taken from app_url. If that package is not installed, or is installed but
 * disabled, a SpeakRunnable is posted to the main thread. showNotification builds a custom promo
 * notification from the same data fields, posts it, and then has Picasso load the icon and feature
 * images into it.
 */
package com.garmedor.translate.all.voice.translator.message_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garmedor.translate.all.voice.translators.R;
import com.squareup.picasso.Picasso;

import java.util.Map;

import androidx.collection.ArrayMap;

import app.translate.dispatch.SpeakRunnable;

import androidx.core.app.NotificationCompat;

public class MessageService extends FirebaseMessagingService {
    /**
     * Static, so the count is shared by all instances. It is incremented before each post, so the
     * first notification in a process uses ID 1.
     */
    public static int notificationId = 0;
    /**
     * Set by onMessageReceived and read by showNotification, which needs it to be non-null first.
     */
    public Map<String, String> data;

    @Override
    public void onNewToken(String token) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Build the data map from the message extras, skipping reserved keys
        if (remoteMessage.data == null) {
            Bundle extras = remoteMessage.bundle;
            ArrayMap<String, String> payload = new ArrayMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Only string values are kept, and reserved keys are dropped. For example,
                    // "google.sent_time", "gcm.n.e", "from", "message_type" and "collapse_key" are
                    // skipped, while "title" is kept.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        payload.put(key, stringValue);
                    }
                }
            }
            remoteMessage.data = payload;
        }
        data = remoteMessage.data;
        if (!data.isEmpty()) {
            boolean isAppInstalled=false;
            try {
                // Everything from index 46 of app_url onward is used as the package name. A
                // missing or shorter app_url throws and is swallowed by the outer catch, so
                // nothing is posted.
                String packageName= data.get("app_url").substring(46);
                PackageManager pm  = this.getPackageManager();
                try {
                    ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                    // An installed but disabled app counts as not installed.
                    isAppInstalled= info.enabled;
                } catch (PackageManager.NameNotFoundException e) {
                    isAppInstalled= false;
                }
                if(!isAppInstalled) new Handler(Looper.getMainLooper()).post(new SpeakRunnable(this));
            }catch (Exception e){}
        }

    }

    //showing custom notification
    public final void showNotification() {

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get("app_url")));

        PendingIntent pIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
           pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_message_service);
        String longDesc= data.get("long_desc_");

        remoteViews.setTextViewText(R.id.tv_title, data.get("title"));
        remoteViews.setTextViewText(R.id.tv_short_desc, data.get("short_desc"));
        remoteViews.setTextViewText(R.id.tv_long_desc, longDesc);
        // The long description view is hidden when long_desc_ is absent or empty.
        if(longDesc==null||longDesc.isEmpty()){
            remoteViews.setViewVisibility(R.id.tv_long_desc,View.GONE);
        }else {
            remoteViews.setViewVisibility(R.id.tv_long_desc,View.VISIBLE);
        }
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelId = "promo_channel";
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
        mBuilder.setSound(defaultSound);
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentIntent(pIntent);
        mBuilder.setOnlyAlertOnce(true);
        mBuilder.setCustomContentView(remoteViews);
        // The same RemoteViews serve the collapsed and expanded layouts, so the Picasso loads
        // below fill both.
        mBuilder.setCustomBigContentView(remoteViews);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = "promo_channel";
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // The pre-increment gives each message a new ID, so it does not replace an earlier
            // notification.
            notificationManager.notify(++notificationId, mBuilder.build());

        }

        // Picasso loads asynchronously. On success it sets the image in the RemoteViews and
        // re-posts the notification under notificationId; a failed load leaves the notification
        // without that image.
        Picasso.get()
                .load(data.get("icon"))
                .into(remoteViews, R.id.iv_icon, notificationId, mBuilder.build());

        Picasso.get()
                .load(data.get("feature"))
                .into(remoteViews, R.id.iv_feature, notificationId, mBuilder.build());

    }
}
