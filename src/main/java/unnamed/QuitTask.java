/*
 * Posted to the UI thread to end the game by finishing the current activity.
 */
package unnamed;

import jp.prilarel.app.AppController;

/**
 * finish() leads to onDestroy, which performs the full teardown.
 */
public final class QuitTask implements Runnable
{
	@Override
	public void run()
	{
		AppController.getInstance().finish();
	}
}
