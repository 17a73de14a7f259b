/*
 * Routes the back key through a Handler. handleKeyDown posts MSG_BACK, which runs
 * FindBall.onBackPressed on the thread that created the renderer, so the back key opens the quit
 * dialog. quitGame later hands the back key to the base renderer's own handling.
 */
package com.ixvalor.findball;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxRenderer;

public class FindBallRenderer extends Cocos2dxRenderer {
	private static final int MSG_BACK = 9600;
	private Handler mHandler;
	private Context mContext;

	public FindBallRenderer(Context context) {
		mContext = context;
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_BACK:
					if(mContext instanceof FindBall)
						((FindBall)mContext).onBackPressed();
					break;
				}
			}
		};
	}

	@Override
	public void handleKeyDown(int key) {
		if (key == KeyEvent.KEYCODE_BACK) {
			mHandler.sendEmptyMessage(MSG_BACK);

		} else {
			super.handleKeyDown(key);
		}
	}
	public void quitGame() {
		super.handleKeyDown(KeyEvent.KEYCODE_BACK);
	}
}
