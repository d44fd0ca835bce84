/*
 * A full-screen splash screen that decides between registering the device for push messages and
 * going straight to MainActivity. The "regiornot" flag in the "spgcmuserdata" preferences selects
 * the path. When it is 1, a 2000 ms delay precedes MainActivity. When it is 0, a background task
 * gets a GCM registration id, and sendRegistrationId posts it with the device id to GCM_REGISTER.
 * postResultDelegate then stores or clears the flag and opens MainActivity. The fields regId and
 * Deviceid are shared across these steps: regId is written on the background thread and read later
 * on the UI thread.
 */
package com.selnolio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SplashActivity extends Activity implements ResultDelegate {

	/**
	 * The delay in milliseconds, used only on the already-registered path.
	 */
	private static int SPLASH_TIME_OUT = 2000;
	private TelephonyManager telephonyManager;
	private String Deviceid;
	public static InputStream databaseInputStream1;
	ImageView logo;
	SharedPreferences spuserdata,sharedpreferences;
	
	GoogleCloudMessaging gcmObj;
	/**
	 * Starts empty; onPostExecute treats an empty value as a failed registration.
	 */
	String regId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splashactivity);

		logo = (ImageView)findViewById(R.id.logo);
		
		telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Reading the device id needs the READ_PHONE_STATE permission.
		Deviceid = telephonyManager.getDeviceId();
	    spuserdata = getApplicationContext().getSharedPreferences("spgcmuserdata", MODE_PRIVATE);
		 // Defaults to 0 when the key is absent, so the first launch always takes the registration
		 // path.
		 int regival=spuserdata.getInt("regiornot",0);
		 if(regival==0){
			 registerInBackground();
		}
		else{
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent i = new Intent(SplashActivity.this, MainActivity.class);
				i.putExtra("position", 0);
				startActivity(i);
				finish();
			}
		}, SPLASH_TIME_OUT);
		}
	}
	private void registerInBackground() {
	    // doInBackground runs the blocking register() call off the main thread; onPostExecute then
	    // runs on the UI thread.
	    new AsyncTask<Void, Void, String>() {

	        @SuppressLint("NewApi")
			@Override
	        protected String doInBackground(Void... params) {
	            String msg = "";
	            try {
	                if (gcmObj == null) {
	                    gcmObj = GoogleCloudMessaging.getInstance(getApplicationContext());
	                }
	                regId = gcmObj.register("YOUR_GCM_SENDER_ID");
	                msg = "Registration ID : " + regId;

	            } catch (IOException ex) {
	                // On an IOException, regId keeps its empty value, and msg carries the error
	                // text that the toast appends.
	                msg = "Error :" + ex.getMessage();
	            }
	            return msg;
	        }

	        @SuppressLint("NewApi")
			@Override
	        protected void onPostExecute(String msg) {
	            // Success is judged by regId, not by msg.
	            if (!TextUtils.isEmpty(regId)) {
	            	Log.e("idddddddddddd", "Registration ID received");
	            	// Sends userflg "0" and devicetype "ANDROID"; the server's reply arrives in
	            	// postResultDelegate.
	            	sendRegistrationId(regId,Deviceid,"ANDROID","0");
	            	       
	            } else {
	                // regiornot stays 0, so registration runs again on the next launch; MainActivity
	                // opens as it does when the server refuses.
	                Toast.makeText(getApplicationContext(),"No Internet connection." +msg, Toast.LENGTH_LONG).show();
	                Intent i = new Intent(SplashActivity.this, MainActivity.class);
	                i.putExtra("position", 0);
	                startActivity(i);
	                finish();
	            }
	        }
	    }.execute(null, null, null);
	}
	
	/**
	 * Returns true only for ConnectionResult.SUCCESS; it finishes the activity only when the error
	 * is not user-recoverable.
	 */
	@SuppressLint("NewApi")
	private boolean checkPlayServices(){
	 int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
	 if (resultCode != ConnectionResult.SUCCESS){
	 if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)){
		 Toast.makeText(getApplicationContext(), "This device doesn't support Play services, App will not work normally",Toast.LENGTH_LONG).show();
	 finish();
	 }
	 return false;
	 }
	 return true;
	}
	
	/**
	 * Builds four name/value pairs and posts them asynchronously, with this activity as the
	 * delegate.
	 */
	public void sendRegistrationId(String Regiid, String deviceid, String devicetype,String userflg) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("Regiid", Regiid));
		params.add(new BasicNameValuePair("deviceid", deviceid));
		params.add(new BasicNameValuePair("userflg", userflg));
		params.add(new BasicNameValuePair("devicetype", devicetype));
		
		Query.performQueryAsync(getApplicationContext(),QueryMethod.Post, QBQueries.GCM_REGISTER, params,
				this, QBQueries.QBQueryType.QBQueryBusinessDetail);
	}
	
	@Override
	public void getResultDelegate(QBQueryType _QueryType, String result) {
		
	}

	@Override
	public void postResultDelegate(QBQueryType _QueryType, String result) {
		
		try {
			JSONObject json = new JSONObject(result);
			// An unparseable result, or a missing "success" or "message" key, throws. The catch
			// then stores nothing and opens MainActivity, so registration runs again next launch.
			int success = json.getInt("success");
			String msgstring = json.getString("message");
		
			// Storing flag 1 and the ids makes the next launch take the delayed path without
			// registering.
			if (success == 1) {
				
				SharedPreferences.Editor editor = spuserdata.edit();
				editor.putString("deviceid", Deviceid);
				editor.putInt("regiornot", 1);
				editor.putString("gcmid", regId);
				editor.commit();
				
				
				Intent i = new Intent(SplashActivity.this, MainActivity.class);
				i.putExtra("position", 0);
				startActivity(i);
				finish();
				
				
				
			} else {
				// Any value other than 1 resets the flag and ids, so registration is tried again
				// on the next launch.
				SharedPreferences.Editor editor = spuserdata.edit();
				editor.putString("deviceid", "");
				editor.putInt("regiornot", 0);
				editor.putString("gcmid", "");
				editor.commit();
				
				
				Intent i = new Intent(SplashActivity.this, MainActivity.class);
				i.putExtra("position", 0);
				startActivity(i);
				finish();
				
				
			}

		} catch (Exception e) {
			Intent i = new Intent(SplashActivity.this, MainActivity.class);
			i.putExtra("position", 0);
			startActivity(i);
			finish();
		}
	
		
	}

	/**
	 * Multiplies by the display density and rounds; for example, 50 dp at density 1.5 gives 75 px.
	 */
	private int dpToPx(int dp) {
		float px = 0;
		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
		float density = displayMetrics.density;
		
    	px = dp * density;
		return  Math.round(px);
	}
}
