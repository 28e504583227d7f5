/*
 * An ImageView that takes whatever width its parent offers and fixes its own height at 40/256 of
 * the screen width, scaling its image to fit centered. It implements the click listener interface,
 * but the handler does nothing.
 */
package jp.prilarel.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import jp.prilarel.app.AppController;

public class PseudoAdView extends ImageView implements View.OnClickListener
{
	private void initView()
	{
		setScaleType(ScaleType.FIT_CENTER);
		this.adState = 0;
		this.adView = this;
	}

	@Override
	protected void finalize()
	{
		setImageDrawable(null);
		this.adView = null;
	}

	protected int adState;
	protected View adView;

	public PseudoAdView(Context context)
	{
	    super(context);
		initView();
	}

	public PseudoAdView(Context context, AttributeSet attrs)
	{
	    super(context, attrs);
		initView();
	}

	public PseudoAdView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// For a screen 1080 pixels wide this gives 1080 × 0.15625 = 168.75, truncated to 168. The
		// width is the parent's spec size whatever its mode, and both sizes are forced to EXACTLY.
		int height = (int) (AppController.getScreenSize().x * (40.0f / 256.0f));
		super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@Override
	public void onClick(View view)
	{}
}
