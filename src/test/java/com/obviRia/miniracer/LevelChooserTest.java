/*
 * Drives the level chooser under Robolectric on a phone-sized screen: race mode after a sign-in,
 * the one-time driving-settings prompt, practice mode showing a stored best time, and picking a
 * level through the loading screen to the race. Each test begins with Screens.newProcess() in
 * setUp. Several tests set static game state directly, such as Utils.raceMode,
 * BaseGameActivity.connectOnStart and Timer's start and end times, and then open screens by their
 * intent action. Practice best times reach the chooser through the prefsMarko preferences file
 * that PracticeTerminated writes.
 */
package com.obviRia.miniracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LevelChooserTest {

	private SharedPreferences prefsMarko;

	@Before
	public void setUp() {
		Screens.newProcess();
		// Same file name and mode that PracticeTerminated opens, so a best time or currentLevel
		// written by the screens can be read here, and values written here reach the screens.
		prefsMarko = RuntimeEnvironment.getApplication().getSharedPreferences("prefsMarko", 0);
	}

	@Test
	public void raceModeListsFifteenLevelsEachWithItsLeaderboard() {
		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bRace);
		// The first Race tap only shows the sign-in dialog, and pressing its positive button signs
		// in; the second tap is the one that opens the chooser.
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
		Screens.tap(menu, R.id.bRace);
		Activity chooser = Screens.next(menu);
		assertTrue(chooser instanceof LevelChooser);

		ViewGroup holder = (ViewGroup) chooser.findViewById(R.id.levelItemHolder);
		assertEquals(15, holder.getChildCount());
		for (int level = 1; level <= 15; level++) {
			// Each level row's view id is its level number, and its leaderboard button's id is 100
			// plus the level, so level 12's button is 112 and level 5's is 105.
			assertEquals("Level " + level, ((TextView) chooser.findViewById(level)).getText().toString());
			assertNotNull(chooser.findViewById(100 + level));
		}
		Screens.tapShown(chooser, 112);
		Intent board = Screens.started(chooser);
		assertEquals(chooser.getString(R.string.leaderboard_level_12), board.getStringExtra("leaderboardId"));

		// connectOnStart is static and shared by every BaseGameActivity screen, so clearing it
		// undoes the sign-in above; this chooser must then show the not-available message and
		// start nothing.
		Utils.raceMode = true;
		BaseGameActivity.connectOnStart = false;
		Activity signedOut = Screens.start(new Intent("android.intent.action.LEVELCHOOSER"));
		Screens.tapShown(signedOut, 105);
		assertNull(Screens.started(signedOut));
		assertEquals(signedOut.getString(R.string.leaderboards_not_available),
				shadowOf(Screens.dialog()).getMessage().toString());
	}

	@Test
	public void firstVisitShowsDrivingSettingsOnceAndGoesToOptions() {
		Activity chooser = Screens.start(new Intent("android.intent.action.LEVELCHOOSER"));
		assertEquals("Driving settings", MainActivityTest.title(Screens.dialog()));
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(chooser.isFinishing());
		assertTrue(Screens.next(chooser) instanceof OptionsActivity);

		// Clears the record of shown alert dialogs so that the null check below looks only at the
		// second visit.
		ShadowAlertDialog.reset();
		Screens.start(new Intent("android.intent.action.LEVELCHOOSER"));
		assertNull(Screens.dialog());
	}

	@Test
	public void practiceListsFiveLevelsWithTheBestTimeAPracticeResultKept() {
		prefsMarko.edit().putInt("currentLevel", 2).commit();
		// A run from 1000 ms to 43250 ms lasts 42250 ms; with no time stored for level 2,
		// PracticeTerminated saves it as the best time, and the chooser shows it as 0:42:250 while
		// the other levels show N/A.
		Timer.setStartTime(1000);
		Timer.setEndTime(43250);
		Timer.update();
		Screens.start(new Intent("android.intent.action.PRACTICETERMINATED"));

		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bPracticeOffline);
		Activity chooser = Screens.next(menu);
		assertEquals(5, ((ViewGroup) chooser.findViewById(R.id.levelItemHolder)).getChildCount());
		for (int level = 1; level <= 5; level++) {
			String best = ((TextView) chooser.findViewById(level).findViewById(R.id.tvLevelsBestTime)).getText().toString();
			assertEquals(level == 2 ? "0:42:250" : "N/A", best);
			Screens.shown(chooser, level);
		}
		Screens.tapShown(chooser, R.id.ibBackLevelChooser);
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void pickingALevelLoadsItAndStartsItsRace() throws InterruptedException {
		Activity chooser = Screens.start(new Intent("android.intent.action.LEVELCHOOSER"));
		// Tapping row 3 must store 3 as currentLevel in prefsMarko and finish the chooser before
		// the loading screen opens.
		Screens.tapShown(chooser, 3);
		assertEquals(3, prefsMarko.getInt("currentLevel", 0));
		assertTrue(chooser.isFinishing());

		Activity loading = Screens.next(chooser);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Level 3", ((TextView) dialog.findViewById(R.id.tvLoadingLevel)).getText().toString());
		assertNull(Screens.started(loading));

		// The loading screen starts the race only after some real time has passed, so the loop
		// sleeps 50 ms and idles, up to 100 times (about five seconds), before the assertion
		// fails.
		Intent race = null;
		for (int i = 0; i < 100 && race == null; i++) {
			Thread.sleep(50);
			Screens.idle();
			race = Screens.started(loading);
		}
		assertNotNull("no race after the loading screen", race);
		assertTrue(loading.isFinishing());
		assertTrue(Screens.start(race) instanceof RaceActivity);

		assertEquals(3, Utils.currentLevel);
		assertEquals(44, Utils.roadListTest.size());
		// Each road piece's section index must equal the number at the end of its track section's
		// name minus one; for example, asphalt_section7 must give index 6.
		for (int i = 0; i < Utils.roadListTest.size(); i++) {
			String section = Utils.trackSectionsSequence.get(i).sectionName;
			assertEquals(section, Integer.parseInt(section.substring("asphalt_section".length())) - 1,
					Utils.roadListTest.get(i).sectionIndexTest);
		}
		// Cleared here, as RaceTest's tearDown does, so that the race started in this test does
		// not leave gameStarted true for later tests.
		Utils.gameStarted = false;
	}
}
