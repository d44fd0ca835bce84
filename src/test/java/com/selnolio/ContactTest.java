/*
 * Robolectric tests for the Contact tab. They cover the form post and its server reply, validation
 * that blocks posting, the map pinned from the contact-details reply, the rows that fire view,
 * dial and send intents, and failed replies that keep the form. Each test opens MainActivity on
 * tab 4 through Stub.main. All tests share the static BACKEND, whose contacts list only grows, so
 * assertions index from a size read before the action.
 */
package com.selnolio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.TAG;
import com.selnolio.stub.Backend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	static final Backend BACKEND = Stub.backend();

	private MainActivity main;
	private Contact contact;
	private GoogleMap map;

	/** The Contact tab, once the location has pinned the map. */
	private void open() throws Exception {
		main = Stub.main(4);
		// The fragment is found by its tab tag, the same constant MainActivity passes to
		// newTabSpec.
		contact = (Contact) main.getSupportFragmentManager().findFragmentByTag(TAG.TAB_CONTACT);
		// The map lives in a child fragment of Contact, so it is looked up through Contact's child
		// fragment manager.
		map = ((SupportMapFragment) contact.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
		// A marker appearing shows the contact-details reply has been applied, so no test reads
		// the map before that.
		Stub.until(() -> !map.getMarkers().isEmpty());
	}

	private void fill(String name, String email, String location, String message) {
		// ids and values are parallel arrays, so entry i of one goes with entry i of the other.
		int[] ids = { R.id.name, R.id.email, R.id.location, R.id.message };
		String[] values = { name, email, location, message };
		for (int i = 0; i < ids.length; i++) {
			((EditText) main.findViewById(ids[i])).setText(values[i]);
		}
	}

	private String field(int id) {
		// Reads through the window's decor view, so any field on screen can be found by id.
		return Stub.text(main.getWindow().getDecorView(), id);
	}

	private static void assertAt(double latitude, double longitude, LatLng at) {
		// Compares within 1e-9, so tiny floating-point differences in the parsed coordinates do
		// not fail the check.
		assertEquals(latitude, at.latitude, 1e-9);
		assertEquals(longitude, at.longitude, 1e-9);
	}

	@Test
	public void formPostsShowsServerMessageAndClears() throws Exception {
		open();
		int before = BACKEND.contacts.size();
		// The spaces around the name check that it is trimmed both in the posted form and in the
		// toast.
		fill(" Zoë Lee ", "ann@example.com", "London", "Hello there");
		main.findViewById(R.id.submit).performClick();
		// The name field emptying signals that the reply has been handled and the form cleared.
		Stub.until(() -> field(R.id.name).isEmpty());

		assertEquals("Thank you, Zoë Lee. We will get back to you soon.", ShadowToast.getTextOfLatestToast());
		// Index before is the first contact posted by this test, whatever earlier tests added.
		Map<String, String> posted = BACKEND.contacts.get(before);
		assertEquals("Zoë Lee", posted.get("contact_name"));
		assertEquals("ann@example.com", posted.get("contact_email"));
		assertEquals("London", posted.get("contact_location"));
		assertEquals("Hello there", posted.get("contact_mesage"));
		// Joining the three fields checks with one assertion that all of them were cleared.
		assertEquals("", field(R.id.email) + field(R.id.location) + field(R.id.message));
	}

	@Test
	public void validationStopsAtFirstBadFieldAndPostsNothing() throws Exception {
		open();
		int before = BACKEND.contacts.size();
		// Each row holds name, email, location, message and the expected toast. Each row breaks
		// one field while every field before it passes, so each toast shows which check fires
		// first. Row three has an empty email yet expects the location toast, so an empty email
		// passes validation.
		String[][] cases = {
				{ " ", "ann@example.com", "London", "Hi", "Enter Name" },
				{ "Ann", "ann@", "London", "Hi", "Enter ProperE-mail" },
				{ "Ann", "", " ", "Hi", "Enter Location" },
				{ "Ann", "ann@example.com", "London", "", "Enter Mesage" } };
		for (String[] c : cases) {
			fill(c[0], c[1], c[2], c[3]);
			main.findViewById(R.id.submit).performClick();
			assertEquals(c[4], ShadowToast.getTextOfLatestToast());
		}
		// Sleeping, then idling, gives any request started by the blocked submits time to reach
		// BACKEND before the count is compared.
		Thread.sleep(300);
		Stub.until(() -> true);
		assertEquals(before, BACKEND.contacts.size());
		// The last row's name is still in the field, so failed validation does not clear the form.
		assertEquals("Ann", field(R.id.name));
	}

	@Test
	public void mapPinnedAtLocationAndRowsStartIntents() throws Exception {
		open();
		assertEquals(1, map.getMarkers().size());
		// Marker and camera both sit at the coordinates from the contact-details reply, at zoom
		// 15.
		assertAt(51.5007, -0.1246, map.getMarkers().get(0).getPosition());
		assertAt(51.5007, -0.1246, map.getCameraPosition().target);
		assertEquals(15f, map.getCameraPosition().zoom, 0);

		main.findViewById(R.id.weblayout).performClick();
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.example.com", web.getDataString());
		// The phone and direct rows both dial the same number.
		for (int row : new int[] { R.id.phonelayout, R.id.directlayout }) {
			main.findViewById(row).performClick();
			Intent dial = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals("tel:+1-202-555-0100", dial.getDataString());
		}
		main.findViewById(R.id.emaillayout).performClick();
		// The email row starts a chooser, so the send intent is the one wrapped in EXTRA_INTENT.
		Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "info@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void serverFailureKeepsFormAndPinsMapAtZero() throws Exception {
		open();
		fill("Ann", "", "London", "Hi");
		// Calling postResultDelegate directly feeds a reply without the network; with success 0
		// the server's message is shown and the fields keep their text.
		contact.postResultDelegate(QBQueryType.QBQueryBusinessDetail, "{\"success\":0,\"message\":\"Please try later\"}");
		assertEquals("Please try later", ShadowToast.getTextOfLatestToast());
		assertEquals("Ann", field(R.id.name));
		assertEquals("Hi", field(R.id.message));

		// A failed contact-details reply with no coordinates still places exactly one marker, at
		// 0,0, and centres the camera there.
		contact.postResultDelegate(QBQueryType.QbQueryGetContactDetails, "{\"success\":0}");
		assertEquals(1, map.getMarkers().size());
		assertAt(0, 0, map.getMarkers().get(0).getPosition());
		assertAt(0, 0, map.getCameraPosition().target);

		Stub.failedReplyDismisses(contact, QBQueryType.QBQueryBusinessDetail);
		Stub.failedReplyDismisses(contact, QBQueryType.QbQueryGetContactDetails);
	}

	@Test
	public void tabClosedBeforeItResumedDestroysCleanly() {
		// The activity is created, started and made visible but never resumed, then stopped and
		// destroyed, so teardown must cope with a Contact tab that never reached onResume.
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("position", 4);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create().start().visible();
		assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag(TAG.TAB_CONTACT).isAdded());
		controller.stop().destroy();
	}
}
