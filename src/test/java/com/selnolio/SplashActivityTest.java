/*
 * Tests SplashActivity's launch paths. A first launch registers the device with the Backend,
 * stores a flag and the id in spgcmuserdata, and opens MainActivity. A registered launch skips
 * registration and opens after a delay. With no network a toast is shown, and a refusal reply
 * clears the stored values. Every path ends in MainActivity at position 0; preferences and BACKEND
 * are shared, so counts are compared with values read before.
 */
package com.selnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.selnolio.restapi.QBQueries;
import com.selnolio.stub.Backend;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	static final Backend BACKEND = Stub.backend();

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("spgcmuserdata", Context.MODE_PRIVATE);
	}

	@Test
	public void firstLaunchRegistersStoresAndOpensMain() throws Exception {
		int before = BACKEND.registrations.size();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// peek leaves the intent in the queue, so the next line can still take it.
		Stub.until(() -> shadowOf(splash).peekNextStartedActivity() != null);

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(0, next.getIntExtra("position", -1));
		assertEquals(before + 1, BACKEND.registrations.size());
		Map<String, String> posted = BACKEND.registrations.get(before);
		// These are the form fields the registration posted, and Regiid is the same id that is
		// saved under gcmid.
		assertEquals("ANDROID", posted.get("devicetype"));
		assertEquals("0", posted.get("userflg"));
		// regiornot 1 is the value that, as the next test shows, makes later launches skip
		// registration.
		assertEquals(1, prefs().getInt("regiornot", 0));
		assertEquals(posted.get("Regiid"), prefs().getString("gcmid", null));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void registeredLaunchOpensMainAfterTimeoutWithoutRegistering() {
		prefs().edit().putInt("regiornot", 1).commit();
		int before = BACKEND.registrations.size();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Nothing has started at 1900 ms, and 200 ms more, 2100 ms in all, starts MainActivity, so
		// the delay falls between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).peekNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(0, next.getIntExtra("position", -1));
		// No registration is posted while regiornot is 1.
		assertEquals(before, BACKEND.registrations.size());
	}

	@Test
	public void failedRegistrationShowsToastAndStillOpensMain() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app see no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Stub.until(() -> ShadowToast.getTextOfLatestToast() != null);

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Internet connection."));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(0, next.getIntExtra("position", -1));
		// The flag stays 0, so with regiornot unset the next launch still takes the registering
		// path.
		assertEquals(0, prefs().getInt("regiornot", 0));
	}

	@Test
	public void serverRefusalClearsFlagsAndUnreadableReplyStillOpensMain() {
		prefs().edit().putInt("regiornot", 1).putString("gcmid", "old").putString("deviceid", "d").commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// A reply is fed in directly: success 0 resets regiornot to 0 and blanks gcmid and
		// deviceid, and MainActivity still opens.
		splash.postResultDelegate(QBQueries.QBQueryType.QBQueryBusinessDetail,
				"{\"success\":0,\"message\":\"Not registered\"}");

		assertEquals(0, prefs().getInt("regiornot", 1));
		assertEquals("", prefs().getString("gcmid", null));
		assertEquals("", prefs().getString("deviceid", null));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(0, next.getIntExtra("position", -1));

		prefs().edit().putInt("regiornot", 1).commit();
		SplashActivity unread = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// An empty reply cannot be read as JSON, yet MainActivity is still started.
		unread.postResultDelegate(QBQueries.QBQueryType.QBQueryBusinessDetail, "");
		assertEquals(MainActivity.class.getName(), shadowOf(unread).getNextStartedActivity().getComponent().getClassName());
	}
}
