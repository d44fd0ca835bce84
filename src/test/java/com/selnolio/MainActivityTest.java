/*
 * Robolectric tests for MainActivity's tabs and for the Home and About fragments. They cover tab
 * order, labels and fragment classes, the Home banner slider and text, the flipper's backward
 * step, the About text, and ViewPagerAdapter's arrow paging. Content arrives asynchronously from
 * the shared Backend, so tests wait with Stub.until for views to fill before asserting.
 */
package com.selnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.selnolio.adapter.ViewPagerAdapter;
import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.TAG;
import com.selnolio.stub.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final Backend BACKEND = Stub.backend();

	@Test
	public void fiveTabsInOrderAndPositionPicksTheTab() {
		MainActivity main = Stub.main(2);
		TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
		// Stub.main(2) opened on index 2, which is the Gallery tab.
		assertEquals(TAG.TAB_GALLERY, tabs.getCurrentTabTag());
		assertTrue(main.getSupportFragmentManager().findFragmentByTag(TAG.TAB_GALLERY) instanceof Gallery);

		String[] tags = { TAG.TAB_HOME, TAG.TAB_ABOUT, TAG.TAB_GALLERY, TAG.TAB_MESSAGE, TAG.TAB_CONTACT };
		Class<?>[] fragments = { Home.class, About.class, Gallery.class, Messages.class, Contact.class };
		String[] labels = { "Home", "About", "Gallery", "Messages", "Contact" };
		for (int i = 0; i < tags.length; i++) {
			tabs.setCurrentTab(i);
			// FragmentTabHost swaps fragments with a transaction, and running it now lets the new
			// fragment be found in the container.
			main.getSupportFragmentManager().executePendingTransactions();
			assertEquals(tags[i], tabs.getCurrentTabTag());
			// The label is read from the tab's indicator view, the tab_item layout that
			// MainActivity inflated for that tag.
			assertEquals(labels[i], ((TextView) shadowOf(shadowOf(tabs).getSpecByTag(tags[i])).getIndicatorAsView().findViewById(R.id.txt_tabtxt)).getText());
			Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
			assertEquals(fragments[i], shown.getClass());
		}
	}

	@Test
	public void homeShowsBannersAndHomeText() throws Exception {
		MainActivity main = Stub.main(0);
		TextView home = (TextView) main.findViewById(R.id.home_text);
		Stub.until(() -> home.getText().length() > 0);

		assertEquals("Welcome to Example Organisation. See our latest events, photos and messages.", home.getText());
		SliderLayout slider = (SliderLayout) main.findViewById(R.id.slider);
		String[] titles = { "Summer Festival", "Open Day" };
		for (int i = 0; i < titles.length; i++) {
			// Passing false moves the slider at once without animating, so the current slide can
			// be read straight away.
			slider.setCurrentPosition(i, false);
			assertEquals(titles[i], slider.getCurrentSlider().getDescription());
			assertTrue(slider.getCurrentSlider().getUrl().endsWith("/img/banner" + (i + 1) + ".png"));
		}
		// Asking for the slide after the last one throws, which shows there is exactly one slide
		// per banner.
		try {
			slider.setCurrentPosition(titles.length, false);
			fail("one slide a banner");
		} catch (IllegalStateException expected) {
		}
		Stub.failedReplyDismisses(main.getSupportFragmentManager().findFragmentByTag(TAG.TAB_HOME), QBQueryType.QBQueryBusinessDetail);
	}

	@Test
	public void homeFlipperBackFromFirstImageHighlightsTheLast() throws Exception {
		MainActivity main = Stub.main(0);
		Home home = (Home) main.getSupportFragmentManager().findFragmentByTag(TAG.TAB_HOME);
		// Once the banner URLs exist, one plain view per banner is added to both the flipper and
		// the indicator row, so the flipper has children to move between.
		Stub.until(() -> home._all_banner_url != null);
		for (int i = 0; i < home._all_banner_url.length; i++) {
			home.flipper.addView(new View(main));
			home.linearadd.addView(new View(main));
		}
		// Sliding right from child 0 wraps to the last child: with two banners the shown child
		// becomes 1, and indicator 1 gets the adone drawable while indicator 0 does not.
		home.slideFlipper("right");
		// Idling the main looper lets queued main-thread work from the flip finish before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, home.flipper.getDisplayedChild());
		// Constant states are compared because each getDrawable call returns a new drawable
		// object, while drawables from the same resource share a state.
		Object adone = main.getResources().getDrawable(R.drawable.adone).getConstantState();
		assertEquals(adone, home.linearadd.getChildAt(1).getBackground().getConstantState());
		assertTrue(adone != home.linearadd.getChildAt(0).getBackground().getConstantState());
	}

	@Test
	public void aboutShowsAboutDetail() throws Exception {
		MainActivity main = Stub.main(1);
		TextView about = (TextView) main.findViewById(R.id.about_text);
		Stub.until(() -> about.getText().length() > 0);
		assertEquals("Example Organisation brings people together for learning, sport and community events since 1998.",
				about.getText());
		Stub.failedReplyDismisses(main.getSupportFragmentManager().findFragmentByTag(TAG.TAB_ABOUT), QBQueryType.QBQueryBusinessDetail);
	}

	@Test
	public void homePagerAdapterPagesMoveWithArrows() throws Exception {
		MainActivity main = Stub.main(0);
		// The page URLs are built from the Backend's host.
		String url = Stub.backend().host() + "img/photo";
		// The pager gets a new adapter with three pages, whatever Home had loaded into it.
		Home.businees_pager.setAdapter(new ViewPagerAdapter(main, new String[] { url + "1.png", url + "2.png", url + "3.png" }));
		Stub.until(() -> Home.businees_pager.getChildCount() > 0);

		assertEquals(3, Home.businees_pager.getAdapter().getCount());
		View first = Home.businees_pager.getChildAt(0);
		assertTrue(first.findViewById(R.id.cover) != null);
		// Every click goes to the first page's arrows, yet the item moves 0 to 1 to 2 and back to
		// 1, so each arrow steps from the current item rather than from the page it sits on.
		assertEquals(View.GONE, first.findViewById(R.id.leftarrow).getVisibility());
		first.findViewById(R.id.rightarrowcl).performClick();
		assertEquals(1, Home.businees_pager.getCurrentItem());
		first.findViewById(R.id.rightarrowcl).performClick();
		assertEquals(2, Home.businees_pager.getCurrentItem());
		first.findViewById(R.id.leftarrow).performClick();
		assertEquals(1, Home.businees_pager.getCurrentItem());
	}
}
