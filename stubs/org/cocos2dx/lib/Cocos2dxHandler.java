/*
 * Stand-in for the engine's Java side, which is not rebuilt here: a handler on the main thread.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Handles no messages, unlike the engine's.
 */
public class Cocos2dxHandler extends Handler
{
	public Cocos2dxHandler()
	{
		super(Looper.getMainLooper());
	}
}
