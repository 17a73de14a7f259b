/*
 * Fills the quit dialog's three images and three button backgrounds from resource ids carried as
 * extras of an Intent, then handles the buttons. setResource must come before the dialog is first
 * shown, because onCreate reads every extra from that Intent. The left button records the quit in
 * mFinish and dismisses; the middle and right buttons start activities and leave the dialog open.
 */
package com.ixvalor.hotapps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telnono.apps.client.R;

/**
 * Quit dialog with a promotion image: quit, share and hot apps. isFinish() tells whether it was
 * closed through the quit button.
 */
public class QuitDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private Intent mResource;
	private boolean mFinish = false;

	public QuitDialog(Context context) {
		super(context, R.style.dialog);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quitdialog);

		setImage(R.id.QuitPromoteAdImageView, "key_quit_promote_ad");
		setImage(R.id.QuitPromoteDialogIconImageView, "key_quit_promote_dialog_icon");
		setImage(R.id.QuitPromoteDialogTitleBGImageView, "key_quit_promote_dialog_title_bg");
		setButton(R.id.QuitPromoteLeftButton, "key_quit_promote_leftbutton");
		setButton(R.id.QuitPromoteMiddleButton, "key_quit_promote_middlebutton");
		setButton(R.id.QuitPromoteRightButton, "key_quit_promote_rightbutton");
	}

	/**
	 * Keeps the Intent that FindBall.initIntent fills; its images are shown when the dialog is
	 * created.
	 */
	public void setResource(Intent intent) {
		mResource = intent;
	}

	public boolean isFinish() {
		return mFinish;
	}

	private void setImage(int viewId, String key) {
		((ImageView) findViewById(viewId)).setImageResource(mResource.getIntExtra(key, 0));
	}

	// The extra holds {default, pressed}.
	private void setButton(int viewId, String key) {
		// Index 1 is the pressed drawable and index 0 the default, so each button extra needs at
		// least two ids; a missing extra leaves this array null.
		int[] drawables = mResource.getIntArrayExtra(key);
		StateListDrawable background = new StateListDrawable();
		// Pressed goes first because a StateListDrawable picks the first matching entry, and the
		// empty state set matches every state.
		background.addState(new int[] { android.R.attr.state_pressed },
				mContext.getResources().getDrawable(drawables[1]));
		background.addState(new int[] {},
				mContext.getResources().getDrawable(drawables[0]));
		View button = findViewById(viewId);
		button.setBackgroundDrawable(background);
		button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.QuitPromoteLeftButton:
			// Set before dismiss so whatever reacts to the dismissal already sees isFinish() true;
			// closing by the back key leaves it false.
			mFinish = true;
			dismiss();
			break;
		case R.id.QuitPromoteMiddleButton:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, mResource.getStringExtra("key_share_msg"));
			mContext.startActivity(Intent.createChooser(share,
					mResource.getStringExtra("key_share_title")));
			break;
		case R.id.QuitPromoteRightButton:
			mContext.startActivity(new Intent(mContext, HotappsActivity.class));
			break;
		}
	}
}
