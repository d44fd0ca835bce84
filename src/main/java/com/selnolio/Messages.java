/*
 * A fragment that fetches the message list from the server and shows it in a ListView.
 * onCreateView inflates the layout, shows a progress dialog that cannot be cancelled, and starts
 * an asynchronous POST to QBQueries.MESSAGES with this fragment as the delegate.
 * postResultDelegate parses the reply into four parallel lists, passes them to Message_adapter as
 * arrays, and sets a row click listener that opens Message_detail. The dialog is dismissed on both
 * the success path and the failure path. getResultDelegate does nothing.
 */
package com.selnolio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnolio.adapter.Message_adapter;
import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Messages extends Fragment implements ResultDelegate {

	/**
	 * Assigned in onCreateView and read in postResultDelegate, so the view must exist before the
	 * reply arrives.
	 */
	ListView message_list;
	private ProgressDialog progress;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = LayoutInflater.from(getActivity()).inflate(R.layout.messages,
				null);
		
		// The dialog cannot be cancelled, so it stays on screen until postResultDelegate dismisses
		// it, whether or not the reply parses.
		progress = new ProgressDialog(getActivity());
		message_list = (ListView) v.findViewById(R.id.message_list);
		// The list stays empty, so the POST carries no parameters.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		progress.setCancelable(false);// user can't cancel it
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		// Replaces the dialog's default body with the custom layout after show().
		progress.setContentView(R.layout.custom_progressdialog);
		// The call returns at once; the reply comes back through postResultDelegate, which ignores
		// the query type passed here.
		Query.performQueryAsync(getActivity().getApplicationContext(),
				QueryMethod.Post, QBQueries.MESSAGES, params, this,
				QBQueryType.QBQueryBusinessDetail);
		
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void getResultDelegate(QBQueryType _QueryType, String result) {

	}
	
	JSONArray message_array = null;
	
	/**
	 * Parallel lists: index i of each holds one field of the i-th element of "message_array".
	 */
	ArrayList<String> _message_id = new ArrayList<String>();
	ArrayList<String> _message_title = new ArrayList<String>();
	ArrayList<String> _message_text = new ArrayList<String>();
	ArrayList<String> _message_date = new ArrayList<String>();
	
	@Override
	public void postResultDelegate(QBQueryType _QueryType, String result) {
			try {
				JSONObject json = new JSONObject(result);
				// Clearing first makes a repeated reply replace the rows instead of appending to
				// them.
				_message_id.clear();
				_message_text.clear();
				_message_title.clear();
				_message_date.clear();
				// If the key is missing, or any element lacks one of the four keys, a
				// JSONException is thrown. The catch then skips the rest, setAdapter() included, and
				// dismisses the dialog.
				message_array = json.getJSONArray("message_array");
				for (int i = 0; i < message_array.length(); i++) {
					JSONObject c = message_array.getJSONObject(i);
					_message_id.add(c.getString("message_id"));
					_message_text.add(c.getString("message_text"));
					_message_title.add(c.getString("message_title"));
					_message_date.add(c.getString("message_date"));
				}
				progress.dismiss();	
				
				// All four arrays have the same length; three elements in the reply give four
				// arrays of length 3.
				String[] _message_id_array = _message_id.toArray(new String[_message_id.size()]);
				String[] _message_text_array = _message_text.toArray(new String[_message_text.size()]);
				String[] _message_title_array = _message_title.toArray(new String[_message_title.size()]);
				String[] _message_date_array = _message_date.toArray(new String[_message_date.size()]);
				
				// The message text is passed before the title.
				Message_adapter adapter = new Message_adapter(getActivity(), _message_id_array, _message_text_array, _message_title_array, _message_date_array);
				message_list.setAdapter(adapter);
				
				// The listener reads the values back from the tapped row's TextViews rather than
				// the arrays, and trims them; the date is not passed on.
				message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						TextView message_id = (TextView) view.findViewById(R.id.message_id);
						TextView message_title = (TextView) view.findViewById(R.id.message_name);
						TextView message_text = (TextView) view.findViewById(R.id.message_detail);
						
						Intent message_detail_intent = new Intent(getActivity(),Message_detail.class);
						message_detail_intent.putExtra("message_id",message_id.getText().toString().trim());
						message_detail_intent.putExtra("message_title",message_title.getText().toString().trim());
						message_detail_intent.putExtra("message_text",message_text.getText().toString().trim());
						
						startActivity(message_detail_intent);
					}
					
				});
				
			} catch (Exception e) {
				progress.dismiss();
			}	
	}

}
