package jp.prilarel.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import jp.prilarel.annotation.Keep;
import jp.prilarel.sokobantouch_free.SokobanTouch;

/**
 * Every method fetches the tracker from SokobanTouch at call time. It is null before the first
 * onStart and after a destroy that is not a rotation, so calls outside that window reach a null
 * tracker.
 */
@Keep
public final class Analytics
{
	@Keep
	public static void trackCustomDimension(int index, String value)
	{
		HitBuilders.AppViewBuilder builder = new HitBuilders.AppViewBuilder();
		builder.setCustomDimension(index, value);
		SokobanTouch.getTracker().send(builder.build());
	}

	@Keep
	public static void trackEvent(String category, String action, String label, long value)
	{
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
		builder.setCategory(category);
		builder.setAction(action);
		builder.setLabel(label);
		builder.setValue(value);
		SokobanTouch.getTracker().send(builder.build());
	}

	@Keep
	public static void trackScreen(String name)
	{
		Tracker tracker = SokobanTouch.getTracker();
		// The screen name stays on the tracker, so later hits from the other methods carry it as
		// well.
		tracker.setScreenName(name);
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	@Keep
	public static void trackSocial(String network, String action, String target)
	{
		HitBuilders.SocialBuilder builder = new HitBuilders.SocialBuilder();
		builder.setNetwork(network);
		builder.setAction(action);
		builder.setTarget(target);
		SokobanTouch.getTracker().send(builder.build());
	}

	/**
	 * Argument order differs from the builder: value is second, and name is sent as the timing
	 * variable.
	 */
	@Keep
	public static void trackTiming(String category, long value, String name, String label)
	{
		HitBuilders.TimingBuilder builder = new HitBuilders.TimingBuilder();
		builder.setCategory(category);
		builder.setValue(value);
		builder.setVariable(name);
		builder.setLabel(label);
		SokobanTouch.getTracker().send(builder.build());
	}
}
