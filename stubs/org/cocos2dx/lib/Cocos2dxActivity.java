/*
 * Stand-in for the engine's Java side, which is not rebuilt here: only the members the game calls.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public abstract class Cocos2dxActivity extends Activity
{
	private static Context sContext = null;

	public static Context getContext()
	{
		return (sContext);
	}

	protected Cocos2dxGLSurfaceView mGLSurfaceView = null;
	protected Cocos2dxHandler mHandler = null;
	protected ViewGroup m_layout = null;

	/**
	 * Abstract here; the engine's own init builds the layout and GL view itself.
	 */
	public abstract void init();

	public Cocos2dxGLSurfaceView onCreateView()
	{
		return (new Cocos2dxGLSurfaceView(this));
	}

	@Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
		sContext = this;
		this.mHandler = new Cocos2dxHandler();
		init();
	}
}
