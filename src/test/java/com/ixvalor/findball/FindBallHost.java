/*
 * Shared helpers that reach the game screen the way a launch does: set the device's GLES version,
 * run the splash, then build FindBall from the intent the splash started. The other test classes
 * use start and idle; run() only prints what is on screen after a launch.
 */
package com.ixvalor.findball;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, played in Robolectric: a device with the given GLES version, LogoActivity
 * launched and its 2000 ms let pass. Run alone it is the start command, printing what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FindBallHost {
	public static Intent splash(int glEsVersion) throws InterruptedException {
		ConfigurationInfo info = new ConfigurationInfo();
		// reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is 2.0 and
		// 0x10000 is 1.0.
		info.reqGlEsVersion = glEsVersion;
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
		LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
		// Waits in real time past the splash's 2000 ms, then drains the main looper so the posted
		// launch runs; the result is null if nothing was started.
		Thread.sleep(2500);
		idle();
		return shadowOf(logo).getNextStartedActivity();
	}

	public static ActivityController<FindBall> start() throws InterruptedException {
		return Robolectric.buildActivity(FindBall.class, splash(0x20000)).setup();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void run() throws InterruptedException {
		FindBall game = start().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("On screen: " + game.getClass().getSimpleName()
				+ (game.isFinishing() ? " (finishing)" : ""));
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + (dialog instanceof AlertDialog
					? shadowOf((AlertDialog) dialog).getTitle() : dialog.getClass().getSimpleName()));
		}
	}
}
