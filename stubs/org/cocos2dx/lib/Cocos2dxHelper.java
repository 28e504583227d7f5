/*
 * Stand-in for the engine's Java side, which is not rebuilt here: there is no engine to end.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper
{
	public static void end()
	{}
}
