/*
 * Children overlap, later ones drawn over earlier ones, since all get the same rectangle.
 */
package jp.prilarel.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Lays each child over its whole area.
 */
public class StretchViewGroup extends ViewGroup
{
	public StretchViewGroup(Context context)
	{
		super(context);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		// Coordinates are relative to this group, hence right minus left.
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).layout(0, 0, right - left, bottom - top);
	}
}
