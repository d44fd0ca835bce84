/*
 * Shows an album's images full-screen in a pager, starting at a chosen page, with no network
 * request. Everything comes from the launching intent: album_id, the start position, and four
 * parallel string arrays keyed image_url, image_id, image_title and image_text, as sent by the
 * grid activity. The pager is sized to the screen height less 70 dp before the adapter is set.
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

import com.selnolio.adapter.Album_Image_Slider_Adapter_Without_Arrow;

import java.util.ArrayList;

import org.json.JSONArray;

public class Gallery_slider_new extends Activity{
	/**
	 * Static, so each new instance replaces the reference held by the class.
	 */
	public static ViewPager businees_pager;
	JSONArray album_image_array = null;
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
		progress = new ProgressDialog(Gallery_slider_new.this);
		album_id = getIntent().getExtras().getString("album_id");
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// Example: a 1280 px display at density 2.0 turns 70 dp into 140 px, so the pager gets
		// 1140 px.
		height_pager = (int) (height - this.dpToPx(70));
		businees_pager.getLayoutParams().height = height_pager;
		
		String _all_image_url[] = getIntent().getExtras().getStringArray("image_url");
		String _all_image_id[] = getIntent().getExtras().getStringArray("image_id");
		String _all_image_title[] = getIntent().getExtras().getStringArray("image_title");
		String _all_image_text[] = getIntent().getExtras().getStringArray("image_text");
		int position = getIntent().getExtras().getInt("position");
		Album_Image_Slider_Adapter_Without_Arrow adapter = new Album_Image_Slider_Adapter_Without_Arrow(
				Gallery_slider_new.this, _all_image_url, _all_image_id,
				_all_image_title, _all_image_text, album_id);

		businees_pager.setAdapter(adapter);
		businees_pager.setVisibility(View.VISIBLE);
		// Called after setAdapter so the pager has pages to move to; the same position indexes all
		// four arrays.
		businees_pager.setCurrentItem(position);
		progress.dismiss();

	}


	/**
	 * Uses the same density buckets as the slider activity. Density 1.3 becomes 1.0 and 0.6
	 * becomes 0.75, so dpToPx(70) returns 70 or 52.5.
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
