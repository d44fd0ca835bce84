/*
 * A home-screen fragment that fetches banner images and a home text from the server. onCreateView
 * inflates the layout and sizes the banner slider and the flipper to a third of the screen height.
 * It then shows a modal progress dialog and posts an empty parameter list to the banner endpoint,
 * with this fragment as the delegate. postResultDelegate builds one text slide per banner entry,
 * sets the slider's transformer, indicator, animation and duration, and then sets the home text.
 * slideFlipper and setFlipperImage drive a separate ViewFlipper whose position is mirrored in the
 * children of linearadd.
 */
package com.selnolio;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Home extends Fragment implements ResultDelegate,
		BaseSliderView.OnSliderClickListener {


	JSONArray banner_image_array = null;
	ArrayList<String> _banner_left_name = new ArrayList<String>();
	ArrayList<String> _banner_right_name = new ArrayList<String>();
	ArrayList<String> _banner_photo_url = new ArrayList<String>();
	private ProgressDialog progress;
	TextView home_text;

	private SliderLayout mBannerSlider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Static, so each created fragment replaces the reference held by the class.
	 */
	public static ViewPager businees_pager;
	LinearLayout linearadd;
	/**
	 * Static, so every instance posts its slideFlipper work to this one handler, created when the
	 * class loads.
	 */
	private static Handler handler = new Handler();
	/**
	 * Array copy of _banner_photo_url; slideFlipper uses its length as the image count.
	 */
	String[] _all_banner_url;
	ViewFlipper flipper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = android.view.LayoutInflater.from(getActivity()).inflate(
				R.layout.home, null);

		businees_pager = (ViewPager) v.findViewById(R.id.business_image);
		progress = new ProgressDialog(getActivity());

		home_text = (TextView) v.findViewById(R.id.home_text);
		mBannerSlider = (SliderLayout) v.findViewById(R.id.slider);
		flipper = (ViewFlipper) v.findViewById(R.id.flipper);
		linearadd = (LinearLayout) v.findViewById(R.id.linadd);

		Display display = getActivity().getWindowManager()
				.getDefaultDisplay();
		int height = display.getHeight();
		// Example: a 1920 px tall display gives both views 640 px.
		flipper.getLayoutParams().height = height / 3;
		mBannerSlider.getLayoutParams().height = height / 3;

		List<NameValuePair> params = new ArrayList<NameValuePair>();

		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		progress.setContentView(R.layout.custom_progressdialog);
		/* Query Method Instance to Call post type of API */
		Query.performQueryAsync(getActivity().getApplicationContext(),
				QueryMethod.Post, QBQueries.BANNER, params, this,
				QBQueries.QBQueryType.QBQueryBusinessDetail);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	/**
	 * Empty: only replies passed to postResultDelegate update the screen.
	 */
	@Override
	public void getResultDelegate(QBQueries.QBQueryType _QueryType, String _result) {

	}

	@Override
	public void postResultDelegate(QBQueries.QBQueryType _QueryType, String _result) {
		try {
			JSONObject json = new JSONObject(_result);
			// Cleared so that _all_banner_url reflects only this response.
			_banner_photo_url.clear();
			banner_image_array = json.getJSONArray("banner_array");
			// Both maps are keyed by the entry index as a string, such as "0" and "1", so the
			// second loop reads back the URL and title of entry b.
			HashMap<String, String> url_maps = new HashMap<String, String>();
			HashMap<String, String> url_info = new HashMap<String, String>();

			
			for (int a = 0; a < banner_image_array.length(); a++) {
				JSONObject c = banner_image_array.getJSONObject(a);
				_banner_photo_url.add(c.getString("picture_url"));
				url_maps.put((a) + "", c.getString("picture_url"));
				// picture_title is required; a missing key stops the parse before any slide is
				// added.
				url_info.put((a) + "", c.getString("picture_title"));

			}
			_all_banner_url = _banner_photo_url
					.toArray(new String[_banner_photo_url.size()]);

			// Each slide loads its image with FitCenterCrop scaling and reports clicks to
			// onSliderClick.
			for (int b = 0; b < banner_image_array.length(); b++) {
				TextSliderView textSliderView = new TextSliderView(
						getActivity());
				textSliderView
						.image(url_maps.get((b) + ""))
						.setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
						.setOnSliderClickListener(this);

				textSliderView.description(url_info.get((b) + ""));

				mBannerSlider.addSlider(textSliderView);
			}
			mBannerSlider
					.setPresetTransformer(SliderLayout.Transformer.Accordion);
			mBannerSlider
					.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
			mBannerSlider.setCustomAnimation(new DescriptionAnimation());

			mBannerSlider.setDuration(4000);

			// A missing home_detail throws after the sliders are added; the catch then dismisses the
			// dialog.
			home_text.setText(json.getString("home_detail"));
			progress.dismiss();

		} catch (Exception e) {
			progress.dismiss();
		}
	}

	/**
	 * "left" (in any case) advances; any other value goes back. Work is posted to the static
	 * handler. Requires _all_banner_url to be set by a parsed banner response and linearadd to hold
	 * one child per image.
	 */
	public void slideFlipper(final String direction) {
		// Loaded before the runnable is posted; no_next plays when a forward move is refused.
		final Animation no_next = AnimationUtils.loadAnimation(getActivity(),
				R.anim.no_next);
		final Animation no_previous = AnimationUtils.loadAnimation(
				getActivity(), R.anim.no_previous);
		handler.post(new Runnable() {
			public void run() {
				int currentView = flipper.getDisplayedChild();
				Log.i("currentView", "" + currentView + "--"
						+ _all_banner_url.length);
				if (direction.equalsIgnoreCase("left")) {
					// Moves forward only while the displayed index is below the image count;
					// otherwise the flipper plays no_next.
					if (currentView < _all_banner_url.length) {
						Log.i("if", "if");
						flipper.setInAnimation(getActivity(), R.anim.enter);
						flipper.setOutAnimation(getActivity(), R.anim.exit);
						flipper.showNext();

						for (int j = 0; j < _all_banner_url.length; j++) {
							Log.i("j", "" + j);
							// A forward move gives indicator currentView+1 the adone background
							// and resets the rest to adall. From the last image the flipper wraps,
							// so indicator 0 is lit instead. With 3 images and currentView 2, j
							// never equals 3 and j=0 takes the wrap branch.
							if (j == currentView + 1) {
								linearadd.getChildAt(j).setBackgroundResource(
										R.drawable.adone);
							} else {

								if (j == 0
										&& currentView + 1 == _all_banner_url.length) {
									linearadd
											.getChildAt(0)
											.setBackgroundResource(R.drawable.adone);
								} else {
									linearadd
											.getChildAt(j)
											.setBackgroundResource(
													R.drawable.adall);
								}

							}
						}

					} else {
						Log.i("else", "esle");
						flipper.startAnimation(no_next);
					}
				} else {
					if (currentView >= 0) {
						flipper.setInAnimation(getActivity(), R.anim.enter);
						flipper.setOutAnimation(getActivity(), R.anim.exit);
						flipper.showPrevious();
						// Going back highlights indicator currentView-1. From view 0 the flipper
						// wraps to the last image, whose indicator gets adone.
						for (int j = 0; j < _all_banner_url.length; j++) {

							// Example: with 3 images and currentView 2, indicator 1 gets adone,
							// and indicators 0 and 2 get adall.
							if (j == currentView - 1) {
								Log.i("if", "if");
								linearadd.getChildAt(j).setBackgroundResource(
										R.drawable.adone);
							} else {

								if (j == _all_banner_url.length - 1 && currentView == 0) {
									linearadd
											.getChildAt(j)
											.setBackgroundResource(
													R.drawable.adone);
									Log.i("else-if", "else-if");
								} else {
									Log.i("else", "else");
									linearadd
											.getChildAt(j)
											.setBackgroundResource(
													R.drawable.adall);
								}

							}

						}
					} else {
						flipper.startAnimation(no_previous);
					}
				}
			}
		});
	}

	/**
	 * Appends a full-size ImageView with the given id to the flipper. Picasso loads res into it
	 * and shows logo_topall while loading and on error. fit() sizes the image to the view's
	 * bounds.
	 */
	private void setFlipperImage(String res, int _id) {
		Log.i("Set Filpper Called", "" + res);
		ImageView image = new ImageView(getActivity());
		image.setId(_id);
		image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		Picasso.with(getActivity()).load(res).error(R.drawable.logo_topall)
				.placeholder(R.drawable.logo_topall).fit().into(image);
		flipper.addView(image);
	}

	/**
	 * Empty: tapping a banner slide has no effect.
	 */
	@Override
	public void onSliderClick(BaseSliderView slider) {

	}
}
