/*
 * Drives the Registration form through Robolectric. Each submission fills the three fields, clicks
 * the button and reads back the URL the WebView was asked to load, then page callbacks are fed to
 * the installed WebViewClient. Refused input loads nothing and shows a toast. Accepted input
 * builds a query on SenderLink and stores the name and age in "MyPref". A finished page or a load
 * error then decides which screen opens next.
 */
package com.evvitor.TipsKecantikanWanita2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	/**
	 * JUnit makes a new test instance per method, so every test starts with a freshly created form
	 * and an untouched WebView.
	 */
	private final Registration form = Robolectric.buildActivity(Registration.class).setup().get();

	private String submit(String name, String mobile, String age) {
		((EditText) form.findViewById(R.id.editText1)).setText(name);
		((EditText) form.findViewById(R.id.editText2)).setText(mobile);
		((EditText) form.findViewById(R.id.editText3)).setText(age);
		form.findViewById(R.id.button1).performClick();
		// Null here means the click loaded nothing, which is how the refused cases are told apart.
		return shadowOf(web()).getLastLoadedUrl();
	}

	private WebView web() {
		return form.findViewById(R.id.webView1);
	}

	private WebViewClient client() {
		return shadowOf(web()).getWebViewClient();
	}

	private SharedPreferences pref() {
		return form.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	private void assertOpened(Class<?> next, String message) {
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertEquals(next.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		assertTrue(form.isFinishing());
	}

	@Test
	public void rulesRefuseBadInput() {
		// Each row is name, age and expected toast, with a mobile that passes the check. An empty
		// name gives Errorempty and "Bo" gives Errorname, age 17 gives Errorage, and both 100 and
		// the non-integer 1.5 give Ageinvalid.
		String[][] cases = {{"", "20", form.Errorempty}, {"Bo", "20", form.Errorname},
				{"Budi", "100", form.Ageinvalid}, {"Budi", "17", form.Errorage}, {"Budi", "1.5", form.Ageinvalid}};
		for (String[] c : cases) {
			assertNull(submit(c[0], "98765432", c[1]));
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void mobileIsCheckedOnlyWhenTheTargetIsNotGlobal() {
		// With the default target, even the four-digit mobile 1234 is sent. Once global_target is
		// "no", 12345678 is refused with Errormobile while 98765432 still goes through.
		assertEquals(form.SenderLink + "?w=1234&x=Budi&e=20", submit("Budi", "1234", "20"));
		form.global_target = "no";
		submit("Budi", "12345678", "20");
		assertEquals(form.Errormobile, ShadowToast.getTextOfLatestToast());
		assertEquals(form.SenderLink + "?w=98765432&x=Budi&e=20", submit("Budi", "98765432", "20"));
	}

	@Test
	public void goodInputIsSentAndStored() {
		String sent = submit("Budi Santoso", "98765432", "20");
		// The space in the name arrives percent-encoded as %20 in the x parameter, while w carries
		// the mobile and e the age.
		assertEquals(form.SenderLink + "?w=98765432&x=Budi%20Santoso&e=20", sent);
		assertTrue(sent.startsWith("https://"));
		assertEquals(form.loadingmsg, ((Button) form.findViewById(R.id.button1)).getText().toString());
		assertEquals("Budi Santoso", pref().getString("SharedSname", null));
		assertEquals("20", pref().getString("SharedSage", null));
	}

	@Test
	public void userIsRegisteredWhenThePageFinishes() {
		client().onPageFinished(web(), submit("Budi", "98765432", "20"));
		// Valid set to 7 marks a finished registration; the splash tests seed the same value to
		// skip the form.
		assertEquals(7, pref().getInt("Valid", 0));
		assertOpened(Splashscreen.class, form.Welcomemsg);
	}

	@Test
	public void adminOpensTheMainScreen() {
		client().onPageFinished(web(), submit("admin", "98765432", "20"));
		// The name admin stores no Valid, so the default 0 comes back, and MainActivity opens with
		// "Admin Mode" in place of the welcome.
		assertEquals(0, pref().getInt("Valid", 0));
		assertOpened(MainActivity.class, "Admin Mode");
	}

	@Test
	public void loadErrorGoesBackToTheSplash() {
		// Failing to load the submitted URL shows Errormsg and returns to the splash, finishing
		// the form.
		client().onReceivedError(web(), -2, "offline", submit("Budi", "98765432", "20"));
		assertOpened(Splashscreen.class, form.Errormsg);
	}

	@Test
	public void linksStayInTheWebView() {
		assertTrue(client().shouldOverrideUrlLoading(web(), form.SenderLink));
		assertEquals(form.SenderLink, shadowOf(web()).getLastLoadedUrl());
	}

	@Test
	public void menuInflates() {
		RoboMenu menu = new RoboMenu(form);
		// The options menu inflates exactly one item.
		assertTrue(form.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
	}
}
