/*
 * Tests the main menu under Robolectric: its buttons and rolling tip, the rate prompt counted over
 * app starts, share, about, Google Play games sign-in as it carries over to the options screen,
 * the no-network case and the kid-mode lock. Each test begins with Screens.newProcess() and reads
 * the prefsPlayer preferences directly to check what the menu stored. touch() and title() are also
 * used by the other test classes: touch sends a real finger down and up so that a view made
 * unclickable ignores it, and title reads a dialog's title through its shadow.
 */
package com.obviRia.miniracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Maps each tip text the menu can show to the title its details dialog must have. A tip that
	 * is not listed here fails the test, so the keys must match the menu's texts character for
	 * character.
	 */
	private static final Map<String, String> TIP_TITLES = new HashMap<String, String>();
	static {
		TIP_TITLES.put("Tip: Have you tried the Kid mode? Click here for more info.", "Kid mode");
		TIP_TITLES.put("Tip: Problems with steering the car? Click here for more info.", "Steering sensibility");
		TIP_TITLES.put("Tip: Challange your friends or the whole world in Race. Click here for more info.", "Race");
		TIP_TITLES.put("Tip: Practice mode is availabale even offline. Click here for more info.", "Practice");
		TIP_TITLES.put("Tip: The car is to fast or to slow? Click here for more info.", "Car maximum speed");
	}

	private SharedPreferences prefsPlayer;

	@Before
	public void setUp() {
		Screens.newProcess();
		prefsPlayer = RuntimeEnvironment.getApplication().getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
	}

	@Test
	public void menuShowsItsButtonsAndATipWhoseDetailsRollANewTip() {
		MainActivity menu = Screens.launch();
		int[] ids = { R.id.bRace, R.id.bPracticeOffline, R.id.bOptions, R.id.bAbout, R.id.bShare, R.id.bRate };
		String[] texts = { "Race", "Practice", "Options", "About", "Share", "Rate" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], ((Button) menu.findViewById(ids[i])).getText().toString());
		}
		TextView tip = (TextView) menu.findViewById(R.id.tvTips);
		// A single-line marquee TextView scrolls only while it is selected, so this checks that
		// the tip is set up to scroll.
		assertTrue(tip.isSelected());

		String firstTip = tip.getText().toString();
		// A new tip can repeat the old one, so the loop runs up to 60 rounds of tap, title check
		// and Ok. It stops as soon as the shown tip differs from the first, and it fails only if
		// every round left the same text.
		boolean rolled = false;
		for (int i = 0; i < 60 && !rolled; i++) {
			String shown = tip.getText().toString();
			assertTrue(shown, TIP_TITLES.containsKey(shown));
			Screens.tap(menu, R.id.tvTips);
			AlertDialog details = Screens.dialog();
			assertEquals(TIP_TITLES.get(shown), title(details));
			Screens.press(details, AlertDialog.BUTTON_NEUTRAL);
			assertFalse(details.isShowing());
			rolled = !tip.getText().toString().equals(firstTip);
		}
		assertTrue("Ok never rolled a new tip", rolled);
	}

	@Test
	public void rateOpensTheStorePageOrTheWebPageAndStopsThePrompt() {
		MainActivity menu = Screens.launch();
		assertNull("no prompt on the first start", Screens.dialog());

		// With checkActivities on, an intent that nothing resolves cannot start. Rate therefore
		// reaches the web page while only that link is registered, and reaches the store page once
		// the market link is registered too.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.obviRia.miniracer"));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(page, handler("browser"));
		Screens.tap(menu, R.id.bRate);
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(page.getData(), Screens.started(menu).getData());
		// askUserToRateApp is read with a default of true, so reading false proves that the
		// positive button stored the opt-out.
		assertFalse(prefsPlayer.getBoolean("askUserToRateApp", true));

		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obviRia.miniracer"));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, handler("store"));
		Screens.tap(menu, R.id.bRate);
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(market.getData(), Screens.started(menu).getData());

		// With rating still asked, a count of 34 would prompt on the next start (see the next
		// test). Here no prompt comes and the count stays at 34, so after the player rates, starts
		// are neither prompted nor counted.
		prefsPlayer.edit().putInt("timesOpenedApp", 34).commit();
		ShadowAlertDialog.reset();
		Screens.launch();
		assertNull("no prompt once rated", Screens.dialog());
		assertEquals(34, prefsPlayer.getInt("timesOpenedApp", -1));
	}

	@Test
	public void everyThirtyFifthStartPromptsToRateAndStartsTheCountAgain() {
		// Starting from 33: the next start raises the count to 34 without a prompt, the one after
		// that shows the prompt and resets the count to 0, and a later start counts 1 again.
		prefsPlayer.edit().putInt("timesOpenedApp", 33).commit();
		Screens.launch();
		assertNull(Screens.dialog());
		assertEquals(34, prefsPlayer.getInt("timesOpenedApp", -1));

		MainActivity menu = Screens.launch();
		AlertDialog prompt = Screens.dialog();
		assertEquals("Rate Mini Racer", title(prompt));
		assertEquals(0, prefsPlayer.getInt("timesOpenedApp", -1));
		Screens.press(prompt, AlertDialog.BUTTON_NEGATIVE);
		assertNull("Maybe later opens nothing", Screens.started(menu));

		Screens.launch();
		assertEquals(1, prefsPlayer.getInt("timesOpenedApp", -1));
	}

	@Test
	public void shareSendsTheGameThroughTheChooser() {
		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bShare);
		Intent chooser = Screens.started(menu);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT, so the text and type are
		// checked on that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.obviRia.miniracer"));
	}

	@Test
	public void aboutOpensTheAboutScreen() {
		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bAbout);
		Activity about = Screens.next(menu);
		assertTrue(about instanceof AboutActivity);
		about.onBackPressed();
		assertTrue(about.isFinishing());
	}

	@Test
	public void signInOnTheMenuHoldsOnEveryScreenUntilSignOutInTheOptions() {
		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bRace);
		AlertDialog signIn = Screens.dialog();
		assertEquals("Sign in to Google play games", title(signIn));
		assertNull(Screens.started(menu));
		// The positive button signs the player in, and the options screen opened next must offer
		// only sign-out.
		Screens.press(signIn, AlertDialog.BUTTON_POSITIVE);
		assertTrue(Utils.signedInGoogle);

		Screens.tap(menu, R.id.bOptions);
		Activity options = Screens.next(menu);
		assertEquals(View.VISIBLE, options.findViewById(R.id.sign_out_button1).getVisibility());
		assertEquals(View.GONE, options.findViewById(R.id.sign_in_button1).getVisibility());
		Screens.tap(options, R.id.sign_out_button1);
		assertEquals(View.GONE, options.findViewById(R.id.sign_out_button1).getVisibility());
		assertEquals(View.VISIBLE, options.findViewById(R.id.sign_in_button1).getVisibility());

		// After the sign-out in options, a newly launched menu asks to sign in again, so signing
		// out is not limited to the options screen that did it.
		MainActivity again = Screens.launch();
		Screens.tap(again, R.id.bRace);
		assertEquals("Sign in to Google play games", title(Screens.dialog()));

		Activity options2 = Screens.start(new Intent("android.intent.action.OPTIONSACTIVITY"));
		Screens.tap(options2, R.id.sign_in_button1);
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, options2.findViewById(R.id.sign_out_button1).getVisibility());
		assertEquals(View.GONE, options2.findViewById(R.id.sign_in_button1).getVisibility());
	}

	@Test
	public void withNoNetworkRaceAndOptionsSignThePlayerOut() {
		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bRace);
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);

		// A null active network makes the device look offline. Although the player signed in just
		// above, the options screen then offers sign-in and the menu's Race asks to sign in again
		// without opening anything.
		ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity options = Screens.start(new Intent("android.intent.action.OPTIONSACTIVITY"));
		assertEquals(View.VISIBLE, options.findViewById(R.id.sign_in_button1).getVisibility());
		assertEquals(View.GONE, options.findViewById(R.id.sign_out_button1).getVisibility());

		Screens.tap(menu, R.id.bRace);
		assertEquals("Sign in to Google play games", title(Screens.dialog()));
		assertNull(Screens.started(menu));
	}

	@Test
	public void kidModeMenuIgnoresRaceAboutShareAndRateAndLocksTheOptions() {
		// In kid mode, Race, About, Share and Rate must ignore a real touch: nothing starts and no
		// dialog shows. touch() is used here because performClick would ignore setClickable.
		prefsPlayer.edit().putBoolean("kidMode", true).commit();
		MainActivity menu = Screens.launch();
		for (int id : new int[] { R.id.bRace, R.id.bAbout, R.id.bShare, R.id.bRate }) {
			touch(menu.findViewById(id));
			assertNull(Screens.started(menu));
			assertNull(Screens.dialog());
		}
		// Options still reacts in kid mode, but it leads to the unlocker instead of the options
		// screen; once kid mode is cleared, About works again.
		touch(menu.findViewById(R.id.bOptions));
		assertTrue(Screens.next(menu) instanceof KidModeUnlockerActivity);

		prefsPlayer.edit().putBoolean("kidMode", false).commit();
		MainActivity grownUp = Screens.launch();
		touch(grownUp.findViewById(R.id.bAbout));
		assertTrue(Screens.next(grownUp) instanceof AboutActivity);
	}

	/** A finger's tap, which, unlike performClick, respects setClickable. */
	static void touch(View view) {
		// A down event and an up event at (5, 5) inside the view, 50 ms apart, make one tap;
		// Screens.idle() then runs before the caller checks the result.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		Screens.idle();
	}

	static String title(AlertDialog dialog) {
		// Asserts first, so that a missing dialog fails with "no dialog" before its shadow is
		// read.
		assertNotNull("no dialog", dialog);
		return shadowOf(dialog).getTitle().toString();
	}

	/**
	 * Builds a resolve entry from one package name, with the activity name derived from it; for
	 * example, "browser" gives browser.Page. Registering it against an intent lets that intent
	 * resolve.
	 */
	private static ResolveInfo handler(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Page";
		return info;
	}
}
