/*
 * A ViewPager adapter that shows one image per page from parallel arrays of URL, id, title and
 * text, all sharing one album id. The page count is the length of image_url. Each page loads its
 * image with Picasso, writes the values into the page's TextViews, and wires left and right arrows
 * that move the static Gallery_slider.businees_pager one page at a time. Tapping the image opens
 * Gallery_Full_Image with the entries at the pager's current index.
 */
package com.selnolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnolio.Gallery_Full_Image;
import com.selnolio.Gallery_slider;
import com.selnolio.R;
import com.squareup.picasso.Picasso;

public class Album_Image_Slider_Adapter extends PagerAdapter {
	Context context;
	ImageView image;
	TextView image_url_textview;
	TextView image_id_textview;
	TextView image_title_textview;
	TextView image_text_textview;
	TextView album_id_textview;

	RelativeLayout leftarrow,rightarrow;
	
	String[] image_url;
	String[] image_id;
	String[] image_title;
	String[] image_text;
	String album_id;

	public Album_Image_Slider_Adapter(Context context, String[] image_url,String[] image_id,String[] image_title,String[] image_text,String album_id) {
		this.context = context;
		this.image_url = image_url;
		this.image_id = image_id;
		this.image_title = image_title;
		this.image_text = image_text;
		this.album_id = album_id;
		
	}

	@Override
	public int getCount() {
		// image_id, image_title and image_text must be at least this long, or instantiateItem
		// throws an ArrayIndexOutOfBoundsException.
		return image_url.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.album_photo_item, container,	false);

		image = (ImageView) itemView.findViewById(R.id.cover);
		leftarrow = (RelativeLayout) itemView.findViewById(R.id.leftarrow);
		rightarrow = (RelativeLayout) itemView.findViewById(R.id.rightarrowcl);
		
		image_id_textview = (TextView) itemView.findViewById(R.id.image_id);
		image_title_textview = (TextView) itemView.findViewById(R.id.image_title);
		image_text_textview = (TextView) itemView.findViewById(R.id.image_text);
		album_id_textview = (TextView) itemView.findViewById(R.id.album_id);
		image_url_textview = (TextView)itemView.findViewById(R.id.image_url);
		
		
		
		image_id_textview.setText(image_id[position]);
		album_id_textview.setText(album_id);
		image_title_textview.setText(image_title[position]);
		image_text_textview.setText(image_text[position]);	
		image_url_textview.setText(image_url[position]);		
		
		// fit() scales the image to the ImageView's bounds; the logo is shown while loading and on
		// failure.
		Picasso.with(context).load(image_url[position]).error(R.drawable.logo_topall).placeholder(R.drawable.logo_topall).fit()
        .into(image);
		
		// The view is added here because destroyItem removes the same object.
		container.addView(itemView);
		
		// The listeners below read the static pager in Gallery_slider, which must already be set
		// before any page is created.
		if(position==0){
			leftarrow.setVisibility(View.GONE);
		}
		
		leftarrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// From index 1 the move lands on index 0, the first page, so the left arrow is
				// hidden.
				if(Gallery_slider.businees_pager.getCurrentItem()==1){
					leftarrow.setVisibility(View.GONE);
				}
				else{
					leftarrow.setVisibility(View.VISIBLE);
					rightarrow.setVisibility(View.VISIBLE);
				}
				Gallery_slider.businees_pager.setCurrentItem(Gallery_slider.businees_pager.getCurrentItem() - 1);
			}
		});
		rightarrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With 5 images, index 4 is the last page, so the right arrow is hidden there.
				if (Gallery_slider.businees_pager.getCurrentItem() == image_url.length-1) {
					rightarrow.setVisibility(View.GONE);
				}
				
				else{
					leftarrow.setVisibility(View.VISIBLE);
					rightarrow.setVisibility(View.VISIBLE);
				}
				Gallery_slider.businees_pager.setCurrentItem(Gallery_slider.businees_pager.getCurrentItem() + 1);
			}
		});
		
		// setOnPageChangeListener keeps a single listener, so each new page replaces the listener
		// set by the page created before it.
		Gallery_slider.businees_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
					
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
					
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				// hide the arrows at the first and last page
				if (Gallery_slider.businees_pager.getCurrentItem() == 0) {
					leftarrow.setVisibility(View.GONE);
				}
				
				if (Gallery_slider.businees_pager.getCurrentItem() == image_url.length-1) {
					rightarrow.setVisibility(View.GONE);
				}
				
			}
		});
		
		image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Uses the pager's current index rather than position, and takes every extra from
				// that index.
				int click_position = Gallery_slider.businees_pager.getCurrentItem();
				
				Intent full_image_intent = new Intent(context,Gallery_Full_Image.class);
				full_image_intent.putExtra("album_id",album_id);
				full_image_intent.putExtra("image_id",image_id[click_position]);
				full_image_intent.putExtra("image_text",image_text[click_position]);
				full_image_intent.putExtra("image_title",image_title[click_position]);
				full_image_intent.putExtra("image_url",image_url[click_position]);
				
				context.startActivity(full_image_intent);
				
				
			}
		});
		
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
