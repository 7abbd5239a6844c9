/*
 * Runs whole races in RaceActivity under Robolectric on a phone-sized screen: steering by touch
 * and by the accelerometer with vibration, a practice race from the start line to the finish and
 * its result screen, and abandoning a race with back. race() builds a fresh activity, reports its
 * surface and advances the main looper 3.3 s past the countdown. drive() then advances the looper
 * in 20 ms steps and sleeps briefly so the separate game-loop thread can run. choose() sets
 * steering and vibration by tapping the real options screen, and tearDown clears Utils.gameStarted
 * after each test.
 */
package com.obviRia.miniracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

/**
 * Races on a phone-sized screen, where an unsteered car keeps rolling off the road at a reduced
 * speed. The game loop runs on its own thread, as on a device; the test moves the clock in game
 * ticks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RaceTest {

	/**
	 * Kept between calls so that race() can pause, stop and destroy the previous race before it
	 * builds the next one within the same test.
	 */
	private ActivityController<RaceActivity> controller;

	@Before
	public void setUp() {
		Screens.newProcess();
		RuntimeEnvironment.getApplication().getSharedPreferences("prefsMarko", 0).edit().putInt("currentLevel", 1).commit();
	}

	@After
	public void tearDown() {
		Utils.gameStarted = false;
	}

	/** Starts a race as the loading screen does, its surface ready, after the countdown. */
	private RaceActivity race() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		controller = Robolectric.buildActivity(RaceActivity.class).setup();
		RaceActivity race = controller.get();
		SurfaceView game = gameView(race);
		// The fake holder does not report a surface by itself, so each registered callback is
		// given surfaceCreated here.
		for (SurfaceHolder.Callback callback : shadowOf(game).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(game.getHolder());
		}
		assertFalse(Utils.raceStarted);
		// 3300 ms of main-looper time covers the countdown; raceStarted must be false before it
		// and true after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
		assertTrue("the lights turned green", Utils.raceStarted);
		return race;
	}

	private static SurfaceView gameView(RaceActivity race) {
		return (SurfaceView) ((ViewGroup) race.findViewById(R.id.raceFrame)).getChildAt(0);
	}

	/** Lets the game loop run the given number of 20 ms ticks, or until the race ends. */
	private static void drive(int ticks) throws InterruptedException {
		// Stops early once Utils.raceTerminated is set. The 1 ms sleep per step and the final 20
		// ms give the game thread real time to run; for example, 150 ticks move the looper 3 s
		// forward.
		for (int i = 0; i < ticks && !Utils.raceTerminated; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(1);
		}
		Thread.sleep(20);
		Screens.idle();
	}

	private static void choose(int steering, boolean vibration) {
		Activity options = Screens.start(new Intent("android.intent.action.OPTIONSACTIVITY"));
		Screens.tap(options, steering);
		if (vibration) {
			Screens.tap(options, R.id.cbVibration);
		}
		Screens.tap(options, R.id.ibBackOptions);
	}

	@Test
	public void theRaceSteersAndVibratesAsTheOptionsSay() throws InterruptedException {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

		choose(R.id.rbTouchMode, false);
		RaceActivity touchRace = race();
		assertNotNull(shadowOf(gameView(touchRace)).getOnTouchListener());
		assertFalse(shadowOf(sensors).hasListener(touchRace));
		long now = SystemClock.uptimeMillis();
		// x = 0 is the screen's left edge, which with touch steering must set the car's angle to
		// -120.
		gameView(touchRace).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 500, 0));
		assertEquals("a touch at the left edge steers fully left", -120, touchRace.car.angle, 1e-9);
		drive(150);
		assertTrue("the car left the road", Utils.collision);
		// Vibration is off, so the collision did not run the vibrator and its recorded duration
		// stays at 0.
		assertEquals(0, shadowOf(vibrator).getMilliseconds());

		choose(R.id.rbSensorMode, true);
		RaceActivity sensorRace = race();
		assertNull(shadowOf(gameView(sensorRace)).getOnTouchListener());
		assertTrue(shadowOf(sensors).hasListener(sensorRace));
		Thread.sleep(20);
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { -5, 0, 9.8f }).build());
		assertEquals("a tilt steers right", 27.5, sensorRace.car.angle, 1e-9);
		drive(600);
		assertTrue(Utils.collision);
		// With vibration on, leaving the road must run the vibrator for 8 ms.
		assertEquals(8, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void theCarDrivesFromTheStartLineToTheFinishLineAndThePracticeResultOpens() throws InterruptedException {
		RaceActivity race = race();
		// The start line lies at the y position of the fifth road piece, index 4.
		assertEquals(Utils.roadListTest.get(4).elementY, Utils.startLinePosition, 0);
		drive(200);
		// After 200 ticks the car has crossed the start line and is moving; up to 5000 more ticks
		// bring it to the finish, where it stops with a positive time.
		assertTrue("the timer starts at the start line", Timer.timerSet);
		assertTrue(race.car.speed > 0);
		drive(5000);
		assertTrue("the race ends at the finish line", Timer.timerFinished);
		assertEquals(0, race.car.speed, 0);
		assertTrue(Timer.endTime - Timer.startTime > 0);

		Intent result = Screens.started(race);
		assertEquals("android.intent.action.PRACTICETERMINATED", result.getAction());
		String time = Timer.getTimeText();
		Activity practice = Screens.start(result);
		assertEquals(time, OptionsActivityTest.text(practice, R.id.tvTimeValue));
		assertNotEquals("0:00:000", time);
	}

	@Test
	public void backAbandonsTheRaceAndTheRaceResultShowsNA() {
		// With raceMode set, back leads to the race result (RACETERMINATED) rather than the
		// practice one, and the result shows N/A because the race was abandoned.
		Utils.raceMode = true;
		RaceActivity race = race();
		race.onBackPressed();
		assertTrue(Utils.backPressedWhileRacing);
		Intent result = Screens.started(race);
		assertEquals("android.intent.action.RACETERMINATED", result.getAction());
		assertEquals("N/A", OptionsActivityTest.text(Screens.start(result), R.id.tvTimeValue));
	}
}
