/*
 * Shows one album as a grid of thumbnails and opens the full-size pager at a tapped image.
 * onCreate reads album_id and album_name from the intent, shows the name and a modal progress
 * dialog, and posts the album id to the album-image endpoint. postResultDelegate parses the reply
 * into five parallel lists and copies them into the array fields. It feeds the grid adapter and
 * only then installs the click listener. A tap starts Gallery_slider_new with the position and the
 * URL, id, text and title arrays, which that activity reads under the same keys.
 */
package com.selnolio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.selnolio.adapter.Album_adapter_grid;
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

public class Gallery_slider_grid extends Activity implements ResultDelegate {

	JSONArray album_image_array = null;
	ArrayList<String> _album_photo_url = new ArrayList<String>();
	ArrayList<String> _album_photo_id = new ArrayList<String>();
	ArrayList<String> _album_photo_title = new ArrayList<String>();
	ArrayList<String> _album_photo_text = new ArrayList<String>();
	/**
	 * Holds the image_thumb values, used only by the grid adapter; all five lists keep the index
	 * order of album_image_array.
	 */
	ArrayList<String> _album_photo_thumb_url = new ArrayList<String>();
	private ProgressDialog progress;
	String album_id;
	GridView album_list;
	/**
	 * Array copies of the lists, set by postResultDelegate and read by the click listener; they
	 * stay null until a reply parses.
	 */
	String _all_image_url[];
	String _all_image_thumb_url[];
	String _all_image_id[];
	String _all_image_title[];
	String _all_image_text[];
	String album_name;
	TextView album_name_text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.setContentView(R.layout.gallery_grid);
		album_name_text = (TextView) findViewById(R.id.album_name_text);
		progress = new ProgressDialog(Gallery_slider_grid.this);
		album_list = (GridView) findViewById(R.id.album_list);
		album_id = getIntent().getExtras().getString("album_id");
		album_name = getIntent().getExtras().getString("album_name");
		album_name_text.setText(album_name);

		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("album_id", album_id));
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);
		// The user cannot cancel it; postResultDelegate dismisses it on both the success path and
		// the exception path.
		progress.show();
		progress.setContentView(R.layout.custom_progressdialog);
		/* Query Method Instance to Call post type of API */
		Query.performQueryAsync(Gallery_slider_grid.this, QueryMethod.Post,
				QBQueries.ALBUMIMAGE, params, this,
				QBQueries.QBQueryType.QBQueryBusinessDetail);

	}

	/**
	 * Empty: only replies passed to postResultDelegate update the grid.
	 */
	@Override
	public void getResultDelegate(QBQueries.QBQueryType _QueryType, String _result) {

	}

	@Override
	public void postResultDelegate(QBQueries.QBQueryType _QueryType, String _result) {
		try {
			JSONObject json = new JSONObject(_result);
			album_image_array = json.getJSONArray("album_image_array");

			for (int a = 0; a < album_image_array.length(); a++) {
				JSONObject c = album_image_array.getJSONObject(a);
				_album_photo_url.add(c.getString("image_url"));
				// image_thumb is required as well; a missing key throws and leaves the grid
				// without an adapter or click listener.
				_album_photo_thumb_url.add(c.getString("image_thumb"));
				_album_photo_id.add(c.getString("image_id"));
				_album_photo_text.add(c.getString("image_text"));
				_album_photo_title.add(c.getString("image_title"));
			}
			_all_image_url = _album_photo_url
					.toArray(new String[_album_photo_url.size()]);
			_all_image_thumb_url = _album_photo_thumb_url
					.toArray(new String[_album_photo_thumb_url.size()]);
			_all_image_id = _album_photo_id
					.toArray(new String[_album_photo_id.size()]);
			_all_image_title = _album_photo_title
					.toArray(new String[_album_photo_title.size()]);
			_all_image_text = _album_photo_text
					.toArray(new String[_album_photo_text.size()]);
			Album_adapter_grid adapter = new Album_adapter_grid(
					Gallery_slider_grid.this, _all_image_url,
					_all_image_id, _all_image_title, _all_image_text,
					album_id, _all_image_thumb_url);
			album_list.setAdapter(adapter);
			progress.dismiss();
			// Registered only after the arrays and adapter are set, so the listener never runs
			// with null arrays.
			album_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent album_image_intent = new Intent(
							Gallery_slider_grid.this,
							Gallery_slider_new.class);
					// position is the grid index. Because the arrays share the same index order,
					// it is also the pager page to open. The thumbnail array is not passed.
					album_image_intent.putExtra("position", position);
					album_image_intent.putExtra("album_id", album_id);
					album_image_intent.putExtra("image_url", _all_image_url);
					album_image_intent.putExtra("image_id", _all_image_id);
					album_image_intent.putExtra("image_text", _all_image_text);
					album_image_intent.putExtra("image_title", _all_image_title);
					startActivity(album_image_intent);

				}
			});

		} catch (Exception e) {
			progress.dismiss();
		}

	}

}
