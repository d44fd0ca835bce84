/*
 * Shows one list row per message, built from four parallel string arrays that share the same
 * index. getView reuses a recycled row when the list offers one and fills its five text views,
 * turning the stored timestamp into separate date and time text. getItem and getItemId carry no
 * data, so rows are read only by position.
 */
package com.selnolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnolio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Message_adapter extends BaseAdapter {
	public Context mcontext;
	/**
	 * Parallel arrays: index i in each describes the same message, and each must have at least
	 * message_id.length entries or getView throws for the missing index.
	 */
	String[] message_id, message_title, message_text , message_date;

	/**
	 * Argument order is id, text, title, date, which is not the field order, so callers must pass
	 * text before title.
	 */
	public Message_adapter(Context c, String[] message_id,
			String[] message_text, String[] message_title,String[] message_date) {
		mcontext = c;
		this.message_id = message_id;
		this.message_title = message_title;
		this.message_text = message_text;
		this.message_date = message_date;

	}

	@Override
	public int getCount() {
		// The row count comes from message_id alone; the other arrays are never checked against
		// it.
		return message_id.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		// Inflate only when no recycled row is offered; a recycled row keeps its old texts until
		// every view below is overwritten.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mcontext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.message_adapter_item, parent,
					false);
		}
		TextView message_id_text = (TextView) itemView
				.findViewById(R.id.message_id);
		TextView message_title_text = (TextView) itemView
				.findViewById(R.id.message_name);
		TextView message_text_text = (TextView) itemView
				.findViewById(R.id.message_detail);
		TextView message_position = (TextView) itemView
				.findViewById(R.id.message_position);
		TextView message_date_text = (TextView) itemView
				.findViewById(R.id.message_date);
 
		 // df reads the stored form and the other two write it out, so a value in yyyy-MM-dd
		 // HH:mm:ss form becomes "Date: dd/MM/yy Time : HH:mm".
		 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    SimpleDateFormat dfnew=new SimpleDateFormat("dd/MM/yy");
		    SimpleDateFormat dfnewtime=new SimpleDateFormat("HH:mm");
		    try {
				message_date_text.setText("Date: "+dfnew.format(df.parse(message_date[position].trim()))+" Time : "+dfnewtime.format(df.parse(message_date[position].trim())));
			} catch (ParseException e) {
				e.printStackTrace();
				// Clearing the text matters for a recycled row, which would otherwise keep the
				// previous message's date.
				message_date_text.setText("");
			}   
			message_id_text.setText(message_id[position]);
			// Positions are zero-based, so the first row shows "1 - ".
			message_position.setText((position + 1) + " - ");
			message_title_text.setText(message_title[position]);
			message_text_text.setText(message_text[position]);
		return itemView;
	}
}
