/*
 * Runs as a foreground service that watches the system clipboard. When text is copied under any
 * label other than "text", it takes the text, overwrites the clipboard with a single space labeled
 * "text", and opens MainActivity with the copied text as the "text" extra. onCreate creates the
 * notification channel, posts the ongoing notification and registers clipListener. onStartCommand
 * re-registers the listener, and onDestroy removes both the notification and the listener. The
 * channel ID and the builder's channel both come from the app_name string.
 */
package com.garmedor.translate.all.voice.translator.constants;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;

import androidx.core.app.NotificationCompat;

public class Clipboard_service extends Service {

    /**
     * Set in onCreate; the listener returns early while it is null.
     */
    public ClipboardManager clipboardManager;

    public NotificationManager notificationManager;
    public ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            if (clipboardManager == null) {
                return;
            }
            ClipData clip = clipboardManager.getPrimaryClip();
            if (clip != null && clipboardManager.hasPrimaryClip()) {

                if (clip.getItemCount() > 0) {

                    String label;
                    try {
                        // A missing description or label throws here and is treated as an empty
                        // label, which then passes the check below.
                        label = clip.getDescription().getLabel().toString();
                    } catch (Exception e) {
                        label = "";
                    }

                    // Clips labeled "text" are skipped. That is the label the service writes
                    // itself, so replacing the clipboard below does not trigger a second launch.
                    if (!label.equals("text")) {

                        String text;
                        try {
                            text = clip.getItemAt(0).getText().toString();
                        } catch (Exception e) {
                            text = "";
                        }


                        try {
                            // clearPrimaryClip exists only from API 28. On every version the clip
                            // is then replaced, and any failure is ignored so the launch below
                            // still happens.
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) clipboardManager.clearPrimaryClip();
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", " "));
                        } catch (Exception e) {
                        }


                        // Whitespace-only or unreadable text opens nothing; for example, a copied
                        // "  " trims to empty.
                        if (!TextUtils.isEmpty(text.trim())) {
                            Intent copyIntent = new Intent(Clipboard_service.this, MainActivity.class);
                            // NEW_TASK is needed to start an activity from a service; CLEAR_TASK
                            // replaces any existing MainActivity task.
                            copyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            copyIntent.setType("text/*");
                            copyIntent.putExtra("text", text);
                            Clipboard_service.this.startActivity(copyIntent);
                        }
                    }
                }
            }
        }
    };
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {

            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.app_name),
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Both branches use notification ID 121. On API 26 and later the notification makes this a
        // foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(121, buildNotification());
        } else {
            notificationManager.notify(121, buildNotification());
        }

        if (clipboardManager != null) {
           clipboardManager.addPrimaryClipChangedListener(clipListener);
        }
    }

    @Override
    public void onDestroy() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passing true removes the notification along with the foreground state.
                stopForeground(true);
            } else {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
        }

        try {
            if (clipboardManager != null) {
               clipboardManager.removePrimaryClipChangedListener(clipListener);
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (clipboardManager != null) {
           // onCreate has added it already; removing first keeps one registration for onDestroy to remove.
           clipboardManager.removePrimaryClipChangedListener(clipListener);
           clipboardManager.addPrimaryClipChangedListener(clipListener);
        }

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and this method again.
        return START_STICKY;
    }

    public final Notification buildNotification() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23; older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name));
        // Ongoing and not auto-cancelled, so the user cannot swipe the notification away while the
        // service runs.
        mBuilder.setAutoCancel(false);
        mBuilder.setOngoing(true);
        mBuilder.setOnlyAlertOnce(true);
        // Silent, matching the channel, which is also created with a null sound.
        mBuilder.setSound(null);
        mBuilder.setColor(getResources().getColor(R.color.black));
        mBuilder.setLargeIcon(icon);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setContentText("Translator Clipboard Service Running");
        mBuilder.setContentTitle(getString(R.string.app_name));

        return mBuilder.build();
    }
}
