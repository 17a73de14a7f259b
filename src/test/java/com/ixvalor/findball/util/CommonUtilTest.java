/*
 * Drives the rate dialog the game shows on launch and checks each button's effect through the
 * shared preferences in CommonUtil.PRE_FILE: whether KEY_RATE_APP is set and whether a later
 * launch, with last_launch moved back in time, shows the dialog again. Robolectric gives each test
 * a fresh application, so preferences and installed packages start empty.
 */
package com.ixvalor.findball.util;

import static com.ixvalor.findball.FindBallHost.idle;
import static com.ixvalor.findball.FindBallHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.ixvalor.findball.FindBall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(CommonUtil.PRE_FILE,
				Context.MODE_PRIVATE);
	}

	/** Starts the game and clicks a button of the rate dialog that it shows. */
	private static FindBall startAndClick(int button) throws InterruptedException {
		FindBall game = start().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Rate me in market", shadowOf(dialog).getTitle());
		dialog.getButton(button).performClick();
		idle();
		assertFalse(dialog.isShowing());
		return game;
	}

	/** Launches the game again, a last launch given ms ago, and tells whether it rated again. */
	private static boolean relaunchShowsRateDialog(long lastLaunchAgo) {
		// commit() writes synchronously, so the launch below already reads the moved last_launch.
		prefs().edit().putLong("last_launch", System.currentTimeMillis() - lastLaunchAgo).commit();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Robolectric.setupActivity(FindBall.class);
		// A new latest dialog object means this launch showed the rate dialog.
		return ShadowAlertDialog.getLatestAlertDialog() != before;
	}

	@Test
	public void cancelOnlyClosesAndTheDialogWaits12Hours() throws InterruptedException {
		FindBall game = startAndClick(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertFalse(prefs().getBoolean(CommonUtil.KEY_RATE_APP, false));
		// 11 h is 39,600,000 ms and 13 h is 46,800,000 ms; the two relaunches bracket the wait, so
		// only the later one shows the dialog again.
		assertFalse(relaunchShowsRateDialog(11 * 60 * 60 * 1000));
		assertTrue(relaunchShowsRateDialog(13 * 60 * 60 * 1000));
	}

	@Test
	public void okWithoutMarketShowsToastAndNeverRatesAgain() throws InterruptedException {
		startAndClick(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Market application do not installed", ShadowToast.getTextOfLatestToast());
		// Even 13 hours later no dialog comes back after OK without a market.
		assertFalse(relaunchShowsRateDialog(13 * 60 * 60 * 1000));
	}

	@Test
	public void okWithMarketOpensTheAppsDetails() throws InterruptedException {
		PackageInfo market = new PackageInfo();
		market.packageName = "com.android.vending";
		// With this package registered, OK starts a view intent instead of showing the toast.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(market);
		FindBall game = startAndClick(AlertDialog.BUTTON_POSITIVE);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The market URI carries the game's own package name.
		assertEquals("market://details?id=" + game.getPackageName(), intent.getDataString());
		assertTrue(prefs().getBoolean(CommonUtil.KEY_RATE_APP, false));
	}
}
