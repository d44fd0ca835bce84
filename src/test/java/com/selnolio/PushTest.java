/*
 * Tests the push path end to end. An ordered GCM broadcast reaches GcmBroadcastReceiver, which
 * starts GCMNotificationIntentService. Only a greeting payload posts a notification, and tapping
 * it opens MainActivity on the Messages tab.
 */
package com.selnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.selnolio.restapi.TAG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	private static Intent gcm(String payload) {
		// The payload travels as a JSON string in the m extra.
		return new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.selnolio").putExtra("m", payload);
	}

	private static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** Delivers a GCM broadcast as Play services does, then runs the service that it started. */
	private static void deliver(Intent message) {
		Application app = RuntimeEnvironment.getApplication();
		// The broadcast is sent ordered, as Play services sends it, so the receiver can set a
		// result code.
		app.sendOrderedBroadcast(message, null);
		// Idling the looper delivers the broadcast, which queues the service start.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GCMNotificationIntentService.class.getName(), started.getComponent().getClassName());
		// Robolectric does not run started services by itself, so the service is built from the
		// queued intent and handleIntent runs its work on this thread.
		Robolectric.buildIntentService(GCMNotificationIntentService.class, started).create().handleIntent();
	}

	@Test
	public void greetingNotificationOpensMessagesTab() {
		deliver(gcm("{\"Notification_type\":\"1\",\"greetMsg\":\"Season's greetings\"}"));

		Notification shown = shadowOf(notifications()).getNotification(GCMNotificationIntentService.notifyID);
		assertNotNull(shown);
		assertEquals("Selnolio", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Season's greetings", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The intent saved inside the PendingIntent is the one a tap would launch, and building
		// MainActivity from it shows it selects the Messages tab.
		Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
		assertEquals(TAG.TAB_MESSAGE, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
	}

	@Test
	public void onlyGreetingMessagesNotify() {
		// Type 2, a deleted_messages message_type, and a missing type each post no notification,
		// even though each has a greetMsg.
		deliver(gcm("{\"Notification_type\":\"2\",\"greetMsg\":\"Other\"}"));
		deliver(gcm("{\"Notification_type\":\"1\",\"greetMsg\":\"Deleted\"}").putExtra("message_type", "deleted_messages"));
		deliver(gcm("{\"greetMsg\":\"No type\"}"));
		assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
	}
}
