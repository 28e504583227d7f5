/*
 * Stand-in for the engine's Java side, which is not rebuilt here: only the members the game calls.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView
{
	public Cocos2dxGLSurfaceView(Context context)
	{
		super(context);
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer)
	{
		setRenderer(renderer);
	}

	/**
	 * Stops rendering for good.
	 */
	public void onDestroy(Activity activity)
	{
		onPause();
	}
}
