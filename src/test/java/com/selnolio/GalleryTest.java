/*
 * Robolectric tests for the gallery screens. Tapping an album in tab 2 opens Gallery_slider_grid
 * for that album. The grid shows only that album's images and opens Gallery_slider_new at the
 * tapped cell. Gallery_slider pages with arrow buttons and opens Gallery_Full_Image. Robolectric
 * does not launch started activities, so each test takes the intent the previous screen started
 * and builds the next activity from it.
 */
package com.selnolio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;

import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.TAG;
import com.selnolio.stub.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	static final Backend BACKEND = Stub.backend();

	/** Taps a row or cell as a user does, and returns the intent that the app started. */
	private static Intent tap(Activity activity, AbsListView list, int position) throws Exception {
		// Waits for both the adapter and enough child views, because rows exist only once the
		// reply is bound, and position must be a laid-out child rather than just an adapter index.
		Stub.until(() -> list.getAdapter() != null && list.getChildCount() > position);
		// performItemClick with the child's view runs the same item listener a real tap would.
		list.performItemClick(list.getChildAt(position), position, 0);
		// getNextStartedActivity removes the intent from the queue, so each tap returns its own
		// intent.
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Builds a fresh MainActivity on the gallery tab and returns the intent started by tapping the
	 * given album row; the grid tests build Gallery_slider_grid from it.
	 */
	private static Intent albumRow(int row) throws Exception {
		MainActivity main = Stub.main(2);
		return tap(main, (AbsListView) main.findViewById(R.id.album_list), row);
	}

	@Test
	public void albumListOpensTappedAlbum() throws Exception {
		MainActivity main = Stub.main(2);
		AbsListView list = (AbsListView) main.findViewById(R.id.album_list);
		// Row 1 is the second album, whose id in the reply is 2.
		Intent grid = tap(main, list, 1);

		// The count is checked after the tap, when the list is known to be filled.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Summer Festival", Stub.text(list.getChildAt(0), R.id.album_name));
		assertEquals("Photos from the park", Stub.text(list.getChildAt(0), R.id.album_detail));
		assertEquals(Gallery_slider_grid.class.getName(), grid.getComponent().getClassName());
		assertEquals("2", grid.getStringExtra("album_id"));
		assertEquals("Open Day", grid.getStringExtra("album_name"));
		Stub.failedReplyDismisses(main.getSupportFragmentManager().findFragmentByTag(TAG.TAB_GALLERY), QBQueryType.QBQueryBusinessDetail);
	}

	@Test
	public void albumGridShowsOnlyThatAlbumAndOpensPagerAtCell() throws Exception {
		// Row 0 is album 1, so the grid should hold that album's two images.
		Activity grid = Robolectric.buildActivity(Gallery_slider_grid.class, albumRow(0)).setup().get();
		AbsListView cells = (AbsListView) grid.findViewById(R.id.album_list);
		Intent pager = tap(grid, cells, 1);

		assertEquals("Summer Festival", Stub.text(grid.getWindow().getDecorView(), R.id.album_name_text));
		assertEquals(2, cells.getAdapter().getCount());
		assertEquals("Food stalls", Stub.text(cells.getChildAt(1), R.id.image_title));
		assertEquals(Gallery_slider_new.class.getName(), pager.getComponent().getClassName());
		// Position is the tapped cell, while image_id and image_title carry the whole album in
		// order, so the pager can page through every image.
		assertEquals(1, pager.getIntExtra("position", -1));
		assertEquals("1", pager.getStringExtra("album_id"));
		assertArrayEquals(new String[] { "11", "12" }, pager.getStringArrayExtra("image_id"));
		assertArrayEquals(new String[] { "Main stage", "Food stalls" }, pager.getStringArrayExtra("image_title"));
		Stub.failedReplyDismisses(grid, QBQueryType.QBQueryBusinessDetail);
	}

	@Test
	public void imagePagerOpensAtPositionAndTapTogglesText() throws Exception {
		Activity grid = Robolectric.buildActivity(Gallery_slider_grid.class, albumRow(0)).setup().get();
		Intent intent = tap(grid, (AbsListView) grid.findViewById(R.id.album_list), 1);
		Robolectric.buildActivity(Gallery_slider_new.class, intent).setup();
		// The pager is reached through a static field of Gallery_slider_new.
		ViewPager pager = Gallery_slider_new.businees_pager;
		// Two children means both of the album's pages have been created.
		Stub.until(() -> pager.getChildCount() == 2);

		assertEquals(1, pager.getCurrentItem());
		View page = null;
		// A pager keeps neighbouring pages as children, so the page on screen is the child whose
		// left edge equals the scroll offset.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				page = pager.getChildAt(i); // the page on screen
			}
		}
		assertEquals("Food stalls", Stub.text(page, R.id.image_title));
		assertEquals("Local cooks at work", Stub.text(page, R.id.image_text));
		View textLayout = page.findViewById(R.id.textlayout);
		// Each tap on the cover toggles the text layout: the first hides it and the second shows
		// it again.
		page.findViewById(R.id.cover).performClick();
		assertEquals(View.GONE, textLayout.getVisibility());
		page.findViewById(R.id.cover).performClick();
		assertEquals(View.VISIBLE, textLayout.getVisibility());
	}

	@Test
	public void albumSliderArrowsMoveAndImageOpensFullImage() throws Exception {
		// Only album_id is supplied; the slider's two pages are album 1's two images.
		Intent intent = new Intent().putExtra("album_id", "1");
		Activity slider = Robolectric.buildActivity(Gallery_slider.class, intent).setup().get();
		ViewPager pager = Gallery_slider.businees_pager;
		Stub.until(() -> pager.getAdapter() != null && pager.getChildCount() == 2);

		View first = pager.getChildAt(0);
		// The first page hides its left arrow and the second page shows it, since there is nothing
		// before page 0.
		assertEquals(View.GONE, first.findViewById(R.id.leftarrow).getVisibility());
		assertEquals(View.VISIBLE, pager.getChildAt(1).findViewById(R.id.leftarrow).getVisibility());
		// All clicks go to the first page's views; performClick runs the listener even on a view
		// that is GONE. The current item moves 0 to 1 and back to 0.
		first.findViewById(R.id.rightarrowcl).performClick();
		assertEquals(1, pager.getCurrentItem());
		first.findViewById(R.id.leftarrow).performClick();
		assertEquals(0, pager.getCurrentItem());
		// After paging to item 1, tapping page 0's cover opens image 12, so the full image follows
		// the pager's current item, not the page whose cover was tapped.
		first.findViewById(R.id.rightarrowcl).performClick();
		first.findViewById(R.id.cover).performClick();

		Intent full = shadowOf(slider).getNextStartedActivity();
		assertEquals(Gallery_Full_Image.class.getName(), full.getComponent().getClassName());
		Activity image = Robolectric.buildActivity(Gallery_Full_Image.class, full).setup().get();
		View screen = image.getWindow().getDecorView();
		// Gallery_Full_Image shows the ids and texts from the intent it was built with.
		assertEquals("12", Stub.text(screen, R.id.image_id));
		assertEquals("1", Stub.text(screen, R.id.album_id));
		assertEquals("Food stalls", Stub.text(screen, R.id.image_title));
		assertEquals("Local cooks at work", Stub.text(screen, R.id.image_text));
		Stub.failedReplyDismisses(slider, QBQueryType.QBQueryBusinessDetail);
	}
}
