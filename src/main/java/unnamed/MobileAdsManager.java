/*
 * Owns one banner view: initialize creates it and adds it to the activity's layout, showAds and
 * hideAds post visibility changes through AdVisibilityTask so other threads can call them, and
 * destroy detaches it. initialize must come first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import jp.prilarel.ad.PseudoAdView;
import jp.prilarel.app.AppController;
import jp.prilarel.sokobantouch_free.R;

/**
 * No ad service is reached: the banner is a PseudoAdView showing placeholder art.
 */
public final class MobileAdsManager
{
	private PseudoAdView adView;

	/**
	 * The banner goes across the bottom of the activity's layout, hidden until showAds.
	 */
	public void initialize()
	{
		AppController activity = AppController.getInstance();
		this.adView = new PseudoAdView(activity);
		this.adView.setOnClickListener(this.adView);
		this.adView.setImageResource(R.drawable.pseudo_ad);
		// GONE, not INVISIBLE, so the hidden banner takes no room.
		this.adView.setVisibility(View.GONE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		activity.getLayout().addView(this.adView, params);
	}

	public void showAds()
	{
		AppController.getInstance().runOnUiThread(new AdVisibilityTask(this.adView, View.VISIBLE));
	}

	public void hideAds()
	{
		AppController.getInstance().runOnUiThread(new AdVisibilityTask(this.adView, View.GONE));
	}

	/**
	 * A pseudo banner has nothing to refresh.
	 */
	public void pause()
	{}

	public void resume()
	{}

	/**
	 * Needs the banner still attached, since its parent is cast and used; afterwards adView is
	 * null.
	 */
	public void destroy()
	{
		((ViewGroup) this.adView.getParent()).removeView(this.adView);
		this.adView = null;
	}
}
