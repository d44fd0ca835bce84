/*
 * Shared Robolectric test helpers. The first call makes one stub Backend for the whole JVM and
 * publishes its URL as the system property selnolio.host. until() pumps the main looper while
 * background threads get time to run. The other helpers read a view's text, open MainActivity on a
 * tab, and check that an empty reply still dismisses a screen's progress dialog.
 */
package com.selnolio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.ResultDelegate;
import com.selnolio.stub.Backend;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: the stub backend that QBQueries.HOST points at, and waiting on the app's threads. */
final class Stub {

	/**
	 * One backend is shared by every test class in the JVM, and the synchronized backend() guards
	 * it.
	 */
	private static Backend backend;

	/** Call before QBQueries loads: from a test class's static field. */
	static synchronized Backend backend() {
		if (backend == null) {
			try {
				// Port 0 lets the server take any free loopback port, and host() then reports the
				// port it took.
				backend = new Backend(0);
			} catch (Exception e) {
				// A port or data-file failure is turned into an unchecked exception, so that a
				// static field initializer can call this method.
				throw new IllegalStateException(e);
			}
			// This is set only once, when the backend is made, so anything that reads
			// selnolio.host before the first call finds it unset.
			System.setProperty("selnolio.host", backend.host());
		}
		return backend;
	}

	/** Runs the main looper until the condition holds, while the app's network threads work. */
	static void until(Callable<Boolean> condition) throws Exception {
		// The condition is checked before each pump. Each 20 ms sleep lets network threads
		// progress, and idle() then runs whatever they posted to the main thread. The first check
		// after 15 s fails the test.
		for (long end = System.currentTimeMillis() + 15000; !condition.call();) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Once the screen's own reply has taken its progress dialog away, shows the dialog again, hands
	 * the screen the empty reply of a failed query, and checks that the dialog goes.
	 */
	static void failedReplyDismisses(Object screen, QBQueryType type) throws Exception {
		Dialog progress = ShadowDialog.getLatestDialog();
		// Waits for the screen's own reply to dismiss the dialog, so that the reply cannot
		// interfere with the check below.
		until(() -> !progress.isShowing());
		progress.show();
		((ResultDelegate) screen).postResultDelegate(type, "");
		// postResultDelegate runs on this thread, so the dialog must be gone as soon as it
		// returns, with no looper pump in between.
		assertFalse(progress.isShowing());
	}

	/** The text of a view found by id. */
	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** MainActivity as SplashActivity or a notification opens it, on the given tab. */
	static MainActivity main(int position) {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("position", position);
		// setup() takes the activity through create, start and resume, so its views exist on
		// return.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}
}
