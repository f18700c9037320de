/*
 * Walks the app's chain of screens from the launcher entry. Each pass builds the screen for the
 * current intent and prints its class name and any WebView URL. It then lets four seconds pass and
 * follows whatever activity that screen started.
 */
package com.evvitor.TipsKecantikanWanita2014;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric as a launcher would, and prints each screen that opens. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// resolveActivity finds the package's launcher entry, and setting its class name gives the
		// intent the component the loop reads.
		intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		while (intent != null) {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// Null for screens without webView1, in which case only the name is printed.
			WebView web = activity.findViewById(R.id.webView1);
			System.out.println("screen: " + screen.getSimpleName()
					+ (web == null ? "" : ", WebView loads " + shadowOf(web).getLastLoadedUrl()));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the splash time
			// Null when the screen started nothing within the wait, as MainActivity does, which
			// ends the loop.
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}
}
