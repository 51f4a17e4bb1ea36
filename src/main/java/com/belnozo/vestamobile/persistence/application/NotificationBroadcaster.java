/*
 * Turns visit reminders into one-shot alarms and shows them as notifications when they fire.
 * scheduleNotification packs the title, text and request code into an intent aimed at this
 * receiver, cancelAlarm rebuilds a matching intent to remove the alarm, and onReceive reads the
 * extras back and posts the notification. The request code links the alarm, its PendingIntent and
 * the notification that is shown.
 */
package com.belnozo.vestamobile.persistence.application;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.solvetia.vestamobile.R;

/**
 * Visit-length reminders: schedules each one as an alarm under its request code, and as the
 * manifest's receiver shows it as a notification when the alarm fires.
 */
public class NotificationBroadcaster extends BroadcastReceiver {

    /**
     * Every reminder is posted to this one channel, which onReceive registers before it posts.
     */
    private static final String CHANNEL_ID = "visit_reminders";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TEXT = "text";
    private static final String EXTRA_REQUEST_CODE = "requestCode";

    /**
     * Created on the first call and holds no state, so the receiver object the system builds to
     * run onReceive needs nothing from it.
     */
    private static NotificationBroadcaster instance;

    public static NotificationBroadcaster getInstance() {
        if (instance == null) {
            instance = new NotificationBroadcaster();
        }
        return instance;
    }

    /**
     * Shows the notification delayMs from now. A later call with the same request code replaces
     * the earlier alarm.
     */
    public void scheduleNotification(String title, String text, int delayMs, int requestCode) {
        Context context = VestaMobileApp.getContext();
        Intent intent = new Intent(context, NotificationBroadcaster.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_TEXT, text)
                .putExtra(EXTRA_REQUEST_CODE, requestCode);
        // PendingIntent matching ignores extras, so the request code and the target pick the
        // PendingIntent, and FLAG_UPDATE_CURRENT writes the new title and text into an existing
        // one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Elapsed realtime counts from boot, keeps counting through sleep and ignores clock
        // changes. For example, delayMs 600000 fires about ten minutes later, though set() lets
        // the system defer it.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delayMs, pendingIntent);
    }

    public void cancelAlarm(int requestCode) {
        Context context = VestaMobileApp.getContext();
        // The extras are left out because they play no part in matching a PendingIntent.
        Intent intent = new Intent(context, NotificationBroadcaster.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // Nothing was scheduled under this code.
        if (pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well makes a later FLAG_NO_CREATE lookup for this code
        // return null. A notification that is already shown stays.
        pendingIntent.cancel();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists adds no duplicate, so this runs on every
            // alarm. Without a channel, Android 8 and later do not show the notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_note)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        // One notification per request code, so a client's next reminder replaces its last one.
        manager.notify(intent.getIntExtra(EXTRA_REQUEST_CODE, 0), builder.build());
    }
}
