/*
 * Stand-in for the cocos2d-x engine's Cocos2dxRenderer and the native game behind it: it draws
 * nothing, and handleKeyDown stands for the game's key handling, where the back key ends the game.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.KeyEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Cocos2dxRenderer implements GLSurfaceView.Renderer {
	Activity mActivity;

	public void handleKeyDown(int keyCode) {
		Log.d("Cocos2dxRenderer", "key down: " + keyCode);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mActivity.finish();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
