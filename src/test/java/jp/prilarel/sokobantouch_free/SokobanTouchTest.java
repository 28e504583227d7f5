/*
 * Robolectric tests that drive SokobanTouch through its lifecycle and its static entry points,
 * then check views, dialogs, intents and log lines. Each test starts from a fully set-up activity,
 * and the after-method destroys whichever activity the controller holds unless the test already
 * did. Posted UI work runs only when idle() drains the main looper; analytics checks read the
 * Analytics log tag through assertLogged.
 */
package jp.prilarel.sokobantouch_free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.util.List;

import jp.prilarel.ad.PseudoAdView;
import jp.prilarel.analytics.Analytics;
import jp.prilarel.app.AppController;
import jp.prilarel.dialog.AlertBox;
import jp.prilarel.i18n.Localization;
import jp.prilarel.quit.Quit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SokobanTouchTest
{
	private ActivityController<SokobanTouch> controller;
	private SokobanTouch activity;

	@Before
	public void startTheGame()
	{
		// setup() runs create through resume and visible, so the layout, ad manager and tracker
		// exist before each test.
		this.controller = Robolectric.buildActivity(SokobanTouch.class).setup();
		this.activity = this.controller.get();
	}

	@After
	public void destroyTheGame()
	{
		// controller.get() is asked rather than the saved field, since a configuration change can
		// swap in a new activity.
		if (!this.controller.get().isDestroyed())
			this.controller.pause().stop().destroy();
	}

	@Test
	public void startsAndGoesThroughTheLifecycle()
	{
		// The GL surface, id 1, sits in the game's RelativeLayout, the content view's first child.
		RelativeLayout layout = (RelativeLayout) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
		View surface = layout.findViewById(1);
		assertSame(this.activity.getGLSurfaceView(), surface);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) surface.getLayoutParams()).getRules()[RelativeLayout.CENTER_IN_PARENT]);
		assertEquals(AudioManager.STREAM_MUSIC, this.activity.getVolumeControlStream());
		assertNotNull(this.activity.adManager);
		Tracker tracker = SokobanTouch.getTracker();
		// setup must have logged exactly one Analytics line, the start report naming the activity
		// class.
		assertLogged("activity start jp.prilarel.sokobantouch_free.SokobanTouch");
		this.controller.pause().stop();
		assertLogged("activity stop jp.prilarel.sokobantouch_free.SokobanTouch");
		this.controller.restart().resume();
		assertLogged("activity start");
		assertSame(tracker, SokobanTouch.getTracker());
		Configuration landscape = new Configuration(this.activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The orientation change recreates the activity, so controller.get() now returns a new
		// instance while the static tracker stays.
		this.controller.configurationChange(landscape);
		assertNotSame(this.activity, this.controller.get());
		assertSame(tracker, SokobanTouch.getTracker());
		SokobanTouch.postDestroy();
		assertTrue(this.controller.get().isFinishing());
	}

	@Test
	public void quitFinishesAndTheDestroyTearsDown()
	{
		// Both calls only post; the single idle() runs them in order, so the dialog exists before
		// finish is called.
		SokobanTouch.showProgressIndicator();
		Quit.quit();
		idle();
		assertTrue(this.activity.isFinishing());
		this.controller.pause().stop().destroy();
		assertNull(this.activity.progressDialog);
		assertNull(this.activity.getLayout());
		assertNull(this.activity.adManager);
		assertNull(SokobanTouch.getTracker());
	}

	@Test
	public void progressIndicatorShowsUncancelableThenGoes()
	{
		// Queued first, this dismiss runs before the show while the field is still null, so it
		// must do nothing.
		SokobanTouch.dismissProgressIndicator();
		SokobanTouch.showProgressIndicator();
		idle();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing() && dialog.isIndeterminate());
		assertFalse(shadowOf(dialog).isCancelable());
		SokobanTouch.dismissProgressIndicator();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void bannerShowsAndHidesAtTheBottom() throws Exception
	{
		PseudoAdView ad = (PseudoAdView) this.activity.getLayout().getChildAt(1);
		assertEquals(View.GONE, ad.getVisibility());
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(R.drawable.pseudo_ad, shadowOf(ad.getDrawable()).getCreatedFromResId());
		// Called from another thread to show that showMobileAds only posts; the banner turns
		// visible after idle().
		onOtherThread(SokobanTouch::showMobileAds);
		idle();
		assertEquals(View.VISIBLE, ad.getVisibility());
		SokobanTouch.hideMobileAds();
		idle();
		assertEquals(View.GONE, ad.getVisibility());
		// An exact width of 480 with an unspecified height must measure to 75, even while the
		// banner is GONE.
		ad.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		assertEquals(75, ad.getMeasuredHeight());
		this.controller.pause().stop().destroy();
		// Destroy detaches the banner; a hide after that must still return without throwing.
		assertNull(ad.getParent());
		SokobanTouch.hideMobileAds();
	}

	@Test
	public void linksOutAndDeviceFacts()
	{
		// Spaces, & and # test the encoding: decoding the text query parameter must give back the
		// exact string.
		AppController.launchTwitter("Solved stage 3 #puzzle & more");
		idle();
		Intent tweet = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tweet.getAction());
		assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?text="));
		assertEquals("Solved stage 3 #puzzle & more", tweet.getData().getQueryParameter("text"));
		AppController.launchUrl("https://example.com/help?page=2");
		idle();
		Intent page = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://example.com/help?page=2", page.getDataString());
		// The path must match Android's own database path for the name, and its folder must
		// already exist.
		String path = AppController.pathForDatabase("save.db");
		assertEquals(this.activity.getDatabasePath("save.db").getPath(), path);
		assertTrue(new File(path).getParentFile().isDirectory());
		assertEquals(new Point(480, 800), AppController.getScreenSize());
	}

	@Test
	public void alertBoxShowsFromAnyThreadAndAnswers() throws Exception
	{
		AlertBox box = new AlertBox();
		assertNotEquals(0, box.m_instance);
		// show is called off the UI thread, so the dialog appears only after idle() runs the
		// posted task.
		onOtherThread(() -> box.show("Stage clear", "Next stage?", "OK"));
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Stage clear", shadowOf(dialog).getTitle().toString());
		assertEquals("Next stage?", shadowOf(dialog).getMessage().toString());
		Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("OK", button.getText().toString());
		button.performClick();
		idle();
		assertFalse(dialog.isShowing());
		new AlertBox().show("Quit?", "Progress is kept.", "NO");
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// Back cancels instead of clicking, the willCancel path.
		second.onBackPressed();
		idle();
		assertFalse(second.isShowing());
	}

	@Test
	public void lowMemoryDialogClosesTheGame()
	{
		// Calling onLowMemory directly opens the warning; its negative button must finish the
		// activity.
		this.activity.onLowMemory();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("LOW MEMORY", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(this.activity.isFinishing());
	}

	@Test
	public void localizedTextByIdAndName()
	{
		// Id and name lookups agree, and an unknown name gives null rather than throwing.
		assertEquals("Sokoban", Localization.getString(R.string.app_name));
		assertEquals("Sokoban", Localization.getString("app_name"));
		assertNull(Localization.getString("no_such_text"));
	}

	@Test
	public void analyticsSendsEveryValue()
	{
		// Clears what setup logged so the first check counts only this hit.
		ShadowLog.clear();
		Analytics.trackEvent("game", "solve", "stage 3", 42);
		assertLogged("trackingId=UA-00000000-0", "hitType=event", "category=game", "action=solve", "label=stage 3", "value=42");
		Analytics.trackSocial("twitter", "share", "stage 3");
		assertLogged("hitType=social", "network=twitter", "action=share", "target=stage 3");
		Analytics.trackTiming("game", 1500, "solve", "stage 3");
		assertLogged("hitType=timing", "category=game", "value=1500", "variable=solve", "label=stage 3");
		// A custom dimension is sent as a screenview hit whose key carries the index, here
		// dimension2.
		Analytics.trackCustomDimension(2, "hard");
		assertLogged("hitType=screenview", "dimension2=hard");
		Analytics.trackScreen("Title");
		assertLogged("hitType=screenview", "screenName=Title");
		// trackScreen's name stays on the tracker and rides along with later hits, as this event
		// shows.
		Analytics.trackEvent("game", "undo", "stage 3", 1);
		assertLogged("screenName=Title", "action=undo");
	}

	/**
	 * Checks that exactly one analytics line was logged since the last check, holding each part.
	 */
	private static void assertLogged(String... parts)
	{
		// Only the Analytics tag counts, so other log output is ignored.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
		assertEquals(1, logs.size());
		for (String part : parts)
			assertTrue(logs.get(0).msg, logs.get(0).msg.contains(part));
		ShadowLog.clear();
	}

	/**
	 * Joins before returning, so whatever the task posted is queued but not yet run until idle().
	 */
	private static void onOtherThread(Runnable task) throws InterruptedException
	{
		Thread thread = new Thread(task);
		thread.start();
		thread.join();
	}

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
