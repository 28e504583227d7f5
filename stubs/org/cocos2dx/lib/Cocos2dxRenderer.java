/*
 * Stand-in for the engine's renderer, which is not rebuilt here: it draws nothing.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Cocos2dxRenderer implements GLSurfaceView.Renderer
{
	public Cocos2dxRenderer(Activity activity, Cocos2dxGLSurfaceView view)
	{}

	/**
	 * Empty; the engine's renderer starts its native side here.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{}

	@Override
	public void onDrawFrame(GL10 gl)
	{}
}
