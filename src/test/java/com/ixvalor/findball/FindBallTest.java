/*
 * Checks the splash-to-game path and how the game screen routes keys: the activity's back press
 * and the back key on the GL view both lead to one QuitDialog, while other keys reach the
 * renderer. contentLayout and pressOnGLView depend on the game's layout order, with the edit text
 * at index 0 and the GL view at index 1.
 */
package com.ixvalor.findball;

import static com.ixvalor.findball.FindBallHost.idle;
import static com.ixvalor.findball.FindBallHost.splash;
import static com.ixvalor.findball.FindBallHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvalor.hotapps.QuitDialog;
import com.telnono.apps.client.R;

import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FindBallTest {
	/** The layout an activity set as content; the game's holds the edit text, then the GL view. */
	static ViewGroup contentLayout(Activity activity) {
		// The content frame's first child is the view given to setContentView.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Presses a key on the GL view and waits until the engine's GL thread has passed it on. */
	static void pressOnGLView(FindBall game, int keyCode) throws InterruptedException {
		Cocos2dxGLSurfaceView view = (Cocos2dxGLSurfaceView) contentLayout(game).getChildAt(1);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		CountDownLatch passed = new CountDownLatch(1);
		// The GL thread runs queued events in order, so this latch counts down only after the key
		// handling queued by onKeyDown has run; five seconds without it fails the test.
		view.queueEvent(passed::countDown);
		assertTrue(passed.await(5, TimeUnit.SECONDS));
		// Runs what the key handling posted back to the main thread.
		idle();
	}

	@Test
	public void splashStartsGameAfter2000msAndFinishes() throws InterruptedException {
		LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
		ImageView image = (ImageView) contentLayout(logo).getChildAt(0);
		assertEquals(R.drawable.logo, shadowOf(image.getDrawable()).getCreatedFromResId());
		idle();
		// Right after creation nothing is started yet; the launch waits for the delay.
		assertNull(shadowOf(logo).getNextStartedActivity());
		Thread.sleep(2500);
		idle();
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(FindBall.class.getName(), next.getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}

	@Test
	public void gameScreenHoldsEditTextAndGLViewThroughPauseAndResume() throws InterruptedException {
		ActivityController<FindBall> controller = start();
		ViewGroup layout = contentLayout(controller.get());
		assertTrue(layout.getChildAt(0) instanceof Cocos2dxEditText);
		assertTrue(layout.getChildAt(1) instanceof Cocos2dxGLSurfaceView);
		controller.pause().resume();
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void withoutGles2TheGameFinishes() throws InterruptedException {
		// 0x10000 reports GLES 1.0; only create() is driven, and the game is already finishing
		// after it.
		FindBall game = Robolectric.buildActivity(FindBall.class, splash(0x10000)).create().get();
		assertTrue(game.isFinishing());
		assertTrue(ShadowLog.getLogsForTag("activity").get(0).msg.contains("don't support gles2.0"));
	}

	@Test
	public void backKeyFromActivityAndEngineOpensOneQuitDialog() throws InterruptedException {
		FindBall game = start().get();
		game.onBackPressed();
		QuitDialog dialog = (QuitDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView ad = dialog.findViewById(R.id.QuitPromoteAdImageView);
		assertEquals(R.drawable.quit_promote_default_ad, shadowOf(ad.getDrawable()).getCreatedFromResId());
		dialog.dismiss();
		idle();

		pressOnGLView(game, KeyEvent.KEYCODE_BACK);
		// assertSame shows that the engine's back key reopens the dialog instance opened before
		// instead of building a new one.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void otherKeysGoOnToTheEngine() throws InterruptedException {
		FindBall game = start().get();
		// Dismisses the dialog shown on launch, so a QuitDialog would be the latest dialog if one
		// opened.
		ShadowDialog.getLatestDialog().dismiss();
		pressOnGLView(game, KeyEvent.KEYCODE_MENU);
		// KEYCODE_MENU is 82, so the renderer's first log line must read "key down: 82".
		assertEquals("key down: " + KeyEvent.KEYCODE_MENU,
				ShadowLog.getLogsForTag("Cocos2dxRenderer").get(0).msg);
		assertFalse(ShadowDialog.getLatestDialog() instanceof QuitDialog);
	}
}
