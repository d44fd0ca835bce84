/*
 * Shows the images of one album in a full-screen, swipeable pager. onCreate reads the album_id
 * extra and sizes the pager to the screen height less 110 dp. It then shows a modal progress
 * dialog and posts the album id to the album-image endpoint, with this activity as the delegate.
 * postResultDelegate later parses the reply into four parallel lists of URL, id, title and text,
 * hands them as arrays to the slider adapter and makes the pager visible. dpToPx turns the dp
 * margin into pixels using a bucketed density.
 */
package com.selnolio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selnolio.adapter.Album_Image_Slider_Adapter;
import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Gallery_slider extends Activity implements ResultDelegate {
	/**
	 * Static, so each newly created instance replaces the reference held by the class.
	 */
	public static ViewPager businees_pager;
	JSONArray album_image_array = null;
	/**
	 * The four lists stay parallel: index i of each list holds one field of the i-th entry of
	 * album_image_array. Only postResultDelegate fills them, and it does not clear them first.
	 */
	ArrayList<String> _album_photo_url = new ArrayList<String>();
	ArrayList<String> _album_photo_id = new ArrayList<String>();
	ArrayList<String> _album_photo_title = new ArrayList<String>();
	ArrayList<String> _album_photo_text = new ArrayList<String>();
	private ProgressDialog progress;
	String album_id;
	int width, height, height_pager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.setContentView(R.layout.gallery_image_slider);

		businees_pager = (ViewPager) findViewById(R.id.business_image);
		progress = new ProgressDialog(Gallery_slider.this);
		// The launching intent must carry extras with album_id; with no extras getExtras returns
		// null and this line throws.
		album_id = getIntent().getExtras().getString("album_id");
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// Example: a 1920 px display at density 3.0 turns 110 dp into 330 px, so the pager gets
		// 1590 px.
		height_pager = (int) (height - this.dpToPx(110));
		businees_pager.getLayoutParams().height = height_pager;

		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("album_id", album_id));
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);
		// The dialog cannot be cancelled by the user. postResultDelegate dismisses it, whether or
		// not the reply parses.
		progress.show();
		progress.setContentView(R.layout.custom_progressdialog);
		// Neither callback in this class inspects the query type argument.
		Query.performQueryAsync(Gallery_slider.this, QueryMethod.Post,
				QBQueries.ALBUMIMAGE, params, this,
				QBQueries.QBQueryType.QBQueryBusinessDetail);

	}

	/**
	 * Empty: the activity reacts only to replies passed to postResultDelegate.
	 */
	@Override
	public void getResultDelegate(QBQueries.QBQueryType _QueryType, String _result) {

	}

	@Override
	public void postResultDelegate(QBQueries.QBQueryType _QueryType, String _result) {
		try {
			JSONObject json = new JSONObject(_result);
			album_image_array = json.getJSONArray("album_image_array");

			// Every entry needs all four keys. A missing key or a malformed response throws before
			// setAdapter is reached, and the catch dismisses the dialog.
			for (int a = 0; a < album_image_array.length(); a++) {
				JSONObject c = album_image_array.getJSONObject(a);
				_album_photo_url.add(c.getString("image_url"));
				_album_photo_id.add(c.getString("image_id"));
				_album_photo_text.add(c.getString("image_text"));
				_album_photo_title.add(c.getString("image_title"));
			}
			String _all_image_url[] = _album_photo_url
					.toArray(new String[_album_photo_url.size()]);
			String _all_image_id[] = _album_photo_id
					.toArray(new String[_album_photo_id.size()]);
			String _all_image_title[] = _album_photo_title
					.toArray(new String[_album_photo_title.size()]);
			String _all_image_text[] = _album_photo_text
					.toArray(new String[_album_photo_text.size()]);
			Album_Image_Slider_Adapter adapter = new Album_Image_Slider_Adapter(
					Gallery_slider.this, _all_image_url, _all_image_id,
					_all_image_title, _all_image_text, album_id);
			businees_pager.setAdapter(adapter);
			businees_pager.setVisibility(View.VISIBLE);
			progress.dismiss();
		} catch (Exception e) {
			progress.dismiss();
		}

	}

	/**
	 * Rounds the display density down to the nearest of 4.0, 3.0, 2.0, 1.5 or 1.0, or uses 0.75
	 * below 1.0, then multiplies. The ifs run in sequence, but each rounded value fails every
	 * later test. Example: density 2.625 becomes 2.0, so dpToPx(110) returns 220.
	 */
	public float dpToPx(int dp) {

		double scaledDensity = 0;
		Log.i("dp", "");
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		scaledDensity = displayMetrics.density;
		if (scaledDensity >= 4.0) {
			scaledDensity = 4.0;
		}
		if (scaledDensity >= 3.0 && scaledDensity < 4.0) {
			scaledDensity = 3.0;
		}
		if (scaledDensity >= 2.0 && scaledDensity < 3.0) {
			scaledDensity = 2.0;
		}
		if (scaledDensity >= 1.5 && scaledDensity < 2.0) {
			scaledDensity = 1.5;
		}
		if (scaledDensity >= 1.0 && scaledDensity < 1.5) {
			scaledDensity = 1.0;
		}
		if (scaledDensity < 1.0) {
			scaledDensity = 0.75;
		}

		return (float) (dp * scaledDensity);
	}

}
