/*
 * Stand-in for the analytics SDK, whose service can't be reached here: hits are written to the log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker
{
	static final String TAG = "Analytics";

	private final String trackingId;
	private boolean advertisingIdCollection = false;
	private String screenName = null;

	Tracker(String trackingId)
	{
		this.trackingId = trackingId;
	}

	public void enableAdvertisingIdCollection(boolean enabled)
	{
		this.advertisingIdCollection = enabled;
	}

	public void setScreenName(String name)
	{
		this.screenName = name;
	}

	public void send(Map<String, String> hit)
	{
		Map<String, String> all = new LinkedHashMap<String, String>();
		all.put("trackingId", this.trackingId);
		all.put("advertisingIdCollection", String.valueOf(this.advertisingIdCollection));
		if (this.screenName != null)
			all.put("screenName", this.screenName);
		all.putAll(hit);
		// Only logs the merged hit, while the real Tracker dispatches hits to the analytics
		// service.
		Log.i(TAG, "hit " + all);
	}
}
