/*
 * Runs the game inside a cocos2d-x activity whose native code comes from the "game" library,
 * loaded when the class is first used. When the device reports OpenGL ES 2.0, onCreate stacks an
 * edit text and a GL surface view in a full-screen FrameLayout and drives the view with
 * FindBallRenderer. The back key, whether pressed directly or forwarded by the renderer, opens a
 * managed QuitDialog whose look comes from resource ids packed into an Intent. Dismissing that
 * dialog in its finished state makes the renderer quit the game.
 */
package com.ixvalor.findball;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvalor.findball.util.CommonUtil;
import com.ixvalor.hotapps.QuitDialog;
import com.velrara.VelraRa;
import com.telnono.apps.client.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FindBall extends Cocos2dxActivity implements
		DialogInterface.OnDismissListener{
	/**
	 * Id passed to showDialog; the activity builds the dialog in onCreateDialog the first time and
	 * reuses that instance on later showDialog calls.
	 */
	private final int DIALOGID_QUITDLG = 0;
	private final String TAG = "FindBall";
	private FindBallRenderer mRanderer;
	private QuitDialog m_quitDialog;
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (detectOpenGLES20()) {
			// get the package name
			String pkgName = getApplication().getPackageName();
			super.setPackageName(pkgName);

			// FrameLayout
			ViewGroup.LayoutParams framelayout_params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			FrameLayout framelayout = new FrameLayout(this);
			framelayout.setLayoutParams(framelayout_params);

			// cocos2dxEditText layout
			ViewGroup.LayoutParams edittext_layout_params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			Cocos2dxEditText edittext = new Cocos2dxEditText(this);
			edittext.setLayoutParams(edittext_layout_params);

			// ...add to FrameLayout
			framelayout.addView(edittext);

			// Cocos2dxGLSurfaceView
			mGLView = new Cocos2dxGLSurfaceView(this);

			// This view is added after the edit text, so the FrameLayout draws the GL view on top
			// of it.
			framelayout.addView(mGLView);

			// Asks for an OpenGL ES 2.0 context; GLSurfaceView only accepts this before a renderer
			// is attached, so the call precedes setCocos2dxRenderer.
			mGLView.setEGLContextClientVersion(2);
			
			mRanderer = new FindBallRenderer(this);
			mGLView.setCocos2dxRenderer(mRanderer);
			mGLView.setTextField(edittext);

			setContentView(framelayout);
		} else {
			Log.d("activity", "don't support gles2.0");
			// finish() does not return from this method, so the lines after the if/else still run
			// when GLES 2.0 is missing.
			finish();
		}
		String pkgName = getApplication().getPackageName();
		super.setPackageName(pkgName);
		CommonUtil.checkShowRateDiaog(this);
		// VelraRa keeps this activity in a static field for later native calls; it is replaced
		// on every onCreate.
		VelraRa.initContext(this);
	}

	@Override
	protected void onPause() {
		Log.d(TAG, "oPause");
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume");
		super.onResume();
		mGLView.onResume();
	}

	private boolean detectOpenGLES20() {
		ActivityManager am =
				(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		// reqGlEsVersion keeps the major version in the upper 16 bits and the minor version in the
		// lower 16, so 0x20000 is 2.0 and a 3.0 device (0x30000) also passes.
		return (info.reqGlEsVersion >= 0x20000);
	}

	@Override
	public void onBackPressed() {
		showDialog(DIALOGID_QUITDLG);
	}
	
	/**
	 * Packs resource ids into the Intent that QuitDialog.setResource reads; each button gets a
	 * two-element array holding the default drawable and then the pressed one, while the share
	 * entries carry strings already resolved from resources.
	 */
	private void initIntent(Intent intent) {

		// drawable resource
		intent.putExtra("key_quit_promote_ad",
				R.drawable.quit_promote_default_ad);
		intent.putExtra("key_quit_promote_dialog_icon",
				R.drawable.icon);

		intent.putExtra("key_quit_promote_dialog_title_bg",
				R.drawable.quit_promote_title_bg);

		int[] left = new int[2];
		left[0] = R.drawable.btn_quit_promote_left_default;
		left[1] = R.drawable.btn_quit_promote_left_pressed;
		intent.putExtra("key_quit_promote_leftbutton", left);

		int[] middle = new int[2];
		middle[0] = R.drawable.btn_quit_promote_middle_default;
		middle[1] = R.drawable.btn_quit_promote_middle_pressed;
		intent.putExtra("key_quit_promote_middlebutton", middle);

		int[] right = new int[2];
		right[0] = R.drawable.btn_quit_promote_right_default;
		right[1] = R.drawable.btn_quit_promote_right_pressed;
		intent.putExtra("key_quit_promote_rightbutton", right);

		// keys for share dialog
		intent.putExtra("key_share_msg",
				getString(R.string.share_msg));
		intent.putExtra("key_share_title",
				getString(R.string.share_title));
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		// The listener is only registered on the quit dialog, and the game quits only when that
		// dialog reports isFinish.
		if(dialog instanceof QuitDialog) {
			if(((QuitDialog)dialog).isFinish()) {
				mRanderer.quitGame();
			}
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case DIALOGID_QUITDLG:
			m_quitDialog = new QuitDialog(this);
			Intent intent = new Intent();

			// initial intent
			initIntent(intent);

			// set resource
			m_quitDialog.setResource(intent);
			m_quitDialog.setOnDismissListener(this);
			dialog = m_quitDialog;
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
}
