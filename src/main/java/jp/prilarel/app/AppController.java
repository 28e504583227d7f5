/*
 * Base activity for a Cocos2d-x game: it builds a relative layout holding the GL surface view and
 * exposes static entry points for native code. The static helpers reach the running activity
 * through getContext and cast it, so they assume the current context is an AppController subclass.
 * Twitter and URL requests are posted to the Cocos2dx handler while holding the activity's
 * monitor, the lock that also guards the layout fields and the teardown. Teardown notifies native
 * code before and after the views are released, and subclasses free their own resources in
 * onDestroyProperly.
 */
package jp.prilarel.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.io.File;

import jp.prilarel.annotation.Keep;
import jp.prilarel.view.StretchViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHandler;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;

import unnamed.LowMemoryCloseListener;
import unnamed.TwitterLaunchTask;
import unnamed.UrlOpenTask;

@Keep
public abstract class AppController extends Cocos2dxActivity
{
	public static Point getScreenSize()
	{
		Point screenSize = new Point();
		Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Before API 13 Display.getSize is unavailable, so the deprecated width and height getters
		// are used instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
			screenSize.set(display.getWidth(), display.getHeight());
		else
			display.getSize(screenSize);
		return screenSize;
	}

	public static AppController getInstance()
	{
		return (AppController) getContext();
	}

	protected native boolean applicationDidReceiveMemoryWarning();
	protected native void applicationDidTerminate();
	protected native void applicationWillTerminate();

	@Keep
	public static void launchTwitter(String text)
	{
		AppController instance = ((AppController) AppController.getContext());
		// Locking on the activity serializes this post with the other locked sections on the same
		// instance, including the teardown in onDestroy.
		synchronized (instance)
		{
			instance.mHandler.post(new TwitterLaunchTask(text));
		}
	}

	@Keep
	public static void launchUrl(String url)
	{
		AppController instance = ((AppController) AppController.getContext());
		synchronized (instance)
		{
			instance.mHandler.post(new UrlOpenTask(url));
		}
	}

	@Keep
	public static String pathForDatabase(String name)
	{
		StringBuilder sb = new StringBuilder();
		AppController instance = ((AppController) AppController.getContext());
		try
		{
			File path = instance.getDatabasePath(name);
			File parent = path.getParentFile();
			// Creates the databases directory on first use, so callers can open a file there
			// directly.
			if (!parent.exists())
				parent.mkdirs();
			sb.append(path.getPath());
		}
		catch (Exception e)
		{}
		// The builder stays empty only if something in the try threw, since the append is its last
		// step. In that case the path is built by hand, so the name save.db gives
		// /data/data/<package>/databases/save.db.
		if (sb.length() <= 0)
		{
			sb.append("/data/data/");
			sb.append(instance.getPackageName());
			sb.append("/databases/");
			sb.append(name);
		}
		return (sb.toString());
	}

	protected RelativeLayout layout = null;
	protected StretchViewGroup stretchViewGroup = null;

	public final RelativeLayout getLayout()
	{
		synchronized (this)
		{
			return (this.layout);
		}
	}

	public final StretchViewGroup getStretchViewGroup()
	{
		synchronized (this)
		{
			return (this.stretchViewGroup);
		}
	}

	public final Cocos2dxGLSurfaceView getGLSurfaceView()
	{
		return (this.mGLSurfaceView);
	}

	public final Cocos2dxHandler getHandler()
	{
		return (this.mHandler);
	}

	@Override
	public void init()
	{
		// The surface view is created only on the first call and reused afterwards, while its id,
		// the GLES 2 context and a new renderer are set on every call.
		if (mGLSurfaceView == null)
			mGLSurfaceView = onCreateView();
		mGLSurfaceView.setId(1);
		mGLSurfaceView.setEGLContextClientVersion(2);
		mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer(this, mGLSurfaceView));
		if (this.layout == null)
		{
			this.layout = new RelativeLayout(this);
			// The same layout goes into the superclass's m_layout, and it is built and set as the
			// content view only once.
			m_layout = this.layout;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			this.layout.addView(mGLSurfaceView, params);
			this.setContentView(this.layout);
		}
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
	public void onConfigurationChanged(Configuration config)
	{
		super.onConfigurationChanged(config);
	}

    @Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
	}

    @Override
	protected void onDestroy()
	{
		// Read first so that both the native shutdown and the subclass can tell a rotation restart
		// from a real destroy.
		int flags = getChangingConfigurations();
		if (mGLSurfaceView != null)
			mGLSurfaceView.onDestroy(this);
		applicationWillTerminate();
		// On a rotation the Cocos2dx helper is left running so the recreated activity can go on
		// with it.
		if ((flags & ActivityInfo.CONFIG_ORIENTATION) == 0)
			Cocos2dxHelper.end();
		synchronized (this)
		{
			// Subclass cleanup runs under the same lock as the static helpers, before the view
			// groups are emptied and dropped.
			onDestroyProperly();
			if (this.stretchViewGroup != null)
			{
				this.stretchViewGroup.removeAllViews();
				this.stretchViewGroup = null;
			}
			if (this.layout != null)
			{
				this.layout.removeAllViews();
				this.layout = null;
			}
		}
		applicationDidTerminate();
		super.onDestroy();
		// Requests a collection and then runs pending finalizers, such as AlertBox's native
		// deallocation, once the activity has released its views.
		System.gc();
		System.runFinalization();
	}

	public abstract void onDestroyProperly();

	@Override
	public void onLowMemory()
	{
		// Native code hears about the memory warning before the cancelable dialog is shown.
		applicationDidReceiveMemoryWarning();
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("LOW MEMORY");
		adb.setMessage("Please free up memory.");
		adb.setNegativeButton("CLOSE", new LowMemoryCloseListener(this));
		adb.setCancelable(true);
		AlertDialog ad = adb.create();
		ad.show();
	}

    @Override
	public void onPause()
	{
		super.onPause();
	}

    @Override
	public void onPostCreate(Bundle state)
	{
		super.onPostCreate(state);
	}

    @Override
	protected void onRestart()
	{
		super.onRestart();
	}

    @Override
	protected void onRestoreInstanceState(Bundle state)
	{
		super.onRestoreInstanceState(state);
	}

    @Override
	public void onResume()
	{
		super.onResume();
        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

    @Override
	protected void onSaveInstanceState(Bundle state)
	{
		super.onSaveInstanceState(state);
	}

    @Override
	public void onStart()
	{
		super.onStart();
	}

    @Override
	public void onStop()
	{
		super.onStop();
	}
}
