/*
 * Builds a FragmentTabHost with five tabs, each drawn by its own inflated indicator view, then
 * picks the starting tab from the intent that launched the activity.
 */
package com.selnolio;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnolio.restapi.TAG;

/**
 * The five tabs. The "position" extra picks the tab that opens: 0 from the splash, 3 (Messages)
 * from a notification.
 */
public class MainActivity extends FragmentActivity {

	private FragmentTabHost mTabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab, because it gives the host the fragment manager and the
		// R.id.realtabcontent container that tab fragments are placed into.
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		// The order of these calls fixes the tab indices 0 to 4 that the position extra selects;
		// for example, 4 selects Contact and 2 selects Gallery.
		addTab(TAG.TAB_HOME, "Home", R.drawable.home_reg, Home.class);
		addTab(TAG.TAB_ABOUT, "About", R.drawable.about_reg, About.class);
		addTab(TAG.TAB_GALLERY, "Gallery", R.drawable.gallery_reg, Gallery.class);
		addTab(TAG.TAB_MESSAGE, "Messages", R.drawable.msg_reg, Messages.class);
		addTab(TAG.TAB_CONTACT, "Contact", R.drawable.contact_reg, Contact.class);

		// A missing extra falls back to 0, the Home tab.
		mTabHost.setCurrentTab(getIntent().getIntExtra(TAG.TAG_POSITION, 0));
	}

	/**
	 * Inflates a fresh tab_item view for each tab and sets its icon and label; fragments get no
	 * arguments, so each one is built from its class alone.
	 */
	private void addTab(String tag, String label, int icon, Class<?> fragment) {
		View tab = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
		((ImageView) tab.findViewById(R.id.img_tabtxt)).setImageResource(icon);
		((TextView) tab.findViewById(R.id.txt_tabtxt)).setText(label);
		mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(tab), fragment, null);
	}
}
