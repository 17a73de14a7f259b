/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity, which no registry serves: only the members
 * that the game's code uses.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxActivity extends Activity {
	protected Cocos2dxGLSurfaceView mGLView;

	protected void setPackageName(String packageName) {
		Log.d("Cocos2dxActivity", "package name: " + packageName);
	}
}
