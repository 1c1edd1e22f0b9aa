/*
 * Feeds push messages and a new token to FireBaseMessagingService under Robolectric and checks
 * what the user would see. Each test first confirms, through the package manager, that the
 * manifest maps the MESSAGING_EVENT action to this class, and then drives a set-up instance
 * directly. A notification message must post one notification that takes its title and text from
 * the message and whose tap opens DashboardActivity. A data-only message must post nothing, and a
 * new token must be saved in the TFCMToken preferences.
 */
package com.app.samplegameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.samplegameproject.Activity.DashboardActivity;
import com.app.samplegameproject.Firebase.FireBaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages through the service that the manifest registers for MESSAGING_EVENT. */
@RunWith(RobolectricTestRunner.class)
public class FireBaseMessagingServiceTest {

    /**
     * A shared application instance, so the notification manager, the preferences and the
     * started-activity queue are all read from the same context.
     */
    final Application application = RuntimeEnvironment.getApplication();

    FireBaseMessagingService registeredService() {
        // The intent is limited to the app's package, so entry 0 of the query is this app's own
        // service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName());
        assertEquals(FireBaseMessagingService.class.getName(),
                application.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        // Returns a created service instance, so onMessageReceived and onNewToken can be called
        // directly without going through the messaging library.
        return Robolectric.setupService(FireBaseMessagingService.class);
    }

    @Test
    public void notificationIsShownAndItsTapOpensDashboard() {
        Bundle message = new Bundle();
        // These gcm.n keys are how the message bundle carries a notification flag, title and body,
        // so RemoteMessage sees a notification part.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Fatafat");
        message.putString("gcm.n.body", "Results are out");
        registeredService().onMessageReceived(new RemoteMessage(message));

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a duplicate post for the same message also
        // fails.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Fatafat", shadowOf(shown).getContentTitle());
        assertEquals("Results are out", shadowOf(shown).getContentText());
        // The small icon must be the launcher mipmap resource, compared by resource id.
        assertEquals(R.mipmap.ic_launcher, shown.getSmallIcon().getResId());
        // Nothing may start on receipt. The dashboard should open only through the notification's
        // content intent, which is checked next.
        assertNull(shadowOf(application).getNextStartedActivity());
        // getSavedIntent returns the Intent stored in the PendingIntent, so the target class is
        // checked without sending it.
        assertEquals(DashboardActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        Bundle message = new Bundle();
        // The bundle holds only a custom data key and no gcm.n entries, so the message has no
        // notification part.
        message.putString("game", "fatafat");
        registeredService().onMessageReceived(new RemoteMessage(message));

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void newTokenIsKept() {
        registeredService().onNewToken("token-1");
        // The value is read back from key "token" with null as the default, so a token that was
        // never saved fails the assert.
        assertEquals("token-1", application.getSharedPreferences("TFCMToken", Context.MODE_PRIVATE).getString("token", null));
    }
}
