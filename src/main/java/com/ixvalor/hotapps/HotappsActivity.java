package com.ixvalor.hotapps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.telnono.apps.client.R;

/**
 * Shows the hot-apps page of the promotion server, with a progress bar until the page has loaded.
 */
public class HotappsActivity extends Activity {
	// The promotion server is not part of this project; the page is asked of this machine.
	private static final String HOTAPPS_URL = "http://localhost/hotapps";
	private ProgressBar mProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotappsactivity);
		mProgressBar = findViewById(R.id.progressBar);

		WebView webView = findViewById(R.id.webview);
		// The client is set before loadUrl so that the callbacks of this load reach it.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				mProgressBar.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Hidden here as well, so a failed load does not leave the bar showing; hiding it
				// twice does no harm.
				mProgressBar.setVisibility(View.GONE);
				Toast.makeText(HotappsActivity.this, R.string.network_error,
						Toast.LENGTH_SHORT).show();
			}
		});
		webView.loadUrl(HOTAPPS_URL);
	}
}
