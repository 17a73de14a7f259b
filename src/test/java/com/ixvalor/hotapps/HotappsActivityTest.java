/*
 * Opens HotappsActivity the way the game does, through VelraRa.hotApps, and checks the progress
 * bar against the page's outcome. Robolectric's WebView loads nothing, so each test calls the
 * stored WebViewClient callback itself to play a finished or failed load.
 */
package com.ixvalor.hotapps;

import static com.ixvalor.findball.FindBallHost.idle;
import static com.ixvalor.findball.FindBallHost.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvalor.findball.FindBall;
import com.telnono.apps.client.R;
import com.velrara.VelraRa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HotappsActivityTest {
	private HotappsActivity hotapps;
	private WebView webView;
	private View progressBar;

	@Before
	public void openHotApps() throws InterruptedException {
		FindBall game = start().get();
		VelraRa.hotApps();
		idle();
		// The intent the game started is replayed through buildActivity so the activity goes
		// through create, start and resume.
		hotapps = Robolectric.buildActivity(HotappsActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		webView = hotapps.findViewById(R.id.webview);
		progressBar = hotapps.findViewById(R.id.progressBar);
	}

	@Test
	public void showsProgressUntilThePageHasLoaded() {
		assertEquals(hotapps.getString(R.string.hotapps), hotapps.getTitle().toString());
		assertEquals("http://localhost/hotapps", shadowOf(webView).getLastLoadedUrl());
		assertEquals(View.VISIBLE, progressBar.getVisibility());
		shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
		assertEquals(View.GONE, progressBar.getVisibility());
	}

	@Test
	public void failedLoadHidesProgressAndShowsNetworkError() {
		// Any error code hides the bar and shows the same toast; host lookup is one example.
		shadowOf(webView).getWebViewClient().onReceivedError(webView,
				WebViewClient.ERROR_HOST_LOOKUP, "host lookup", webView.getUrl());
		assertEquals(View.GONE, progressBar.getVisibility());
		assertEquals(hotapps.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
	}
}
