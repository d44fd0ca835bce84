/*
 * A ViewPager adapter that shows one image per page from parallel arrays of URL, id, title and
 * text, with one shared album id. It has no arrows and launches nothing. Tapping the image shows
 * or hides the page's text layout. The views are locals of instantiateItem, so each page's
 * listener acts only on that page's own layout.
 */
package com.selnolio.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnolio.R;
import com.squareup.picasso.Picasso;

public class Album_Image_Slider_Adapter_Without_Arrow extends PagerAdapter {
	Context context;
	String[] image_url;
	String[] image_id;
	String[] image_title;
	String[] image_text;
	String album_id;

	public Album_Image_Slider_Adapter_Without_Arrow(Context context, String[] image_url,String[] image_id,String[] image_title,String[] image_text,String album_id) {
		this.context = context;
		this.image_url = image_url;
		this.image_id = image_id;
		this.image_title = image_title;
		this.image_text = image_text;
		this.album_id = album_id;
		
	}

	@Override
	public int getCount() {
		// The other three arrays must be at least as long as image_url.
		return image_url.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.album_photo_item_new, container,	false);

		ImageView image = (ImageView) itemView.findViewById(R.id.cover);
		TextView image_id_textview = (TextView) itemView.findViewById(R.id.image_id);
		TextView image_title_textview = (TextView) itemView.findViewById(R.id.image_title);
		TextView image_text_textview = (TextView) itemView.findViewById(R.id.image_text);
		TextView album_id_textview = (TextView) itemView.findViewById(R.id.album_id);
		TextView image_url_textview = (TextView)itemView.findViewById(R.id.image_url);
		
		// Declared final so the click listener can capture this page's own layout.
		final LinearLayout textlayout = (LinearLayout) itemView.findViewById(R.id.textlayout);
		
		
		image_id_textview.setText(image_id[position]);
		album_id_textview.setText(album_id);
		image_title_textview.setText(image_title[position]);
		image_text_textview.setText(image_text[position]);	
		image_url_textview.setText(image_url[position]);		
		
		// Without fit(), Picasso does not resize the image to the view's bounds.
		Picasso.with(context).load(image_url[position]).error(R.drawable.logo_topall).placeholder(R.drawable.logo_topall)
        .into(image);
		
		image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					// GONE removes the layout's space; any state other than VISIBLE, including
					// INVISIBLE, switches to VISIBLE.
					if(textlayout.getVisibility()==View.VISIBLE){
						textlayout.setVisibility(View.GONE);
					}
					
					else{
						textlayout.setVisibility(View.VISIBLE);
					}
			}
		});
		
		// Added to the container before returning, since destroyItem removes this same view.
		container.addView(itemView);
		
	
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Returning null means the pager saves no adapter state.
	 */
	public Parcelable saveState() {
		return null;
	}

}
