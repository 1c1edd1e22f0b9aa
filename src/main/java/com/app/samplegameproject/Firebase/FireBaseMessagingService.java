/*
 * Receives Firebase Cloud Messaging callbacks and turns each message that carries a notification
 * payload into a system notification that opens DashboardActivity when tapped. onNewToken saves
 * every new registration token to private shared preferences. onMessageReceived logs the payload
 * and hands the title and body to sendNotification, which builds and posts the notification. A
 * static counter shared by all calls in the process supplies each notification id.
 */
package com.app.samplegameproject.Firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.app.samplegameproject.Activity.DashboardActivity;
import com.app.samplegameproject.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Starts at 0 and rises by one for each posted notification, so notifications in one process
     * get ids 0, 1, 2 and stack instead of replacing each other.
     */
    private static int count;

    @Override
    public void onNewToken(String token) {
        System.out.println("token..." + token);
        // The token is kept in the "TFCMToken" preferences file under key "token", and each new
        // token overwrites the previous one.
        SharedPreferences sharedPreferences = getSharedPreferences("TFCMToken", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        // commit writes synchronously, so the token is on disk before this callback returns.
        editor.commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages carry no notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }

        Log.d(TAG, "Notification Message TITLE: " + remoteMessage.getNotification().getTitle());
        Log.d(TAG, "Notification Message BODY: " + remoteMessage.getNotification().getBody());
        Log.d(TAG, "Notification Message DATA: " + remoteMessage.getData().toString());

        // The data map is passed along with the title and body.
        sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData());
    }

    private void sendNotification(String title, String messageBody, Map<String, String> data) {


        Intent intent = new Intent(this, DashboardActivity.class);
        // Request code 1 and FLAG_UPDATE_CURRENT make every notification share one PendingIntent,
        // which is updated rather than duplicated.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is read before the increment, so the first notification uses id 0.
        notificationManager.notify(count, notificationBuilder.build());
        count++;
    }
}
