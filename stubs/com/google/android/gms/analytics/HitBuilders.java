/*
 * Stand-in for the analytics SDK, whose service can't be reached here: builds a hit's parameters.
 */
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HitBuilders
{
	private static class HitBuilder
	{
		private final Map<String, String> hit = new LinkedHashMap<String, String>();

		HitBuilder(String hitType)
		{
			set("hitType", hitType);
		}

		final void set(String key, Object value)
		{
			// Keys here are plain names like category; the real builders fill the map with the
			// SDK's own parameter keys.
			this.hit.put(key, String.valueOf(value));
		}

		public final Map<String, String> build()
		{
			return (new LinkedHashMap<String, String>(this.hit));
		}
	}

	public static final class AppViewBuilder extends HitBuilder
	{
		public AppViewBuilder()
		{
			super("screenview");
		}

		public void setCustomDimension(int index, String value)
		{
			set("dimension" + index, value);
		}
	}

	public static final class EventBuilder extends HitBuilder
	{
		public EventBuilder()
		{
			super("event");
		}

		/**
		 * Setters return void here; the real ones return the builder for chaining.
		 */
		public void setCategory(String category)
		{
			set("category", category);
		}

		public void setAction(String action)
		{
			set("action", action);
		}

		public void setLabel(String label)
		{
			set("label", label);
		}

		public void setValue(long value)
		{
			set("value", value);
		}
	}

	public static final class SocialBuilder extends HitBuilder
	{
		public SocialBuilder()
		{
			super("social");
		}

		public void setNetwork(String network)
		{
			set("network", network);
		}

		public void setAction(String action)
		{
			set("action", action);
		}

		public void setTarget(String target)
		{
			set("target", target);
		}
	}

	public static final class TimingBuilder extends HitBuilder
	{
		public TimingBuilder()
		{
			super("timing");
		}

		public void setCategory(String category)
		{
			set("category", category);
		}

		public void setValue(long value)
		{
			set("value", value);
		}

		public void setVariable(String variable)
		{
			set("variable", variable);
		}

		public void setLabel(String label)
		{
			set("label", label);
		}
	}
}
