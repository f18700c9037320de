/*
 * Tests the splash screen's delayed routing. reg_forum is set before setup runs onCreate, and the
 * main looper clock is advanced to let the delay elapse. With the form off, MainActivity opens.
 * With it on, the stored Valid flag chooses between Registration and MainActivity. Without an
 * active network, the splash only toasts and finishes.
 */
package com.evvitor.TipsKecantikanWanita2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

	private Splashscreen start(String regForum) {
		ActivityController<Splashscreen> controller = Robolectric.buildActivity(Splashscreen.class);
		// The field must be set on the not-yet-created activity, because setup runs onCreate,
		// which schedules the routing.
		controller.get().reg_forum = regForum;
		return controller.setup().get();
	}

	private void splashTime(long millis) {
		// Advances the paused main looper clock, running any delayed task whose time has now come.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void assertOpened(Activity splash, Class<?> next) {
		assertEquals(next.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void formOffOpensMainActivityAfterTheSplash() {
		Splashscreen splash = start("no");
		// After 3900 ms nothing has started, and 100 ms more does start MainActivity, which pins
		// the delay at 4000 ms in total.
		splashTime(3900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		splashTime(100);
		assertOpened(splash, MainActivity.class);
	}

	@Test
	public void registeredUserOpensMainActivityAndOthersTheForm() {
		Splashscreen unregistered = start("yes");
		splashTime(4000);
		assertOpened(unregistered, Registration.class);

		RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
				.edit().putInt("Valid", 7).commit();
		Splashscreen registered = start("yes");
		splashTime(4000);
		assertOpened(registered, MainActivity.class);
	}

	@Test
	public void noNetworkToastsAndFinishes() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is the offline case; no next screen starts at all.
		shadowOf(cm).setActiveNetworkInfo(null);
		Splashscreen splash = start("no");
		splashTime(4000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertEquals(splash.connectionerror, ShadowToast.getTextOfLatestToast());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void menuInflates() {
		Splashscreen splash = start("no");
		RoboMenu menu = new RoboMenu(splash);
		assertTrue(splash.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
	}
}
