/*
 * Dialog click listener that finishes the given activity whichever button was pressed, since which
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import jp.prilarel.app.AppController;

public final class LowMemoryCloseListener implements DialogInterface.OnClickListener
{
	private final AppController activity;

	public LowMemoryCloseListener(AppController activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.activity.finish();
	}
}
