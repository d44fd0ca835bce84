/*
 * Shows a greeting message and checks Google Play services. A greetMsg value from the greetjson
 * extra is shown and saved to the UserDetails preferences under greetmsg. With no extra, the saved
 * value is shown instead, and the raw extra is always echoed into a second text view.
 */
package com.selnolio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GreetingActivity extends Activity {
	TextView txtmsg, txtmsg1;
	ProgressDialog prgDialog;
	/**
	 * Request code passed to the Play services error dialog.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greeting);

		String json = getIntent().getStringExtra("greetjson");
		txtmsg = (TextView) findViewById(R.id.txtmsg);
		txtmsg1 = (TextView) findViewById(R.id.txtmsg1);

		// Shows "json : null" when the extra is absent, since string concatenation turns null into
		// that text.
		txtmsg1.setText("json : " + json);

		SharedPreferences prefs = getSharedPreferences("UserDetails",
				Context.MODE_PRIVATE);
		// Warn the user when Play Services are unavailable.
		if (!checkPlayServices()) {
			Toast.makeText(getApplicationContext(),
					"This device doesn't support Play services, App will not work normally",
					Toast.LENGTH_LONG).show();

		}

		if (json != null) {

			try {
				JSONObject jsonob = new JSONObject(json);
				final SharedPreferences.Editor editor = prefs.edit();
				editor.putString("greetmsg", jsonob.getString("greetMsg"));
				editor.commit();

				txtmsg.setText(jsonob.getString("greetMsg"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			String prf = prefs.getString("greetmsg", "");
			// An empty or never-saved value leaves txtmsg as the layout set it.
			if (!"".equals(prf)) {
				txtmsg.setText(prf);
			}
		}

	}

	/**
	 * Returns true only when isGooglePlayServicesAvailable reports SUCCESS, and shows a toast
	 * saying so. A user-recoverable error shows the error dialog. Any other error shows a toast
	 * and finishes the activity. Both failure paths return false.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Toast.makeText(
						getApplicationContext(),
						"This device doesn't support Play services, App will not work normally",
						Toast.LENGTH_LONG).show();
				finish();
			}
			return false;
		} else {
			Toast.makeText(
					getApplicationContext(),
					"This device supports Play services, App will work normally",
					Toast.LENGTH_LONG).show();
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume. On first launch it follows the call in onCreate, so the check and
		// its toast or dialog happen twice.
		checkPlayServices();
	}
}
