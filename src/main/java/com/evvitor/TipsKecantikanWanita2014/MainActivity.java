/*
 * Shows remote content in a full-screen WebView. onCreate turns JavaScript on and installs a
 * client that keeps every followed link inside this view, then loads Appcontent.app_url. When a
 * load fails, the page is left to the default WebView handling and Appcontent.error_msg is shown
 * as a short toast.
 */
package com.evvitor.TipsKecantikanWanita2014;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MainActivity extends Activity {

	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// force links to open in the same
		// browser
		mWebView.setWebViewClient(new ContentViewClient());
		mWebView.loadUrl(Appcontent.app_url);
	}

	private class ContentViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true stops the default handling, so a tapped link
			// never leaves this WebView.
			mWebView.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			Toast.makeText(getApplicationContext(), Appcontent.error_msg,
					Toast.LENGTH_SHORT).show();
		}
	}
}
