/*
 * Runs the contact screen: a map with the business location, tappable rows that open a browser,
 * the dialer or an e-mail chooser, and a form whose fields clear their hint while focused.
 * onCreateView posts GET_CONTACT behind a blocking progress dialog; the reply, tagged
 * QbQueryGetContactDetails, fills lat and lon and calls searchaddr to place a marker. Submitting a
 * valid form posts the fields to CONTACT tagged QBQueryBusinessDetail, and postResultDelegate
 * tells the two replies apart by that tag. The map fragment is attached in onActivityCreated and
 * its GoogleMap is fetched in onResume, and searchaddr draws on that instance.
 */
package com.selnolio;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

@TargetApi(11)
public class Contact extends Fragment implements ResultDelegate {
	private SupportMapFragment fragment;
	MapFragment mapFragment;
	private GoogleMap googleMap;
	Button submit;
	EditText name, email, location, message;
	TextView txtName, txtAddress;
	Marker markerpin;
	/**
	 * Static, so the coordinates are shared by every Contact instance; they are written only by
	 * the contact-details reply.
	 */
	static Double lat, lon;
	String locaddr = "";
	TextView web, phoneno, emailid, direct;
	View v;
	LinearLayout web_lay, phoneno_lay, emailid_lay, direct_lay;
	JSONArray banner_image_array = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i("1", "1");
		super.onCreate(savedInstanceState);
	}

	/**
	 * One dialog serves both the initial load and form submission; every branch of
	 * postResultDelegate dismisses it.
	 */
	private ProgressDialog progress;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i("2", "1");

		// The view is inflated once and reused on later calls
		if (v == null) {
			v = inflater.inflate(R.layout.contact, container, false);
		}

		submit = (Button) v.findViewById(R.id.submit);
		name = (EditText) v.findViewById(R.id.name);
		location = (EditText) v.findViewById(R.id.location);
		email = (EditText) v.findViewById(R.id.email);
		message = (EditText) v.findViewById(R.id.message);
		txtName = (TextView) v.findViewById(R.id.txtName);
		txtAddress = (TextView) v.findViewById(R.id.txtAddress);
		web = (TextView) v.findViewById(R.id.web);
		phoneno = (TextView) v.findViewById(R.id.phoneno);
		emailid = (TextView) v.findViewById(R.id.emailid);
		direct = (TextView) v.findViewById(R.id.direct);

		web_lay = (LinearLayout) v.findViewById(R.id.weblayout);
		phoneno_lay = (LinearLayout) v.findViewById(R.id.phonelayout);
		emailid_lay = (LinearLayout) v.findViewById(R.id.emaillayout);
		direct_lay = (LinearLayout) v.findViewById(R.id.directlayout);

		// Each focus listener blanks its field's hint while focused and puts back the matching
		// string resource when focus leaves.
		name.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					name.setHint("");
				} else {
					name.setHint(getResources().getString(R.string.name));
				}

			}
		});
		location.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					location.setHint("");
				} else {
					location.setHint(getResources().getString(R.string.location));
				}

			}
		});
		email.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					email.setHint("");
				} else {
					email.setHint(getResources().getString(R.string.email));
				}

			}
		});
		message.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					message.setHint("");
				} else {
					message.setHint(getResources().getString(R.string.message));
				}

			}
		});

		web_lay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://" + getResources().getString(R.string.web)));
				startActivity(browserIntent);

			}
		});
		phoneno_lay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent browserIntent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:"
								+ getActivity().getResources().getString(
										R.string.phone)));
				startActivity(browserIntent);

			}
		});
		emailid_lay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("plain/text");
				// EXTRA_EMAIL expects an array of recipients, hence the one-element array.
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { getActivity().getResources().getString(
								R.string.emialid) });
				startActivity(Intent.createChooser(emailIntent, "E-mail"));

			}
		});
		// Dials the same phone string resource as the phone row.
		direct_lay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:"
								+ getResources().getString(R.string.phone)));
				startActivity(browserIntent);

			}
		});

		progress = new ProgressDialog(getActivity());

		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (validate()) {
					List<NameValuePair> params = new ArrayList<NameValuePair>();

					// Keys are the server's field names, used as they stand; each value is
					// trimmed, matching what validate checked.
					params.add(new BasicNameValuePair("contact_name", name
							.getText().toString().trim()));
					params.add(new BasicNameValuePair("contact_email", email
							.getText().toString().trim()));
					params.add(new BasicNameValuePair("contact_location",
							location.getText().toString().trim()));
					params.add(new BasicNameValuePair("contact_mesage", message
							.getText().toString().trim()));
					progress.setCancelable(false);
					progress.setCanceledOnTouchOutside(false);
					progress.show();
					progress.setContentView(R.layout.custom_progressdialog);
					// The QBQueryBusinessDetail tag routes the reply to the branch that shows the
					// server message and clears the form.
					Query.performQueryAsync(
							getActivity().getApplicationContext(),
							QueryMethod.Post, QBQueries.CONTACT, params, Contact.this,
							QBQueries.QBQueryType.QBQueryBusinessDetail);
				}
			}
		});

		// Initial load: shows the dialog and requests the stored contact details with no
		// parameters.
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		progress.setContentView(R.layout.custom_progressdialog);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		Query.performQueryAsync(getActivity().getApplicationContext(),
				QueryMethod.Post, QBQueries.GET_CONTACT, params, Contact.this,
				QBQueries.QBQueryType.QbQueryGetContactDetails);
		return v;
	}

	/**
	 * Checks name, e-mail, location and message in that order; once res is false the later checks
	 * are skipped, so at most one toast appears. Example: an empty name and a malformed e-mail
	 * give only "Enter Name".
	 */
	private boolean validate() {
		boolean res = true;
		if (name.getText().toString().trim().length() == 0) {
			res = false;
			Toast.makeText(getActivity(), "Enter Name", Toast.LENGTH_LONG)
					.show();
		}
		// E-mail is optional, but must be well-formed when given
		if (res) {
			if (email.getText().toString().trim().length() != 0) {
				if (!android.util.Patterns.EMAIL_ADDRESS.matcher(
						email.getText().toString().trim()).matches()) {
					res = false;
					Toast.makeText(getActivity(), "Enter ProperE-mail",
							Toast.LENGTH_SHORT).show();
				} else {
					res = true;
				}
			}
		}

		if (res) {
			if (location.getText().toString().trim().length() == 0) {
				res = false;
				Toast.makeText(getActivity(), "Enter Location",
						Toast.LENGTH_LONG).show();
			}
		}
		if (res) {
			if (message.getText().toString().trim().length() == 0) {
				res = false;
				Toast.makeText(getActivity(), "Enter Mesage", Toast.LENGTH_LONG)
						.show();
			}
		}

		return res;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.i("3", "1");

		super.onActivityCreated(savedInstanceState);

		// The map lives in a child fragment, so the child manager is used; looking it up by
		// R.id.map first keeps a second map from being added when the fragment's state is
		// restored.
		FragmentManager fm = getChildFragmentManager();
		fragment = (SupportMapFragment) fm.findFragmentById(R.id.map);
		if (fragment == null) {
			fragment = SupportMapFragment.newInstance();
			fm.beginTransaction().replace(R.id.map, fragment).commit();
		}

	}

	@Override
	public void getResultDelegate(QBQueries.QBQueryType _QueryType, String result) {

	}

	@Override
	public void postResultDelegate(QBQueries.QBQueryType _QueryType, String result) {

		if (QBQueries.QBQueryType.QBQueryBusinessDetail.equals(_QueryType)) {

			try {
				JSONObject json = new JSONObject(result);

				// A reply without "success" or "message" throws here and lands in the catch, which
				// shows a generic toast.
				int success = json.getInt("success");

				String message = json.getString("message");

				if (success == 1) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
							.show();
					name.setText("");
					email.setText("");
					location.setText("");
					// this. is needed because the local String message shadows the EditText field.
					this.message.setText("");

				} else {
					Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
							.show();
				}
				progress.dismiss();

			} catch (Exception e) {
				Toast.makeText(getActivity(),
						"Something went wrong , Try after some time",
						Toast.LENGTH_LONG).show();
				progress.dismiss();
			}
		}
		// Separate if blocks rather than else-if, but the two tags are distinct, so at most one
		// block runs per reply.
		if (QBQueries.QBQueryType.QbQueryGetContactDetails.equals(_QueryType)) {
			try {
				JSONObject json = new JSONObject(result);

				int success = json.getInt("success");

				// When success is not 1, the marker is placed at latitude 0.0, longitude 0.0
				// rather than left off.
				if (success == 1) {
					lat = json.getDouble("location_latitude");
					lon = json.getDouble("location_longitude");
				} else {
					lat = 0.0;
					lon = 0.0;
				}

				searchaddr();
				progress.dismiss();

			} catch (Exception e) {
				Toast.makeText(getActivity(),
						"Something went wrong , Try after some time",
						Toast.LENGTH_LONG).show();
				progress.dismiss();
			}
		}

	}

	/**
	 * Removes earlier markers, adds one at (lat, lon), jumps the camera there at zoom 15, then
	 * animates zoom to 15 over 2000 ms with no callback. lat and lon are unboxed here, so both
	 * must be set first.
	 */
	public void searchaddr() {
		googleMap.clear();

		Log.d("lat-long", "" + lat + "......." + lon);
		LatLng user = new LatLng(lat, lon);
		markerpin = googleMap.addMarker(new MarkerOptions().position(user));
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(user, 15));
		googleMap
				.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);

	}

	@Override
	public void onResume() {
		Log.i("5", "1");
		super.onResume();

		// Fetched once; later resumes keep the instance already stored.
		if (googleMap == null) {
			googleMap = fragment.getMap();

		}

	}

	@Override
	public void onDestroy() {
		Log.i("1", "6");

		super.onDestroy();

	}

	@Override
	public void onDestroyView() {
		Log.i("1", "7");

		// googleMap is null when onResume has not run, or when the map was unavailable.
		if (googleMap != null) {
			googleMap.clear();
		}
		super.onDestroyView();
		// Because v is kept and returned again by onCreateView, it is detached here by clearing
		// its parent; a view that still has a parent cannot be added to a new container.
		if (v != null) {
			ViewGroup parentViewGroup = (ViewGroup) v.getParent();
			if (parentViewGroup != null) {
				parentViewGroup.removeAllViews();
			}
		}

	}
}
