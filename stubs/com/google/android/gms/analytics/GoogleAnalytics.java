/*
 * Stand-in for the analytics SDK, whose service can't be reached here: hits are written to the log.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics
{
	private static GoogleAnalytics instance = null;

	public static synchronized GoogleAnalytics getInstance(Context context)
	{
		if (instance == null)
			instance = new GoogleAnalytics();
		return (instance);
	}

	public Tracker newTracker(String trackingId)
	{
		return (new Tracker(trackingId));
	}

	/**
	 * Only logs a line; the real SDK uses this call for automatic activity tracking.
	 */
	public void reportActivityStart(Activity activity)
	{
		Log.i(Tracker.TAG, "activity start " + activity.getClass().getName());
	}

	public void reportActivityStop(Activity activity)
	{
		Log.i(Tracker.TAG, "activity stop " + activity.getClass().getName());
	}
}
