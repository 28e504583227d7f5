/*
 * Lets native code have the activity run a QuitTask on the UI thread.
 */
package jp.prilarel.quit;

import jp.prilarel.annotation.Keep;
import jp.prilarel.app.AppController;

import unnamed.QuitTask;

@Keep
public final class Quit
{
	@Keep
	public static void quit()
	{
		AppController.getInstance().runOnUiThread(new QuitTask());
	}
}
