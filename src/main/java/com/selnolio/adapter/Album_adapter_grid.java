/*
 * A grid adapter for one album's images, built from parallel arrays. image_url gives the count;
 * each cell shows the thumbnail URL's image and the id, title and text. Every cell gets a height
 * of half the screen width minus 50 dp, which dpToPx converts using a density bucket rather than
 * the exact density.
 */
package com.selnolio.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnolio.R;
import com.squareup.picasso.Picasso;

public class Album_adapter_grid extends BaseAdapter {
	public Context mcontext;
   String[] image_url;
   String[] image_id;
   String[] image_title;
   String[] image_text;
   String album_id;
   String[] image_thumb_url;
   
	
   public Album_adapter_grid(Context c,String[] image_url1,String[] image_id1,String[] image_title1,String[] image_text1,String album_id1,String[] image_thumb_url1) {
       mcontext = c;
       image_url=image_url1;
       image_id=image_id1;
       image_title=image_title1;
       image_text=image_text1;
       album_id=album_id1;
       image_thumb_url=image_thumb_url1;
    }
   
   public int getCount() {
       return image_url.length;
   }

   public Object getItem(int position) {
       return null;
   }

   public long getItemId(int position) {
       return 0;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
       View itemView;


		// mcontext must be an Activity; any other Context makes this cast throw.
		Display display = ((Activity) mcontext).getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth();

   	if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.album_adapter_grid_item,parent, false);
		} else {
			itemView = convertView;
		}
   		// two columns: each cell is as tall as it is wide
   		int tmp_height = (int) ((width - dpToPx(50)) / 2);
   		// Works because inflating with parent supplies non-null layout params.
   		itemView.getLayoutParams().height = tmp_height;

   		
   	TextView album_id_text = (TextView)itemView.findViewById(R.id.album_id);
   	TextView image_title_text = (TextView)itemView.findViewById(R.id.image_title);
   	TextView image_text_text = (TextView)itemView.findViewById(R.id.image_text);
   	TextView image_id_text = (TextView)itemView.findViewById(R.id.image_id);
   	
   	ImageView image_url_image = (ImageView)itemView.findViewById(R.id.image_url);
   	
   	album_id_text.setText(album_id);
   	image_title_text.setText(image_title[position]);
   	image_text_text.setText(image_text[position]);
   	image_id_text.setText(image_id[position]);
  	
   	// Loads the thumbnail URL, so image_thumb_url must be at least as long as image_url.
   	Picasso.with(mcontext).load(image_thumb_url[position]).error(R.drawable.logo_topall).placeholder(R.drawable.logo_topall)
    .into(image_url_image);

   	return itemView;
   }
   

   /**
    * Snaps the density down to a bucket value and returns an unrounded float; at density 2.625, 50
    * dp gives 100 px rather than about 131.
    */
   public float dpToPx(int dp) {
       float scaledDensity=0;
       Log.i("dp", "");
		double density = this.mcontext.getResources().getDisplayMetrics().density;
		if (density >= 4.0) {
			// xxxhdpi
			scaledDensity = 4;
		}
		if (density >= 3.0 && density < 4.0) {
			// xxhdpi
			scaledDensity = 3;
		}
		if (density >= 2.0 && density < 3.0) {
			// xhdpi
			scaledDensity = 2;
		}
		if (density >= 1.5 && density < 2.0) {
			// hdpi
			scaledDensity = 1.5f;
		}
		if (density >= 1.0 && density < 1.5) {
			// mdpi
			scaledDensity = 1;
		}
		// Every density below 1.0 maps to 0.75.
		if (density < 1.0) {
			// ldpi
			scaledDensity = 0.75f;
		}
		return (dp * scaledDensity);
	}
}
