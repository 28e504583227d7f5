package unnamed;

import android.content.Intent;
import android.net.Uri;

import jp.prilarel.app.AppController;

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
		Uri uri = Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(this.text));
		AppController.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
