/*
 * Runs the app from SplashActivity to its first main screen under Robolectric, against the shared
 * stub backend. The loop waits until the splash starts another activity, then replays that intent
 * into MainActivity and gives it time for its network replies. The screen is then laid out, its
 * visible text is printed, and it is drawn to a PNG.
 */
package com.selnolio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.selnolio.stub.Backend;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: launches the app in Robolectric, its host, as the launcher would, against
 * the stub backend; prints the screen that it reaches and saves it as target/screen.png. An
 * example, not a test: it asserts nothing, and `mvn test` alone does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	/**
	 * A static initializer runs when the class loads, before launch(), so the backend exists and
	 * selnolio.host is set before the splash starts.
	 */
	static final Backend BACKEND = Stub.backend();

	@Test
	public void launch() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = null;
		// The wait lasts up to 20 s. Every 50 ms the looper's clock also moves on 50 ms, so the
		// splash's delayed posts come due. The loop ends as soon as the splash has started another
		// activity.
		for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			next = shadowOf(splash).getNextStartedActivity();
		}
		System.out.println("SplashActivity started: " + next);
		System.out.println("Stub backend kept registrations: " + BACKEND.registrations);
		// If the splash never moved on, there is no screen to show, and the two lines above have
		// already reported the outcome.
		if (next == null) {
			return;
		}
		// The captured intent is replayed, so MainActivity receives whatever extras the splash put
		// on it.
		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// The screen gets about 3 s (60 × 50 ms) of real time and looper pumping for its queries
		// to come back; no condition ends this wait early.
		for (int i = 0; i < 60; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Robolectric's TabHost shadow adds each tab's view to the host itself; for the picture they
		// go into the TabWidget, where a device shows them.
		TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
		// Child 0 stays in the host and every later child is moved.
		while (tabs.getChildCount() > 1) {
			View tab = tabs.getChildAt(1);
			tabs.removeView(tab);
			// Each tab gets width 0 and weight 1, so the tabs share the widget's width equally.
			tabs.getTabWidget().addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		View screen = main.getWindow().getDecorView();
		// The screen is measured and laid out again at the window's own size, so the moved tab
		// views get sizes before drawing.
		screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, screen.getWidth(), screen.getHeight());
		System.out.println("Screen: " + main.getClass().getSimpleName());
		print(screen);
		// The bitmap matches the window's pixel size, and NATIVE graphics mode lets draw() put
		// real pixels into it.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the write throws if no target folder
		// exists there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/screen.png");
	}

	/**
	 * Walks the tree depth first and prints non-empty texts in child order. An INVISIBLE or GONE
	 * view stops the walk, so nothing beneath it is printed.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
