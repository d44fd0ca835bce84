/*
 * Shows a block of descriptive text fetched from the server. When the view is created it shows a
 * blocking progress dialog and starts an asynchronous POST to QBQueries.HOME with no parameters,
 * passing itself as the ResultDelegate. postResultDelegate then puts the reply's "about_detail"
 * string into the TextView and dismisses the dialog, whether or not parsing succeeds.
 */
package com.selnolio;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class About extends Fragment implements ResultDelegate {
	TextView about_text;
	private ProgressDialog progress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = LayoutInflater.from(getActivity()).inflate(R.layout.about,
				null);
		progress = new ProgressDialog(getActivity());
		about_text = (TextView) v.findViewById(R.id.about_text);

		List<NameValuePair> params = new ArrayList<NameValuePair>();

		progress.setMessage("Loading...");
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		// The custom layout is set after show(), since ProgressDialog builds its own layout when
		// first shown and would replace one set earlier.
		progress.setContentView(R.layout.custom_progressdialog);
		Query.performQueryAsync(getActivity().getApplicationContext(),
				QueryMethod.Post, QBQueries.HOME, params, this,
				QBQueries.QBQueryType.QBQueryBusinessDetail);
		return v;
	}

	@Override
	public void getResultDelegate(QBQueries.QBQueryType _QueryType, String result) {

	}

	@Override
	public void postResultDelegate(QBQueries.QBQueryType _QueryType, String result) {

		// A reply that is not JSON or lacks "about_detail" leaves the text as it was; only the
		// dialog is dismissed.
		try {
			JSONObject json = new JSONObject(result);

			about_text.setText(json.getString("about_detail"));
			progress.dismiss();
		} catch (Exception e) {
			progress.dismiss();
		}
	}
}
