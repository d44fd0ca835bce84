/*
 * Lists the photo albums returned by the server and opens an album's images on tap. onCreateView
 * shows a blocking progress dialog and posts QBQueries.ALBUM with no parameters.
 * postResultDelegate reads "album_array" into four parallel lists, turns them into arrays for
 * Album_adapter and attaches a click listener. A tap starts Gallery_slider_grid with the tapped
 * row's album id and name as extras.
 */
package com.selnolio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnolio.adapter.Album_adapter;
import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Gallery extends Fragment implements ResultDelegate {

	ListView album_list;

	FragmentTransaction transaction;
	JSONArray album_array = null;
	private ProgressDialog progress;

	/**
	 * Parallel lists: index i in each holds the same album's id, name, detail and image URL.
	 */
	ArrayList<String> _album_name = new ArrayList<String>();
	ArrayList<String> _album_id = new ArrayList<String>();
	ArrayList<String> _album_detail = new ArrayList<String>();
	ArrayList<String> _album_image = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = LayoutInflater.from(getActivity()).inflate(R.layout.gallery,
				null);

		transaction = getChildFragmentManager().beginTransaction();
		progress = new ProgressDialog(getActivity());

		album_list = (ListView) v.findViewById(R.id.album_list);

		List<NameValuePair> params = new ArrayList<NameValuePair>();

		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		progress.setContentView(R.layout.custom_progressdialog);
		Query.performQueryAsync(getActivity().getApplicationContext(),
				QueryMethod.Post, QBQueries.ALBUM, params, this,
				QBQueries.QBQueryType.QBQueryBusinessDetail);

		return v;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void getResultDelegate(QBQueries.QBQueryType _QueryType, String result) {

	}

	@Override
	public void postResultDelegate(QBQueries.QBQueryType _QueryType, String result) {

		try {
			JSONObject json = new JSONObject(result);
			// Cleared first so a repeated reply replaces the albums instead of appending
			// duplicates.
			_album_id.clear();
			_album_name.clear();
			_album_detail.clear();
			_album_image.clear();

			album_array = json.getJSONArray("album_array");
			// Any album missing one of the four keys throws; the catch then dismisses the dialog
			// and the adapter is not replaced, though the lists keep the albums read before the
			// failure.
			for (int i = 0; i < album_array.length(); i++) {
				JSONObject c = album_array.getJSONObject(i);
				_album_id.add(c.getString("album_id"));
				_album_name.add(c.getString("album_name"));
				_album_detail.add(c.getString("album_detail"));
				_album_image.add(c.getString("album_url"));
			}
			progress.dismiss();

			// Example: a reply with 3 albums gives four arrays of length 3, passed to
			// Album_adapter in the order id, name, detail, image.
			String[] _album_id_array = _album_id.toArray(new String[_album_id
					.size()]);
			String[] _album_name_array = _album_name
					.toArray(new String[_album_name.size()]);
			String[] _album_detail_array = _album_detail
					.toArray(new String[_album_detail.size()]);
			String[] _album_image_array = _album_image
					.toArray(new String[_album_image.size()]);

			Album_adapter adapter = new Album_adapter(getActivity(),
					_album_id_array, _album_name_array, _album_detail_array,
					_album_image_array);
			album_list.setAdapter(adapter);

			// The listener is set again on each reply, replacing the earlier one.
			album_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The extras come from the row's views, not the lists, so they depend on
					// Album_adapter putting the id and name into R.id.album_id and
					// R.id.album_name.
					TextView album_id = (TextView) view
							.findViewById(R.id.album_id);
					TextView album_name = (TextView) view
							.findViewById(R.id.album_name);

					Intent album_image_intent = new Intent(getActivity(),
							Gallery_slider_grid.class);
					album_image_intent.putExtra("album_id", album_id.getText()
							.toString().trim());
					album_image_intent.putExtra("album_name", album_name
							.getText().toString().trim());
					startActivity(album_image_intent);

				}
			});

		} catch (Exception e) {
			progress.dismiss();
		}

	}
}
