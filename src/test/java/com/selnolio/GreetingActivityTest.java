/*
 * Checks that GreetingActivity shows the greetMsg from its greetjson extra and saves it under
 * greetmsg in the UserDetails preferences, and that without the extra it shows the saved text.
 */
package com.selnolio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GreetingActivityTest {

	@Test
	public void showsAndStoresGreeting() {
		Intent intent = new Intent().putExtra("greetjson", "{\"greetMsg\":\"Happy holidays\"}");
		Activity activity = Robolectric.buildActivity(GreetingActivity.class, intent).setup().get();

		assertEquals("Happy holidays", Stub.text(activity.getWindow().getDecorView(), R.id.txtmsg));
		assertEquals("Happy holidays", RuntimeEnvironment.getApplication()
				.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("greetmsg", null));
		// The play-services toast appears as well, so that check still runs when a greeting is
		// shown.
		assertEquals("This device doesn't support Play services, App will not work normally",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutExtraShowsStoredGreeting() {
		// commit writes synchronously, so the value is stored before the activity reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
				.edit().putString("greetmsg", "Welcome back").commit();
		Activity activity = Robolectric.buildActivity(GreetingActivity.class).setup().get();
		assertEquals("Welcome back", Stub.text(activity.getWindow().getDecorView(), R.id.txtmsg));
	}
}
