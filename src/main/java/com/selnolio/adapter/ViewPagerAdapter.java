/*
 * Serves pages for a ViewPager from an array of image URLs, one image per page, loaded by Picasso
 * with the logo drawable as placeholder and error image. Each page carries left and right arrow
 * overlays that step the pager held in Home.businees_pager by one page and hide themselves at
 * either end. Every page creation also replaces that pager's page change listener, which hides the
 * arrows when scrolling ends on the first or last index.
 */
package com.selnolio.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selnolio.Home;
import com.selnolio.R;
import com.squareup.picasso.Picasso;

public class ViewPagerAdapter extends PagerAdapter {
    // Declare Variables
    Context context;
    String[] imageArray;
    /**
     * Fields rather than locals: each instantiateItem call overwrites them, and the click and
     * page-change listeners read these fields when they run.
     */
    RelativeLayout leftarrow,rightarrow;

    public ViewPagerAdapter(Context context, String[] imageArray) {
        this.context = context;
        this.imageArray = imageArray;
    }

    @Override
    public int getCount() {
        return imageArray.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, the object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
    	LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.photo_item, container, false);

	     
         final ImageView image = (ImageView) itemView.findViewById(R.id.cover);
        leftarrow = (RelativeLayout) itemView.findViewById(R.id.leftarrow);
        rightarrow = (RelativeLayout) itemView.findViewById(R.id.rightarrowcl);

        Picasso.with(context)
		.load(imageArray[position])
		.error(R.drawable.logo_topall)
		.placeholder(R.drawable.logo_topall)

		.fit()

		.into(image);

 		// The page must be added to the container before it is returned.
 		container.addView(itemView);

		
		
		
		// The first page has no page before it.
		if(position==0)
		{
			leftarrow.setVisibility(View.GONE);
		}
		
		leftarrow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checked before moving: from item 1 the pager is about to reach 0, so the left
				// arrow is hidden first.
				if(Home.businees_pager.getCurrentItem()==1)
				{
					leftarrow.setVisibility(View.GONE);
				}
				else
				{
					leftarrow.setVisibility(View.VISIBLE);
					rightarrow.setVisibility(View.VISIBLE);
				}
				Home.businees_pager.setCurrentItem(Home.businees_pager.getCurrentItem()-1);
			}
		});
		
		
		rightarrow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With four images, being on index 3 hides the right arrow before the step.
				if(Home.businees_pager.getCurrentItem()==(imageArray.length-1))
				{
					rightarrow.setVisibility(View.GONE);
				}
				else
				{
					leftarrow.setVisibility(View.VISIBLE);
					rightarrow.setVisibility(View.VISIBLE);
				}
				Home.businees_pager.setCurrentItem(Home.businees_pager.getCurrentItem()+1);
			}
		});
		
		   // The pager holds one such listener, so the latest page creation's listener replaces
		   // the earlier one.
		   Home.businees_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			      
			     @Override
			     public void onPageSelected(int arg0) {
			      }
			      
			     @Override
			     public void onPageScrolled(int arg0, float arg1, int arg2) {
			      }
			     @Override
			     public void onPageScrollStateChanged(int arg0) {

			    	 if(Home.businees_pager.getCurrentItem()==0)
			 		{
			 			leftarrow.setVisibility(View.GONE);
			 		}
			    	 if(Home.businees_pager.getCurrentItem()==(imageArray.length-1))
			 		{
			 			rightarrow.setVisibility(View.GONE);
			 		}
			    	  
			      }
			  });
		
		
 		
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);

    }

    @Override
	public Parcelable saveState() {
		// Returning null saves no pager state.
		return null;
	}
 }
