/*
 * Concrete game activity that loads the native library, owns the mobile ads manager and the shared
 * analytics tracker, and exposes static calls for native code. The ads manager is created in
 * onPostCreate, paused and resumed with the activity, and destroyed in onDestroyProperly. The
 * static show and hide calls check it for null under the activity lock, so calls made before it
 * exists or after teardown do nothing. The tracker is static and is created lazily in onStart.
 */
package jp.prilarel.sokobantouch_free;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import jp.prilarel.annotation.Keep;
import jp.prilarel.app.AppController;

import unnamed.DismissProgressTask;
import unnamed.MobileAdsManager;
import unnamed.ShowProgressTask;

@Keep
public final class SokobanTouch extends AppController
{
	protected MobileAdsManager adManager;
	protected static Tracker tracker;

	@Keep
	public static void dismissProgressIndicator()
	{
		// Show and dismiss both go through the same handler, so they run in the order they were
		// posted.
		SokobanTouch instance = ((SokobanTouch) getContext());
		instance.getHandler().post(new DismissProgressTask(instance));
	}

	@Keep
	public static void hideMobileAds()
	{
		SokobanTouch instance = (SokobanTouch) getContext();
		synchronized (instance)
		{
			if (instance.adManager != null)
				instance.adManager.hideAds();
		}
	}

	@Keep
	public static void postDestroy()
	{
		((SokobanTouch) getContext()).finish();
	}

	@Keep
	public static void showMobileAds()
	{
		SokobanTouch instance = (SokobanTouch) getContext();
		synchronized (instance)
		{
			if (instance.adManager != null)
				instance.adManager.showAds();
		}
	}

	@Keep
	public static void showProgressIndicator()
	{
		SokobanTouch instance = ((SokobanTouch) getContext());
		instance.getHandler().post(new ShowProgressTask(instance));
	}

	public static Tracker getTracker()
	{
		return (tracker);
	}

	public Dialog progressDialog;

	static
	{
		// Runs when the class loads, before the activity instance exists, so the native methods
		// are bound before any of them can be called.
		System.loadLibrary("content");
	}

	@Override
	public final void onDestroyProperly()
	{
		if (this.adManager != null)
		{
			this.adManager.destroy();
			this.adManager = null;
		}
		// Kept through a rotation, as native code goes on sending hits before the new onStart;
		// cleared on a real destroy so the next onStart creates a fresh tracker.
		if ((getChangingConfigurations() & ActivityInfo.CONFIG_ORIENTATION) == 0)
			tracker = null;
		this.progressDialog = null;
	}

	@Override
	public final void onPause()
	{
		if (this.adManager != null)
			this.adManager.pause();
		super.onPause();
	}

	@Override
	public final void onPostCreate(Bundle state)
	{
		super.onPostCreate(state);
		this.adManager = new MobileAdsManager();
		this.adManager.initialize();
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		if (this.adManager != null)
			this.adManager.resume();
	}

	@Override
	public final void onStart() {
		super.onStart();
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
		// A tracker kept from before a rotation is reused, and a new one is made only on the first
		// start or after a real destroy.
		if (tracker == null) {
			tracker = analytics.newTracker("UA-00000000-0");
			tracker.enableAdvertisingIdCollection(true);  // Enable AdId collection.
		}
		analytics.reportActivityStart(this);
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Stop reporting this activity to Google Analytics
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
