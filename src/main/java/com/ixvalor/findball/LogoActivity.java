package com.ixvalor.findball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telnono.apps.client.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that moves on to FindBall after 2000 ms and then finishes itself.
 */
public class LogoActivity extends Activity {
	private final int MSG_VISIBLE_GLVIEW = 0;
	private TimerTask mTimerTask;
	private Timer mTimer;
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_VISIBLE_GLVIEW:
				Intent intent = new Intent(LogoActivity.this, FindBall.class);
				startActivity(intent);
				finish();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
		
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logoactivity);

		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on a background thread; the Handler moves the activity start back
				// to the UI thread.
				mHandler.sendEmptyMessage(MSG_VISIBLE_GLVIEW);
			}
		};

		mTimer = new Timer();
		// The Timer is cancelled only when the splash is destroyed, so the switch to FindBall still
		// happens if the user leaves it in the background during the delay.
		mTimer.schedule(mTimerTask, 2000);
	}

	@Override
	protected void onDestroy() {
		mTimer.cancel();
		super.onDestroy();
	}
}
