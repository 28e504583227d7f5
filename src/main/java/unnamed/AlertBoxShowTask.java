/*
 * Built with the box and its three texts, it runs on the UI thread to build a dialog with one
 * neutral button, and then serves as that dialog's click and cancel listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import jp.prilarel.app.AppController;
import jp.prilarel.dialog.AlertBox;

/**
 * Shows the box's dialog and hands its answer back to the box's native object.
 */
public final class AlertBoxShowTask implements Runnable, DialogInterface.OnClickListener, DialogInterface.OnCancelListener
{
	private final AlertBox box;
	private final String title;
	private final String message;
	private final String text;

	public AlertBoxShowTask(AlertBox box, String title, String message, String text)
	{
		this.box = box;
		this.title = title;
		this.message = message;
		this.text = text;
	}

	@Override
	public void run()
	{
		// The running activity is the dialog's context, so it must exist when this runs.
		AlertDialog.Builder adb = new AlertDialog.Builder(AppController.getInstance());
		adb.setTitle(this.title);
		adb.setMessage(this.message);
		adb.setNeutralButton(this.text, this);
		// Back cancels rather than clicks; this listener lets the box hear that outcome too.
		adb.setOnCancelListener(this);
		adb.create().show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.box.willNeutral();
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		this.box.willCancel();
	}
}
