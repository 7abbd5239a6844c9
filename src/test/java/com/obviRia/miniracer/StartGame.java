package com.obviRia.miniracer;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game: the launcher activity, in Robolectric, and prints what the main menu shows.
 * Run it with the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		MainActivity menu = Screens.launch();
		System.out.println("Mini Racer - main menu");
		int[] ids = { R.id.bRace, R.id.bPracticeOffline, R.id.bOptions, R.id.bAbout, R.id.bShare, R.id.bRate };
		for (int id : ids) {
			System.out.println("[ " + ((TextView) menu.findViewById(id)).getText() + " ]");
		}
		System.out.println(((TextView) menu.findViewById(R.id.tvTips)).getText());
	}
}
