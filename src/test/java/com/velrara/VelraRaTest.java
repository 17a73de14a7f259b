/*
 * Calls VelraRa's static entry points as the native game would and checks that each reaches the
 * running game: hot apps opens HotappsActivity, showToast shows its text, and Rating falls back to
 * the market toast yet still sets KEY_RATE_APP.
 */
package com.velrara;

import static com.ixvalor.findball.FindBallHost.idle;
import static com.ixvalor.findball.FindBallHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.ixvalor.findball.FindBall;
import com.ixvalor.findball.util.CommonUtil;
import com.ixvalor.hotapps.HotappsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VelraRaTest {
	@Test
	public void nativeGameCallsReachTheApp() throws InterruptedException {
		FindBall game = start().get();
		VelraRa.hotApps();
		VelraRa.initAds();
		idle();
		assertEquals(HotappsActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		VelraRa.showToast("Level cleared");
		idle();
		assertEquals("Level cleared", ShadowToast.getTextOfLatestToast());

		VelraRa.Rating();
		// Checked without idle, so the toast from Rating is already shown when the call returns.
		assertEquals("Market application do not installed", ShadowToast.getTextOfLatestToast());
		assertTrue(game.getSharedPreferences(CommonUtil.PRE_FILE, Context.MODE_PRIVATE)
				.getBoolean(CommonUtil.KEY_RATE_APP, false));
	}
}
