/*
 * Stand-in for the cocos2d-x engine's Cocos2dxGLSurfaceView: like the engine, it hands the back and
 * menu keys pressed on the game screen to its renderer on the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private Cocos2dxRenderer mRenderer;
	private Cocos2dxEditText mTextField;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
		mRenderer = renderer;
		mRenderer.mActivity = (Activity) getContext();
		setRenderer(mRenderer);
	}

	/**
	 * Stored only; the engine's view also wires its text input.
	 */
	public void setTextField(Cocos2dxEditText textField) {
		mTextField = textField;
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_MENU:
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleKeyDown(keyCode);
				}
			});
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
}
