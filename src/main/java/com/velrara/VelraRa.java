/*
 * Gives static callers access to the UI through a stored Context. initContext saves it, and
 * hotApps, initAds and showToast post messages to one static Handler, which starts
 * HotappsActivity, calls CommonUtil.initAD, or shows a toast. Rating skips the Handler: it writes
 * the shared rated flag and opens the store page directly on the calling thread. Every method
 * reads s_context, so initContext has to run first.
 */
package com.velrara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixvalor.findball.util.CommonUtil;
import com.ixvalor.hotapps.HotappsActivity;

public class VelraRa {
	private static final int MSG_SHOW_HOTAPPS = 9600;
	private static final int MSG_LOAD_ADS = MSG_SHOW_HOTAPPS-1;
	private final static int MSG_SHOW_TOAST = 96001;
	private final static String KYE_TOAST_THEME = "key_toast_theme";
	private static Context s_context;
	/**
	 * Created when the class initialises, so it binds to the Looper of the thread that first
	 * touches VelraRa, and all three actions run on that thread.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SHOW_HOTAPPS:
				s_context.startActivity(new Intent(s_context,
						HotappsActivity.class));
				break;

			case MSG_LOAD_ADS:
				CommonUtil.initAD(s_context);

				break;
			case MSG_SHOW_TOAST:
				Bundle bundle = msg.getData();
				final String toast = bundle.getString(KYE_TOAST_THEME);
				Toast.makeText(s_context, toast, Toast.LENGTH_SHORT)
						.show();
				break;
			}
		}
	};

	public VelraRa() {
	}

	public static void initContext(Context context) {
		s_context = context;
	}
	public static void Rating() {
		SharedPreferences sharedPreferences = s_context
                .getApplicationContext().getSharedPreferences(
                        CommonUtil.PRE_FILE, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(CommonUtil.KEY_RATE_APP, true)
                .commit();
		CommonUtil.doRating(s_context.getPackageName(), s_context);
	}
	public static void hotApps() {
		mHandler.sendEmptyMessage(MSG_SHOW_HOTAPPS);
	}

	public static void initAds() {
		mHandler.sendEmptyMessage(MSG_LOAD_ADS);
	}

	public static void showToast(String toast) {
		
			Message msg = new Message();
			msg.what = MSG_SHOW_TOAST;
			Bundle bundle = new Bundle();
			// The toast text travels in the message's Bundle under KYE_TOAST_THEME and is read
			// back in handleMessage.
			bundle.putString(KYE_TOAST_THEME, toast);
			msg.setData(bundle);
			mHandler.sendMessage(msg);

	}
}
