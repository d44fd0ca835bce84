/*
 * Handles incoming GCM intents on a worker thread. onHandleIntent asks GoogleCloudMessaging for
 * the message type and, for an ordinary message with a non-empty extras bundle, parses the "m"
 * extra as JSON. When its "Notification_type" is "1", the "greetMsg" text is posted as a
 * notification that opens MainActivity. onStartCommand only reads the type for logging before
 * handing the intent to IntentService, which queues it for onHandleIntent.
 */
package com.selnolio;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public class GCMNotificationIntentService extends IntentService {

	int notify_type = 1;
	public static final int notifyID = 9001;

	public static final String TAG1 = "GCMNotificationIntentService";
	public static int numMessages = 0;
	NotificationCompat.Builder builder;
	Context c;

	public GCMNotificationIntentService() {
		super("GcmIntentService");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		String messageType = gcm.getMessageType(intent);
		c = getApplicationContext();

		if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
			Log.e("First", "call val 1");

		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

		String messageType = gcm.getMessageType(intent);
		if (!extras.isEmpty()) {

			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {

				Log.e("First1", "call val 2");
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				Log.e("First3", "call val 3");

			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {
				Log.e("First4", "call val 4");

				// A malformed "m", or one missing "Notification_type" or "greetMsg", throws
				// JSONException, which is logged; no notification is posted, but processing still
				// reaches completeWakefulIntent.
				if (extras.get("m") != null) {

					try {
						JSONObject jsonObj = new JSONObject(extras.get("m")
								.toString());

						if (jsonObj.getString("Notification_type").equals("1")) {
							Log.e("oooooo in 1", "oooooo in 1");

							String greetMsg = jsonObj.getString("greetMsg");
							sendNotification(greetMsg);

						}

					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}

			}

		}
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void sendNotification(String greetMsg) {

		Intent resultIntent = new Intent(this, MainActivity.class);

		// MainActivity receives the greeting under "greetjson" and a fixed "position" of 3.
		resultIntent.putExtra("greetjson", greetMsg);
		resultIntent.putExtra("position", 3);
		// Intents that differ only in extras count as equal to PendingIntent, so a time-based
		// action makes each one distinct and stops request code 0 from returning an older
		// PendingIntent with stale extras.
		resultIntent.setAction(Long.toString(System.currentTimeMillis()));
		resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// FLAG_ONE_SHOT lets the PendingIntent fire only once.
		PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
				resultIntent, PendingIntent.FLAG_ONE_SHOT);

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mNotifyBuilder;

		mNotifyBuilder = new NotificationCompat.Builder(this)
				.setContentTitle(getResources().getString(R.string.app_name))
				.setContentText(greetMsg).setSmallIcon(R.drawable.logo_topall);
		mNotifyBuilder.setContentIntent(resultPendingIntent);

		// Set Vibrate, Sound and Light
		int defaults = 0;
		defaults = defaults | Notification.DEFAULT_LIGHTS;
		defaults = defaults | Notification.DEFAULT_VIBRATE;
		defaults = defaults | Notification.DEFAULT_SOUND;

		mNotifyBuilder.setDefaults(defaults);
		mNotifyBuilder.setContentText(greetMsg);
		mNotifyBuilder.setAutoCancel(true);
		// Reusing notifyID 9001 replaces any earlier notification from this service instead of
		// adding another; setAutoCancel removes it once tapped.
		mNotificationManager.notify(notifyID, mNotifyBuilder.build());

	}

	private void setNotification(String txtmsg) {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mNotifyBuilder;

		mNotifyBuilder = new NotificationCompat.Builder(this)
				.setContentTitle(getResources().getString(R.string.app_name))
				.setContentText("Add reminder to DB : " + txtmsg)
				.setSmallIcon(R.drawable.ic_launcher);

		mNotifyBuilder.setContentText("Add reminder to DB : " + txtmsg);
		mNotifyBuilder.setAutoCancel(true);
		mNotificationManager.notify(notifyID, mNotifyBuilder.build());

	}

}
