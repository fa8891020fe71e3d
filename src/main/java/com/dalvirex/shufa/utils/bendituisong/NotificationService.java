/*
 * Runs as a scheduled job. It reads the last-open timestamp from shared preferences and checks
 * both the 24-hour gap and whether the app is in the foreground. When both conditions hold, it
 * posts one auto-cancelling notification that launches the app. Because it always posts under the
 * same fixed id, a new reminder replaces an earlier one instead of stacking.
 */
package com.dalvirex.shufa.utils.bendituisong;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.dalvirex.shufa.application.ForegroundObserver;

/**
 * 本地推送: the 12-hourly job MainActivity schedules (id 1). When the app has not been opened for
 * a day (the "setting" pref "bendituisong" holds the last time MainActivity was opened) and is not
 * on screen, it posts a reminder that opens the app. The work is done at once, so it returns false.
 */
public class NotificationService extends JobService {

    private static final String CHANNEL_ID = "bendituisong";
    private static final int NOTIFICATION_ID = 1;
    /**
     * 24 hours in milliseconds, 86,400,000.
     */
    private static final long REMIND_AFTER = 24 * 60 * 60 * 1000L;

    @Override
    public boolean onStartJob(JobParameters params) {
        SharedPreferences settings = getSharedPreferences("setting", 0);
        long lastOpen = settings.getLong("bendituisong", 0);
        // A stored 0 (no open recorded) never triggers a reminder. Example: last opened 30 hours
        // ago and not on screen gives 30 h >= 24 h, so the reminder is posted.
        if (lastOpen > 0 && System.currentTimeMillis() - lastOpen >= REMIND_AFTER
                && !ForegroundObserver.isForeground()) {
            showReminder();
        }
        // false tells the scheduler the work is already complete, so no jobFinished call follows.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // All work finishes inside onStartJob, so a stop has nothing to cancel and asks for no
        // reschedule.
        return false;
    }

    private void showReminder() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android 8.0 on; creating one with an existing id again
            // has no effect, so this runs on every reminder.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "学习提醒",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(appName)
                .setContentText("好久没来练字了，快来继续学习吧")
                .setAutoCancel(true);
        // The launch intent can be null; the notification then has no tap action, but it is still
        // posted.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // Android 12 and later require a mutability flag on PendingIntents.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
