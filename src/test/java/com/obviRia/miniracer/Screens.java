package com.obviRia.miniracer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Opens the game's screens the way the system does: the launcher intent, then each intent that a
 * screen starts, resolved through the manifest.
 */
final class Screens {

	private Screens() {
	}

	/** Clears what the game keeps in static fields, as a new process would. */
	static void newProcess() {
		Utils.kidMode = false;
		Utils.raceMode = false;
		Utils.backPressedWhileRacing = false;
		Utils.signedInGoogle = false;
		Utils.maxSpeedSetting = 85;
		Utils.sensorSensibilitySetting = 50.0;
		Utils.reset();
		Utils.roadHeightCalculated = 10000;
		LevelChooser.numberOfLevels = 0;
		BaseGameActivity.connectOnStart = false;
		Timer.resetTimer(0);
		Timer.raceFinished = false;
		Timer.timerSet = false;
		Timer.timerFinished = false;
	}

	static MainActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertNotNull("no launcher activity", launcher);
		return (MainActivity) start(launcher);
	}

	/** Builds the activity that the intent resolves to and brings it to the front. */
	static Activity start(Intent intent) {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("nothing handles " + intent, info);
		try {
			Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The intent that the screen started last, or null. */
	static Intent started(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** Opens the screen that the given one started last. */
	static Activity next(Activity from) {
		Intent intent = started(from);
		assertNotNull("nothing was started", intent);
		return start(intent);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Scrolls the view into sight, as a player would, and checks that it shows whole in the window. */
	static void shown(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
		idle();
		Rect visible = new Rect();
		assertTrue("not on screen: " + view, view.isShown() && view.getGlobalVisibleRect(visible) && !visible.isEmpty()
				&& visible.width() == view.getWidth() && visible.height() == view.getHeight());
	}

	static void tapShown(Activity activity, int id) {
		shown(activity, id);
		tap(activity, id);
	}
}
