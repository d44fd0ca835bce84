/*
 * A list adapter that builds album rows from four parallel arrays of id, name, detail and image
 * URL. The row count is the length of album_id. getView reuses convertView when given, rewrites
 * all three texts, and loads the image with Picasso.
 */
package com.selnolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnolio.R;
import com.squareup.picasso.Picasso;

public class Album_adapter extends BaseAdapter {
	public Context mcontext;
    String[] album_id;
    String[] album_name;
    String[] album_detail;
	String[] album_image;
	
    public Album_adapter(Context c,String[] album_id1,String[] album_name1,String[] album_detail1,String[] album_image1) {
        mcontext = c;
        album_id=album_id1;
        album_name=album_name1;
        album_detail=album_detail1;
        album_image=album_image1;
        
     }
    
    public int getCount() {
        // The other three arrays must be at least this long, or getView throws an
        // ArrayIndexOutOfBoundsException.
        return album_id.length;
    }

    public Object getItem(int position) {
        // Returns null, so getItemAtPosition yields null; callers have to read values from the row
        // views.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
    	// Every field is rewritten below, so a recycled row shows no text left over from its
    	// earlier position.
    	if (convertView == null) {
			final LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.album_adapter_item, parent, false);
		} else {
			itemView = convertView;
		}
    	
    	TextView album_id_text = (TextView)itemView.findViewById(R.id.album_id);
    	TextView album_name_text = (TextView)itemView.findViewById(R.id.album_name);
    	TextView album_detail_text = (TextView)itemView.findViewById(R.id.album_detail);
    	
    	ImageView album_image_image = (ImageView)itemView.findViewById(R.id.album_image);
    	
    	album_name_text.setText(album_name[position]);
    	album_id_text.setText(album_id[position]);
    	album_detail_text.setText(album_detail[position]);
  	
    	// Calling into() on a recycled ImageView cancels Picasso's earlier request for that view.
    	Picasso.with(mcontext).load(album_image[position]).error(R.drawable.logo_topall).placeholder(R.drawable.logo_topall).fit()
        .into(album_image_image);
    	
    	return itemView;
    }
}
