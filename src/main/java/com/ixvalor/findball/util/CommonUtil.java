/*
 * Drives the "rate me" prompt from a private SharedPreferences file. checkShowRateDiaog shows an
 * AlertDialog only when the rated flag is unset and more than 12 hours have passed since the
 * stored show time, and it records the new time before showing. Pressing Ok sets the flag and
 * calls doRating, which opens the store's details page when the store app is installed and shows a
 * toast when it is not.
 */
package com.ixvalor.findball.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class CommonUtil {
	/**
	 * These keys are public so VelraRa can set the same rated flag in the same file.
	 */
	public static final String KEY_RATE_APP = "key_rate_app";

	public static final String PRE_FILE = "rate_app";
	private static final String KEY_LAST_LAUNCH_TIME = "last_launch";
	private static final String MARKET_PACKAGE_NAME = "com.android.vending";
	public static void initAD(Context context) {
	}

	public static void doRating(String packageName, Context context) {
		if (!isPackageInstalled(context, MARKET_PACKAGE_NAME)) {
			Toast.makeText(context, "Market application do not installed",
					Toast.LENGTH_SHORT).show();
		} else {
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			context.startActivity(intent);
		}
	}

	public static void checkShowRateDiaog(Context context) {
		SharedPreferences sharedPreferences = context
				.getApplicationContext().getSharedPreferences(
						PRE_FILE, Context.MODE_PRIVATE);
		boolean rated = sharedPreferences.getBoolean(KEY_RATE_APP, false);
		if (!rated) { // as long as not rated by user
			boolean isShowByTime = isShowByTime(context);
			if (isShowByTime) {
				// The time is saved before the dialog appears, so pressing Cancel still starts a
				// fresh 12-hour wait.
				sharedPreferences.edit()
						.putLong(KEY_LAST_LAUNCH_TIME, System.currentTimeMillis())
						.commit();
				showRateDialog(context);
			}
		}
	}

	private static boolean isShowByTime(Context context) {
		SharedPreferences sharedPreferences = context
				.getApplicationContext().getSharedPreferences(
						PRE_FILE, Context.MODE_PRIVATE);
		// The default of 0 makes the interval the full time since the epoch, so the first check
		// always shows the dialog.
		long lastLaunchTime = sharedPreferences.getLong(KEY_LAST_LAUNCH_TIME,
				0);
		long intervalTime = System.currentTimeMillis() - lastLaunchTime;
		// 12*60*60*1000 is 43,200,000 ms, which fits in an int. For example, a prompt shown 10
		// hours ago gives 36,000,000, which is not greater, so this returns false.
		if (intervalTime > 12 * 60 * 60 * 1000) { // launched after 12 hours
			return true;
		}
		return false;
	}

	private static void showRateDialog(final Context context) {
		new AlertDialog.Builder(context)
				.setTitle("Rate me in market")
				.setMessage(
						"Dear users, if you like our app, please give us 5 stars. Your sustained support is the source of our improvement.")
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SharedPreferences sharedPreferences = context
								.getApplicationContext().getSharedPreferences(
										PRE_FILE, Context.MODE_PRIVATE);
						// The flag is set before doRating runs, so the prompt stops appearing even
						// when the store app turns out to be missing.
						sharedPreferences.edit().putBoolean(KEY_RATE_APP, true)
								.commit();
						doRating(context.getPackageName(), context);
					}
				}).setNegativeButton("Cancel", null).create().show();
	}

	private static boolean isPackageInstalled(Context context, String pnameString) {
		boolean installed = false;
		PackageManager pm = context.getPackageManager();
		try {
			// getPackageInfo throws NameNotFoundException for an absent package, which the catch
			// below swallows, leaving installed false.
			PackageInfo packageInfo = pm.getPackageInfo(pnameString, 0);
			if (packageInfo != null) {
				installed = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}

		return installed;
	}
}
