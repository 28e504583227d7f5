/*
 * Hides the activity's progress dialog on the UI thread; if it was never made, the field is null
 * and nothing happens.
 */
package unnamed;

import jp.prilarel.sokobantouch_free.SokobanTouch;

public final class DismissProgressTask implements Runnable
{
	private final SokobanTouch activity;

	public DismissProgressTask(SokobanTouch activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		if (this.activity.progressDialog != null)
			this.activity.progressDialog.dismiss();
	}
}
