/*
 * Opens the QuitDialog through the game's back press and checks each button: the pressed-state
 * background, quitting, sharing and opening hot apps, plus closing by the back key without
 * quitting. The dialog shown at launch is dismissed first so that the latest dialog afterwards is
 * the QuitDialog.
 */
package com.ixvalor.hotapps;

import static com.ixvalor.findball.FindBallHost.idle;
import static com.ixvalor.findball.FindBallHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ixvalor.findball.FindBall;
import com.telnono.apps.client.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {
	private FindBall game;
	private QuitDialog dialog;

	@Before
	public void openQuitDialog() throws InterruptedException {
		game = start().get();
		ShadowDialog.getLatestDialog().dismiss();
		game.onBackPressed();
		idle();
		dialog = (QuitDialog) ShadowDialog.getLatestDialog();
	}

	private void click(int buttonId) {
		dialog.findViewById(buttonId).performClick();
		// Runs what the click posted to the main thread before the asserts.
		idle();
	}

	@Test
	public void buttonShowsItsPressedDrawableWhilePressed() {
		View quit = dialog.findViewById(R.id.QuitPromoteLeftButton);
		assertEquals(R.drawable.btn_quit_promote_left_default,
				shadowOf(quit.getBackground().getCurrent()).getCreatedFromResId());
		quit.setPressed(true);
		assertEquals(R.drawable.btn_quit_promote_left_pressed,
				shadowOf(quit.getBackground().getCurrent()).getCreatedFromResId());
	}

	@Test
	public void quitEndsTheGame() {
		click(R.id.QuitPromoteLeftButton);
		assertFalse(dialog.isShowing());
		assertTrue(dialog.isFinish());
		assertTrue(game.isFinishing());
	}

	@Test
	public void backKeyClosesTheDialogAndTheGameGoesOn() {
		// A Dialog acts on back at key up after tracking the key down, so both events are sent.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		assertFalse(dialog.isShowing());
		// Closing this way leaves mFinish false, and the game does not finish.
		assertFalse(game.isFinishing());
	}

	@Test
	public void shareOpensAChooserWithTheShareMessage() {
		click(R.id.QuitPromoteMiddleButton);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Both texts equal the app's string resources, so the game puts those into key_share_title
		// and key_share_msg.
		assertEquals(game.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(game.getString(R.string.share_msg), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void hotAppsOpensHotappsActivity() {
		click(R.id.QuitPromoteRightButton);
		assertEquals(HotappsActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
