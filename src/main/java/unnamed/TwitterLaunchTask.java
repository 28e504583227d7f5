/*
 * Opens the tweet compose page with the text prefilled, running UrlOpenTask on the current thread.
 */
package unnamed;

import android.net.Uri;

public final class TwitterLaunchTask implements Runnable
{
	private final String text;

	public TwitterLaunchTask(String text)
	{
		this.text = text;
	}

	@Override
	public void run()
	{
		new UrlOpenTask("https://twitter.com/intent/tweet?text=" + Uri.encode(this.text)).run();
	}
}
