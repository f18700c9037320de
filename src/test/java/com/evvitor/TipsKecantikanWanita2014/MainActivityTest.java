/*
 * Builds MainActivity through its full Robolectric lifecycle and checks three things in one pass.
 * The start URL is loaded with JavaScript enabled, a followed link is reloaded in the same
 * WebView, and a load error raises the configured toast.
 */
package com.evvitor.TipsKecantikanWanita2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsTheAppContentAndKeepsLinksAndToastsErrors() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView web = main.findViewById(R.id.webView1);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(Appcontent.app_url, shadow.getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		String link = Appcontent.app_url + "page.html";
		// A true result means the client took the link itself, so the shadow records it as the
		// last loaded URL.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
		assertEquals(link, shadow.getLastLoadedUrl());

		// The client ignores the code and description, so only the toast text is asserted.
		shadow.getWebViewClient().onReceivedError(web, -2, "offline", link);
		assertEquals(Appcontent.error_msg, ShadowToast.getTextOfLatestToast());
	}
}
