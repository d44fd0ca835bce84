/*
 * Tests the Messages tab. Its list numbers rows from 1 and shows a formatted date line, and
 * tapping a row opens Message_detail with that message. Message_adapter builds the date line only
 * from the server's date format.
 */
package com.selnolio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.selnolio.adapter.Message_adapter;
import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.TAG;
import com.selnolio.stub.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	static final Backend BACKEND = Stub.backend();

	@Test
	public void numberedListOpensMessageDetail() throws Exception {
		MainActivity main = Stub.main(3);
		ListView list = (ListView) main.findViewById(R.id.message_list);
		Stub.until(() -> list.getAdapter() != null && list.getChildCount() == 2);

		View second = list.getChildAt(1);
		// Row index 1 is labelled 2, so the shown number is the position plus one.
		assertEquals("2 - ", Stub.text(second, R.id.message_position));
		assertEquals("Open Day", Stub.text(second, R.id.message_name));
		// The server's date-time becomes day/month/two-digit year followed by hours:minutes.
		assertEquals("Date: 12/09/26 Time : 09:05", Stub.text(second, R.id.message_date));
		list.performItemClick(second, 1, 0);

		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(Message_detail.class.getName(), detail.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(Message_detail.class, detail).setup().get();
		View screen = shown.getWindow().getDecorView();
		assertEquals("8", Stub.text(screen, R.id.message_id));
		assertEquals("Open Day", Stub.text(screen, R.id.message_name));
		assertEquals("Join us on Saturday for the Open Day of the new hall.", Stub.text(screen, R.id.message_detail));
		Stub.failedReplyDismisses(main.getSupportFragmentManager().findFragmentByTag(TAG.TAB_MESSAGE), QBQueryType.QBQueryBusinessDetail);
	}

	@Test
	public void dateLineNeedsTheServersFormat() {
		// The arrays are parallel, one entry per message: ids, texts, titles and dates. The first
		// date has spaces around it and still parses, so it is trimmed first. The second is in
		// another format and gives an empty date line rather than an error.
		Message_adapter adapter = new Message_adapter(RuntimeEnvironment.getApplication(),
				new String[] { "1", "2" }, new String[] { "text", "text" }, new String[] { "title", "title" },
				new String[] { " 2026-01-31 23:59:00 ", "31/01/2026" });
		// A ListView is passed as parent, so each row is inflated against a real list.
		ListView parent = new ListView(RuntimeEnvironment.getApplication());
		assertEquals("Date: 31/01/26 Time : 23:59", Stub.text(adapter.getView(0, null, parent), R.id.message_date));
		assertEquals("", Stub.text(adapter.getView(1, null, parent), R.id.message_date));
	}
}
