/*
 * Tests the result screen that follows a race or a practice run, in Robolectric. Each check fakes
 * a finished run by setting Timer's start and end, sets the abandoned flag, and starts the screen
 * from an intent action that the manifest resolves. State carries from one result to the next
 * through the prefsMarko preferences (current level, practice times), the leaderboard and
 * prefsMain (full-screen ad counters). The checks cover the shown time, its difference from the
 * best with its colour, where each button leads, the offline dialog and how often ads come.
 */
package com.obviRia.miniracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ResultTest {

	private SharedPreferences prefsMarko;

	@Before
	public void setUp() {
		// Clears the game's static fields first, so values left by an earlier test do not reach
		// this one.
		Screens.newProcess();
		prefsMarko = RuntimeEnvironment.getApplication().getSharedPreferences("prefsMarko", 0);
	}

	/** The result screen that a race of the given time, on the stored level, opens. */
	private Activity result(String action, long time, boolean abandoned) {
		// Only the span between start and end counts: a time of 60000 ms gives 1 minute, 0 seconds
		// and 0 ms, shown as "1:00:000".
		Timer.setStartTime(5000);
		Timer.setEndTime(5000 + time);
		Timer.update();
		// When this is true, the screen treats the run as abandoned and shows N/A in place of
		// times.
		Utils.backPressedWhileRacing = abandoned;
		// The action becomes, for example, "android.intent.action.RACETERMINATED", and the
		// manifest decides which screen handles it.
		return Screens.start(new Intent("android.intent.action." + action));
	}

	@Test
	public void raceResultKeepsTheBestTimeOnTheLevelsBoardAndComparesWithIt() {
		// The player reaches race mode as they would in the game: the menu's Race button, then the
		// positive answer to its dialog.
		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bRace);
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
		// Fifteen levels, so level 7 still has a next level; without this, the count stays at the
		// 0 that newProcess sets.
		LevelChooser.numberOfLevels = 15;
		prefsMarko.edit().putInt("currentLevel", 7).commit();

		// The board for level 7 is empty at first, so there is nothing to compare against: N/A,
		// and the time is a new best.
		Activity first = result("RACETERMINATED", 60000, false);
		assertEquals("Race - Level 7", OptionsActivityTest.text(first, R.id.tvLevelName));
		assertEquals("1:00:000", OptionsActivityTest.text(first, R.id.tvTimeValue));
		assertEquals("N/A", OptionsActivityTest.text(first, R.id.tvTimeDifference2));
		assertEquals("New best time", OptionsActivityTest.text(first, R.id.tvBestTimeText));

		// 55500 against the best of 60000 is 4500 ms faster, shown as "-0:04:500" in green.
		Activity faster = result("RACETERMINATED", 55500, false);
		assertDifference(faster, "-0:04:500", Color.GREEN);
		assertEquals("New best time", OptionsActivityTest.text(faster, R.id.tvBestTimeText));
		assertEquals("0:55:500", OptionsActivityTest.text(faster, R.id.tvBestTime));

		// 58000 against the new best of 55500 is 2500 ms slower, shown as "+0:02:500" in red, and
		// the best stays 55500.
		Activity slower = result("RACETERMINATED", 58000, false);
		assertDifference(slower, "+0:02:500", Color.RED);
		assertEquals("Best time", OptionsActivityTest.text(slower, R.id.tvBestTimeText));
		assertEquals("0:55:500", OptionsActivityTest.text(slower, R.id.tvBestTime));

		Screens.tap(slower, 7);
		// The started intent must carry this level's leaderboard id.
		assertEquals(slower.getString(R.string.leaderboard_level_7), Screens.started(slower).getStringExtra("leaderboardId"));
		Screens.tap(slower, R.id.ibShare);
		// Sharing opens a chooser, which wraps the send intent in EXTRA_INTENT; the text gives the
		// best time, not the slower last run.
		Intent send = Screens.started(slower).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Level 7\nTime 0:55:500"));
		Screens.tap(slower, R.id.ibNext);
		// Next raises the stored level from 7 to 8 before it opens the loading screen.
		assertEquals(8, prefsMarko.getInt("currentLevel", 0));
		assertTrue(Screens.next(slower) instanceof LoadingRaceActivity);

		Activity otherLevel = result("RACETERMINATED", 59000, false);
		assertEquals("a new level's board is empty", "N/A", OptionsActivityTest.text(otherLevel, R.id.tvTimeDifference2));
		// Each time view must fit whole on the 360x640 dp screen that @Config sets, once scrolled
		// into sight.
		for (int time : new int[] { R.id.tvTimeValue, R.id.tvTimeDifference2, R.id.tvBestTime }) {
			Screens.shown(otherLevel, time);
		}
		Screens.tapShown(otherLevel, R.id.ibRestart);
		assertTrue(Screens.next(otherLevel) instanceof LoadingRaceActivity);
		Screens.tapShown(otherLevel, R.id.ibMenu);
		assertTrue(Screens.next(otherLevel) instanceof LevelChooser);
	}

	/**
	 * Checks both the text and the colour of the difference, so a sign that does not match its
	 * colour fails.
	 */
	private static void assertDifference(Activity result, String text, int color) {
		TextView difference = (TextView) result.findViewById(R.id.tvTimeDifference2);
		assertEquals(text, difference.getText().toString());
		assertEquals(color, difference.getCurrentTextColor());
	}

	@Test
	public void abandonedRaceShowsNAAndSubmitsNothing() {
		prefsMarko.edit().putInt("currentLevel", 9).commit();
		// A run abandoned after 30000 ms shows N/A for both its time and its difference.
		Activity abandoned = result("RACETERMINATED", 30000, true);
		assertEquals("N/A", OptionsActivityTest.text(abandoned, R.id.tvTimeValue));
		assertEquals("N/A", OptionsActivityTest.text(abandoned, R.id.tvTimeDifference2));

		Activity raced = result("RACETERMINATED", 40000, false);
		// Had the abandoned 30000 ms been kept, 40000 would show "+0:10:000"; N/A shows that the
		// board is still empty.
		assertEquals("nothing was kept for the abandoned race", "N/A", OptionsActivityTest.text(raced, R.id.tvTimeDifference2));
		assertEquals("New best time", OptionsActivityTest.text(raced, R.id.tvBestTimeText));
		Screens.tap(raced, R.id.ibShare);
		assertTrue(Screens.started(raced).hasExtra(Intent.EXTRA_INTENT));
	}

	@Test
	public void lastLevelHidesNextAndNoNetworkClosesTheResult() {
		LevelChooser.numberOfLevels = 15;
		// The last of 15 levels, so there is no Next button.
		prefsMarko.edit().putInt("currentLevel", 15).commit();
		Activity last = result("RACETERMINATED", 30000, false);
		assertEquals(View.GONE, last.findViewById(R.id.ibNext).getVisibility());
		assertNull("no connection dialog while online", Screens.dialog());

		ConnectivityManager connectivity = (ConnectivityManager) last.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the next result screen cannot reach the games service and opens
		// its error dialog.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity offline = result("RACETERMINATED", 30000, false);
		AlertDialog error = Screens.dialog();
		assertEquals("Google play games connection error", MainActivityTest.title(error));
		// The dialog's neutral button also closes the result screen.
		Screens.press(error, AlertDialog.BUTTON_NEUTRAL);
		assertTrue(offline.isFinishing());
	}

	@Test
	public void fullScreenAdEveryFifthResultThenEveryThirteenthOnceAgreed() {
		SharedPreferences prefsMain = RuntimeEnvironment.getApplication().getSharedPreferences("prefsMain", 0);
		// The first full-screen ad comes with the fifth result, using the default frequency of 5.
		assertEquals(5, resultsUntilAnAd());
		AlertDialog frequency = Screens.dialog();
		assertEquals("Fullscreen ads frequency", MainActivityTest.title(frequency));
		Screens.press(frequency, AlertDialog.BUTTON_POSITIVE);
		// Agreeing in the frequency dialog stores 13; the 5 here is only the default read when
		// nothing is stored.
		assertEquals(13, prefsMain.getInt("interstitialFrequency", 5));

		// Clears the latest dialog, so the check below sees only a dialog that comes after this
		// point.
		ShadowAlertDialog.reset();
		assertEquals(13, resultsUntilAnAd());
		assertNull("the frequency dialog comes once", Screens.dialog());
		assertEquals(13, resultsUntilAnAd());
	}

	/** Counts result screens up to the one that shows a full-screen ad. */
	private int resultsUntilAnAd() {
		SharedPreferences prefsMain = RuntimeEnvironment.getApplication().getSharedPreferences("prefsMain", 0);
		// Gives up after 20 results and returns -1, which no assertion in this class expects.
		for (int results = 1; results <= 20; results++) {
			// 9999 marks a counter that is not stored yet; the first result ever stores it, and
			// that result is not taken for an ad.
			int before = prefsMain.getInt("interstitialCounter", 9999);
			result("RACETERMINATED", 30000, false);
			int after = prefsMain.getInt("interstitialCounter", 9999);
			// An ad is detected when the counter does not rise: if it reads 1, 2, 3 and 4 after
			// four results and the fifth lowers it, 5 is returned.
			if (before != 9999 && after <= before) {
				return results;
			}
		}
		return -1;
	}

	@Test
	public void practiceResultKeepsTheFirstAndFasterTimesOnly() {
		LevelChooser.numberOfLevels = 5;
		prefsMarko.edit().putInt("currentLevel", 4).commit();
		Activity first = result("PRACTICETERMINATED", 42000, false);
		assertEquals("Practice - Level 4", OptionsActivityTest.text(first, R.id.tvLevelName));
		assertEquals("0:42:000", OptionsActivityTest.text(first, R.id.tvTimeValue));
		assertEquals("N/A", OptionsActivityTest.text(first, R.id.tvTimeDifference2));
		assertEquals("New best time", OptionsActivityTest.text(first, R.id.tvBestTimeText));
		// Practice times are kept in preferences under "level" + level + "Time", as a long in
		// milliseconds.
		assertEquals(42000, prefsMarko.getLong("level4Time", 0));

		Activity faster = result("PRACTICETERMINATED", 40000, false);
		// 40000 against 42000 is 2000 ms faster, so green "-0:02:000", and the stored time drops
		// to 40000.
		assertDifference(faster, "-0:02:000", Color.GREEN);
		assertEquals(40000, prefsMarko.getLong("level4Time", 0));

		Activity slower = result("PRACTICETERMINATED", 45000, false);
		// 45000 against 40000 is 5000 ms slower, so red "+0:05:000", and the stored 40000 stays.
		assertDifference(slower, "+0:05:000", Color.RED);
		assertEquals("Best time", OptionsActivityTest.text(slower, R.id.tvBestTimeText));
		assertEquals("0:40:000", OptionsActivityTest.text(slower, R.id.tvBestTime));
		assertEquals(40000, prefsMarko.getLong("level4Time", 0));

		Activity abandoned = result("PRACTICETERMINATED", 30000, true);
		assertEquals("N/A", OptionsActivityTest.text(abandoned, R.id.tvTimeValue));
		assertEquals("N/A", OptionsActivityTest.text(abandoned, R.id.tvTimeDifference2));
		// An abandoned practice run does not replace the stored time.
		assertEquals(40000, prefsMarko.getLong("level4Time", 0));
	}

	@Test
	public void practiceResultLeadsToTheMenuARestartOrTheNextLevel() {
		LevelChooser.numberOfLevels = 5;
		prefsMarko.edit().putInt("currentLevel", 4).commit();
		Activity practice = result("PRACTICETERMINATED", 42000, false);
		// Screens.next opens the intents this screen started, one at a time in the order they were
		// started, so each tap is checked on its own.
		Screens.tap(practice, R.id.ibMenu);
		assertTrue(Screens.next(practice) instanceof LevelChooser);
		assertFalse(Utils.raceMode);
		Screens.tap(practice, R.id.ibRestart);
		assertTrue(Screens.next(practice) instanceof LoadingRaceActivity);
		assertEquals(4, prefsMarko.getInt("currentLevel", 0));
		// Next takes the stored level from 4 to 5; level 5 of 5 then has no Next button.
		Screens.tap(practice, R.id.ibNext);
		assertEquals(5, prefsMarko.getInt("currentLevel", 0));
		assertTrue(Screens.next(practice) instanceof LoadingRaceActivity);

		Activity last = result("PRACTICETERMINATED", 42000, false);
		assertEquals(View.GONE, last.findViewById(R.id.ibNext).getVisibility());
	}
}
