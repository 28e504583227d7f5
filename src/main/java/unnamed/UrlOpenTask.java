/*
 * Opens the URL in whatever app handles a VIEW intent for it, started from the current activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import jp.prilarel.app.AppController;

public final class UrlOpenTask implements Runnable
{
	private final String url;

	public UrlOpenTask(String url)
	{
		this.url = url;
	}

	@Override
	public void run()
	{
		AppController.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
	}
}
