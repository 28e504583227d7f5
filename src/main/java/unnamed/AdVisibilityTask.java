/*
 * Carries a view and a visibility value so that the change, posted to the UI thread, is applied
 * there when run.
 */
package unnamed;

import android.view.View;

public final class AdVisibilityTask implements Runnable
{
	private final View adView;
	private final int visibility;

	public AdVisibilityTask(View adView, int visibility)
	{
		this.adView = adView;
		this.visibility = visibility;
	}

	@Override
	public void run()
	{
		this.adView.setVisibility(this.visibility);
	}
}
