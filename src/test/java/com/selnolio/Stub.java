package com.selnolio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selnolio.stub.Backend;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Test helper: the stub backend that QBQueries.HOST points at, and waiting on the app's threads. */
final class Stub {

	private static Backend backend;

	/** Call before QBQueries loads: from a test class's static field. */
	static synchronized Backend backend() {
		if (backend == null) {
			try {
				backend = new Backend(0);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("selnolio.host", backend.host());
		}
		return backend;
	}

	/** Runs the main looper until the condition holds, while the app's network threads work. */
	static void until(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 15000; !condition.call();) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The text of a view found by id. */
	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** MainActivity as SplashActivity or a notification opens it, on the given tab. */
	static MainActivity main(int position) {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("position", position);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}
}
