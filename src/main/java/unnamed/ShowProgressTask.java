/*
 * Shows the progress dialog on the UI thread and keeps it in the activity's field, where
 * DismissProgressTask finds it.
 */
package unnamed;

import android.app.ProgressDialog;

import jp.prilarel.sokobantouch_free.SokobanTouch;

public final class ShowProgressTask implements Runnable
{
	private final SokobanTouch activity;

	public ShowProgressTask(SokobanTouch activity)
	{
		this.activity = activity;
	}

	/**
	 * The dialog is made on first use and shown again by later calls.
	 */
	@Override
	public void run()
	{
		if (this.activity.progressDialog == null)
		{
			ProgressDialog dialog = new ProgressDialog(this.activity);
			dialog.setIndeterminate(true);
			// Not cancelable, so back cannot close it; only a dismiss does.
			dialog.setCancelable(false);
			this.activity.progressDialog = dialog;
		}
		this.activity.progressDialog.show();
	}
}
