/*
 * Tests the options screen: each setting is stored in prefsPlayer, shown again when the screen
 * reopens and used by a race. It also tests the kid-mode unlocker, which opens the options only
 * after the right answer, and the ad banners, which appear outside kid mode only. Settings are
 * checked both in the widgets and by reading prefsPlayer directly. text() reads a TextView's text
 * and is also used by RaceTest, and answer() solves the unlocker's equation.
 */
package com.obviRia.miniracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

	private SharedPreferences prefsPlayer;

	@Before
	public void setUp() {
		Screens.newProcess();
		prefsPlayer = RuntimeEnvironment.getApplication().getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
	}

	@Test
	public void optionsAreStoredAndShownAgainWhenReopened() {
		MainActivity menu = Screens.launch();
		Screens.tap(menu, R.id.bOptions);
		Activity options = Screens.next(menu);
		// Defaults on the first open: touch steering, the sensibility slider hidden, a maximum
		// speed of 85%, and vibration off.
		assertTrue(((RadioButton) options.findViewById(R.id.rbTouchMode)).isChecked());
		assertEquals(View.GONE, options.findViewById(R.id.llSensorSensibility).getVisibility());
		assertEquals("Maximum speed: 85%", text(options, R.id.tvMaxSpeed));
		assertEquals("Off", text(options, R.id.cbVibration));

		Screens.tap(options, R.id.rbSensorMode);
		assertEquals(View.VISIBLE, options.findViewById(R.id.llSensorSensibility).getVisibility());
		((SeekBar) options.findViewById(R.id.sbMaxSpeed)).setProgress(40);
		((SeekBar) options.findViewById(R.id.sbSensorSensibility)).setProgress(70);
		Screens.tap(options, R.id.cbVibration);
		Screens.tap(options, R.id.cBKidMode);
		assertEquals("Kid mode", MainActivityTest.title(Screens.dialog()));
		// Ticking kid mode shows an explanation dialog, which the neutral button closes before
		// back is pressed.
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_NEUTRAL);
		Screens.tap(options, R.id.ibBackOptions);
		assertTrue(options.isFinishing());

		assertTrue(prefsPlayer.getBoolean("sensorMode", false));
		assertEquals(40, prefsPlayer.getInt("maximumSpeed", 0));
		assertEquals(70, prefsPlayer.getInt("sensorSensibility", 0));
		assertTrue(prefsPlayer.getBoolean("vibration", false));
		assertTrue(prefsPlayer.getBoolean("kidMode", false));

		// Set back to the default so that the check below proves reopening loads the stored 40
		// into Utils.maxSpeedSetting.
		Utils.maxSpeedSetting = 85;
		Activity reopened = Screens.start(new Intent("android.intent.action.OPTIONSACTIVITY"));
		assertTrue(((RadioButton) reopened.findViewById(R.id.rbSensorMode)).isChecked());
		assertFalse(((RadioButton) reopened.findViewById(R.id.rbTouchMode)).isChecked());
		assertEquals(View.VISIBLE, reopened.findViewById(R.id.llSensorSensibility).getVisibility());
		assertEquals(40, ((SeekBar) reopened.findViewById(R.id.sbMaxSpeed)).getProgress());
		assertEquals("Maximum speed: 40%", text(reopened, R.id.tvMaxSpeed));
		assertEquals(40, Utils.maxSpeedSetting);
		assertEquals(70, ((SeekBar) reopened.findViewById(R.id.sbSensorSensibility)).getProgress());
		assertEquals("Sensor sensibility: 70%", text(reopened, R.id.tvSensorSensibility));
		assertTrue(((CheckBox) reopened.findViewById(R.id.cbVibration)).isChecked());
		assertEquals("On", text(reopened, R.id.cbVibration));
		assertTrue(((CheckBox) reopened.findViewById(R.id.cBKidMode)).isChecked());

		Screens.tap(reopened, R.id.rbTouchMode);
		assertEquals(View.GONE, reopened.findViewById(R.id.llSensorSensibility).getVisibility());
		assertFalse(prefsPlayer.getBoolean("sensorMode", true));

		// A race in a fresh process still uses the stored settings. With a sensor value of -1 at
		// the stored 70% sensibility, the expected angle is 10 + 0.7 * 35 = 34.5.
		Screens.newProcess();
		RaceActivity race = (RaceActivity) Screens.start(new Intent(reopened, RaceActivity.class));
		Utils.gameStarted = false;
		assertEquals("the race uses the stored maximum speed", Math.floor(Utils.trackSectionHeight / 40) * 0.7, race.car.maxSpeed, 1e-9);
		race.car.setAngleFromSensorValue(-1, race.car);
		assertEquals("and the stored sensibility", 10 + 0.7 * 35, race.car.angle, 1e-9);
	}

	@Test
	public void kidModeOptionsOpenOnlyWithTheRightSum() {
		prefsPlayer.edit().putBoolean("kidMode", true).commit();
		MainActivity menu = Screens.launch();
		MainActivityTest.touch(menu.findViewById(R.id.bOptions));
		Activity unlocker = Screens.next(menu);

		// Both an empty answer and a wrong one show the same toast and leave the unlocker open
		// without starting anything. The right answer is then computed from the equation on
		// screen.
		for (String wrong : new String[] { "", "1" }) {
			((EditText) unlocker.findViewById(R.id.etResult)).setText(wrong);
			Screens.tap(unlocker, R.id.bUnlock);
			assertEquals("The result is not correct.", ShadowToast.getTextOfLatestToast());
			assertNull(Screens.started(unlocker));
			assertFalse(unlocker.isFinishing());
		}

		((EditText) unlocker.findViewById(R.id.etResult)).setText(answer(text(unlocker, R.id.tvEquation)));
		Screens.tap(unlocker, R.id.bUnlock);
		assertTrue(unlocker.isFinishing());
		assertTrue(Screens.next(unlocker) instanceof OptionsActivity);
		assertNull("the kid mode dialog comes only when the box is ticked", Screens.dialog());

		MainActivityTest.touch(menu.findViewById(R.id.bOptions));
		Activity second = Screens.next(menu);
		Screens.tap(second, R.id.bCancelll);
		assertTrue(second.isFinishing());
		assertNull(Screens.started(second));
	}

	@Test
	public void bannersShowOnOptionsChooserAndRaceResultOutsideKidModeOnly() {
		// Parallel arrays: the screen opened by each action must hold the banner at the same
		// index.
		int[] banners = { R.id.bannerOptions, R.id.bannerLevelChooser, R.id.bannerRaceTerminated };
		String[] actions = { "OPTIONSACTIVITY", "LEVELCHOOSER", "RACETERMINATED" };
		for (boolean kidMode : new boolean[] { false, true }) {
			prefsPlayer.edit().putBoolean("kidMode", kidMode).commit();
			Screens.launch();
			for (int i = 0; i < banners.length; i++) {
				Activity screen = Screens.start(new Intent("android.intent.action." + actions[i]));
				LinearLayout banner = (LinearLayout) screen.findViewById(banners[i]);
				// Outside kid mode each banner holds exactly one child, an AdView; in kid mode it
				// holds none.
				assertEquals(actions[i], kidMode ? 0 : 1, banner.getChildCount());
				if (!kidMode) {
					assertTrue(banner.getChildAt(0) instanceof AdView);
				}
			}
		}
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Removes "=", trims the text and splits it on single spaces into operand, operator and
	 * operand; for example, "6 x 3 =" gives 18. Any operator other than x is taken as integer
	 * division, so 12 and 5 give 2.
	 */
	private static String answer(String equation) {
		String[] parts = equation.replace("=", "").trim().split(" ");
		int a = Integer.parseInt(parts[0]);
		int b = Integer.parseInt(parts[2]);
		return String.valueOf(parts[1].equals("x") ? a * b : a / b);
	}
}
