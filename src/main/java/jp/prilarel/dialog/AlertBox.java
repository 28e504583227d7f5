/*
 * Java peer of a native alert box: construction calls jni_alloc and finalization calls
 * jni_dealloc, so native state lives as long as the object. The show method hands the three texts
 * to a task run on the UI thread.
 */
package jp.prilarel.dialog;

import jp.prilarel.annotation.Keep;
import jp.prilarel.app.AppController;

import unnamed.AlertBoxShowTask;

@Keep
public final class AlertBox
{
	public final native void jni_alloc();
	public final native void jni_dealloc();

	@Keep
	public final void show(String title, String message, String text)
	{
		AppController.getInstance().runOnUiThread(new AlertBoxShowTask(this, title, message, text));
	}

	@Keep
	public long m_instance;

	@Keep
	public AlertBox()
	{
		super();
		jni_alloc();
	}

	@Override
	protected final void finalize() throws Throwable
	{
		jni_dealloc();
		super.finalize();
	}

	public final native void willCancel();
	public final native void willNeutral();
}
