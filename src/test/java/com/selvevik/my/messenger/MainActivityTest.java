/*
 * Robolectric tests of what MainActivity does: banners at start, app buttons that launch or offer
 * a store page, an interstitial on restart, and the About dialog. Each test works the activity
 * through its views and menu, then reads what the shadows recorded: started intents, the latest
 * dialog and toast, and log lines.
 */
package com.selvevik.my.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance per test, so every test gets a freshly created, resumed and
	 * visible activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void startShowsOneBannerInEachRow() {
		assertTrue(activity.getApplication() instanceof Messenger);
		assertOneBannerInEachRow();
	}

	@Test
	public void buttonOfInstalledAppStartsItsLauncherActivity() throws Exception {
		ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
		ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
		// An activity with a MAIN/LAUNCHER filter lets the package manager return a launch intent
		// for the package.
		packageManager.addActivityIfNotPresent(whatsApp);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(whatsApp, launcher);

		activity.whatsApp.performClick();

		assertEquals(whatsApp, shadowOf(activity).getNextStartedActivity().getComponent());
		// An installed app opens directly, with neither the dialog nor the toast.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void buttonOfMissingAppOffersItsStorePage() {
		// Telegram's package is never registered, so its button takes the not-installed path.
		AlertDialog dialog = clickTelegram();
		assertEquals("Application not installed", ShadowToast.getTextOfLatestToast());
		assertEquals("Not installed.", shadowOf(dialog).getTitle());
		assertOneBannerInEachRow();

		click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=org.telegram.messenger", store.getDataString());

		// A second click gives a fresh dialog, whose negative button only dismisses it.
		dialog = clickTelegram();
		click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// With checking on, startActivity throws ActivityNotFoundException when no activity
		// resolves the intent, and no store app is registered, so the positive button ends in the
		// error toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(clickTelegram().getButton(DialogInterface.BUTTON_POSITIVE));
		assertEquals("Some error", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restartShowsAnInterstitial() {
		// The interstitial stub loads at once and logs only when shown, so the first log line
		// proves the restart showed it.
		controller.pause().stop().restart().start().resume();

		assertEquals("Showing interstitial " + activity.getString(R.string.admob_interstitial_id),
				ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
		assertOneBannerInEachRow();
	}

	@Test
	public void disclaimerShowsAboutAndOtherItemsGoToTheSuperclass() {
		// The activity does not handle android.R.id.home, so the superclass returns false and no
		// dialog appears.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertNull(ShadowDialog.getLatestDialog());

		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.disclaimer)));
		android.support.v7.app.AlertDialog about = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("About", ((TextView) about.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
		assertEquals(activity.getString(R.string.aboutText), ((TextView) about.findViewById(android.R.id.message)).getText().toString());

		click(about.getButton(DialogInterface.BUTTON_POSITIVE));
		assertFalse(about.isShowing());
	}

	private AlertDialog clickTelegram() {
		activity.telegram.performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(Button button) {
		button.performClick();
		// Dialog buttons post their dismissal to the main looper; idling it runs that before the
		// test checks isShowing or started intents.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertOneBannerInEachRow() {
		// Exactly one AdView per row means repeated loads replaced the banner rather than adding
		// to it.
		for (LinearLayout row : new LinearLayout[] {activity.layoutTestTop, activity.layoutTest}) {
			assertEquals(1, row.getChildCount());
			assertTrue(row.getChildAt(0) instanceof AdView);
		}
	}
}
