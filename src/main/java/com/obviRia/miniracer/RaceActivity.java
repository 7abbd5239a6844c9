/*
 * Runs one race screen. onCreate reads player preferences and builds the track sections, elements
 * and car through shared static Utils state, then adds a SurfaceView. That view's drawing thread
 * advances the car, collisions and Timer at a fixed 50 ticks per second and redraws the road, car,
 * dashboard and timer panel each frame. Steering comes either from the accelerometer, smoothed by
 * a low-pass filter, or from the touch x position; the sensorMode preference picks one of the two
 * once. The loop runs while Utils.gameStarted is true and advances game state only while
 * Utils.raceStarted is true. Finishing the race or pressing back opens a terminated screen once,
 * guarded by Utils.raceTerminated.
 */
package com.obviRia.miniracer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class RaceActivity extends Activity implements SensorEventListener,
		View.OnTouchListener {

	/***************/

	// PUBLIC //

	/***************/

	// MARK: Attributes
	public Car car;

	public TrackSection tmpTrackSection;

	/*****************/

	// PRIVATE //

	/*****************/

	// MARK: Attributes

	// Sensors
	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	/**
	 * Time of the last accelerometer sample that was used; samples arriving sensorUpdateFrequency
	 * ms or less after it are dropped.
	 */
	private long lastSensorUpdate;
	private Vibrator vibration;
	private boolean vibrationActive;
	
	/**
	 * True steers with the accelerometer, false with touch; it is read only in onCreate, so
	 * switching needs a new activity.
	 */
	boolean sensorMode;

	GameView viewGame;
	
	/**
	 * Filtered accelerometer value carried from one sensor event to the next as the low-pass
	 * state.
	 */
	private double xForce;

	// Images
	Bitmap tmpTrackSectionImage;
	Bitmap carImage;
	Bitmap carDashboard;
	private Bitmap steeringWheel;

	// Matrixes
	private Matrix transformSteeringWheel = new Matrix();

	/**
	 * Degrees per pixel for the touch mapping; on a 1080 px wide screen it is 9.83 / 540, about
	 * 0.0182.
	 */
	double slopeEquation = 0;

	private int sensorUpdateFrequency = 15;
	/**
	 * Index into event.values, 0 for the X axis or 1 for Y, chosen by setSensor from the screen
	 * rotation.
	 */
	private int axisOrientation = 0;
	/**
	 * Sign factor of 1 or -1 that flips the steering direction on rotated screens.
	 */
	private int screenReverted = 1;
	/**
	 * Weight kept from the previous filtered value; 0.8 means each raw sample adds only 20%.
	 */
	private double alphaAccelerometer = 0.8;

	// Test Arrays

	ArrayList<TrackSection> trackSectionListTest = new ArrayList<TrackSection>();

	ArrayList<Track> trackList = new ArrayList<Track>();
	
	ArrayList<TrackElement> trackElementsList = new ArrayList<TrackElement>();
	
	/*******************/

	// ON CREATE //

	/*******************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.race_layout);

		RelativeLayout raceFrame = (RelativeLayout) findViewById(R.id.raceFrame);

		// Get sensor mode, maximum speed and sensor sensibility
		sensorMode = getSharedPreferences("prefsPlayer", 0).getBoolean("sensorMode", false);
		Utils.maxSpeedSetting = getSharedPreferences("prefsPlayer", 0).getInt("maximumSpeed", 85);
		Utils.sensorSensibilitySetting = getSharedPreferences("prefsPlayer", 0).getInt("sensorSensibility", 50);
		
		// mSensorManager is only assigned here, so onResume and onPause touch it only under the
		// same sensorMode check.
		if (sensorMode) {
			setSensor(this);
		}
		
		viewGame = new GameView(getApplicationContext()); // Instantiate

		// Set the touch listener ONLY if the touch mode was
		// previously selected
		if (!sensorMode) {
			viewGame.setOnTouchListener(this);
		}

		// Reset utils values
		Utils.raceTerminated = false;
		Utils.gameStarted = true;
		Utils.raceStarted = false;

		// Get the current level from saved preferences
		Utils.currentLevel = getSharedPreferences("prefsMarko", 0).getInt(
				"currentLevel", 1);

		// slopeEquation below divides by Utils.screenWidth, so the dimensions must be set first.
		Utils.setScreenDimensions(this); // Must be at the top

		// Slope equation for equation of a line
		// based on two points : (screenWidth/2,0) and (0,9.83).
		// The value 9.83 is the maximum angle
		// for the rotation of the steering wheel and the car
		slopeEquation = 9.83 / (Utils.screenWidth / 2.0);

		// Scales and dimensions
		Utils.setImagesDimensions(this);

		// Set images
		trackSectionListTest = Utils.fillTrackSectionListTest(this);	
		// The first section image's size is used for every section, so the list must hold at least
		// one section or get(0) throws.
		Utils.trackSectionHeight = trackSectionListTest.get(0).getTrackSectionImg().getHeight();
		Utils.trackSectionWidth = trackSectionListTest.get(0).getTrackSectionImg().getWidth();
		Utils.fillTrackSectionSequence();

		Utils.makeRoadTest(trackSectionListTest);

		// Set images
		trackElementsList = Utils.fillTrackElementsImagesList(this);
		
		// Set parameters ( ! LAST ! )
		Utils.setParameters(trackSectionListTest);

		carImage = Utils.loadCarImage(this);
		steeringWheel = Utils.loadSteeringWheelImage(this);

		// The car's limits come from values that Utils.setParameters has just filled in.
		car = new Car(carImage, Utils.carMaxSpeed, Utils.carAcceleration,
				Utils.carDeceleration, Utils.carReducedSpeed);

		Utils.setInitialCarDistanceY(car, trackElementsList);

		carDashboard = Utils.loadCarDashboardImage(this);

		Timer.resetTimer(System.currentTimeMillis());

		raceFrame.addView(viewGame);

		// Dashboard dimensions must be after viewGame
		Utils.setDashboardDimensions(carDashboard, steeringWheel);

		// Vibration
		vibrationActive = getSharedPreferences("prefsPlayer", 0).getBoolean(
				"vibration", false);
		vibration = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		Utils.showCountdownDialog(this);

		Utils.backPressedWhileRacing = false;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();

		Utils.gameStarted = true;

		if (sensorMode) {
			mSensorManager.registerListener(this, mAccelerometer,
					SensorManager.SENSOR_DELAY_UI);
		}

		// Restarts the sampling clock, so the first sample after resuming is spaced from now
		// rather than from before the pause.
		lastSensorUpdate = System.currentTimeMillis();

	}

	@Override
	protected void onPause() {
		super.onPause();

		Utils.gameStarted = false;

		if (sensorMode) {
			mSensorManager.unregisterListener(this);
		}

		// Finishing on pause means a race cannot be resumed once the screen is left; onStop and
		// onDestroy then call reset.
		this.finish();
	}

	@Override
	protected void onStop() {
		super.onStop();

		Utils.gameStarted = false;

		// reset can run from both onStop and onDestroy; joining an ended thread returns at once,
		// and clearing empty lists does nothing.
		reset();
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		Utils.gameStarted = false;

		reset();
		this.finish();
	}

	// Marks the race as left through the back button and opens the
	// race terminated screen
	@Override
	public void onBackPressed() {
		// The default back handling finishes this activity before the terminated screen is
		// started.
		super.onBackPressed();

		Utils.backPressedWhileRacing = true;
		raceTerminatedActivity();
	}

	// Reset all values that refer to the game
	private void reset() {
		// Timer data
		Timer.raceFinished = false;
		Timer.timerSet = false;
		Timer.timerFinished = false;

		// gameStarted is already false, so the drawing thread ends after its frame; waiting for it
		// keeps the lists below from being cleared while it draws them.
		if (viewGame.mDrawingThread != null) {
			try {
				viewGame.mDrawingThread.join();
			} catch (InterruptedException e) {
			}
		}

		Utils.reset();

		trackList.clear();

		trackSectionListTest.clear();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long actualTime = System.currentTimeMillis();

			// Throttles samples: with the last one at 1010 ms, an event at 1020 ms (a gap of 10,
			// not over 15) is ignored.
			if (actualTime - lastSensorUpdate > sensorUpdateFrequency) {
				lastSensorUpdate = actualTime;

				float xAxis = event.values[axisOrientation];

				// Trace from xForce 0 with raw 5 on both samples: 0.8*0 + 5*0.2 = 1.0, then
				// 0.8*1.0 + 1.0 = 1.8, easing toward 5.
				xForce = lowPass(xAxis, xForce);

				car.setAngleFromSensorValue(xForce * screenReverted, car);
			}
		}
	}

	/**
	 * Exponential smoothing: returns alpha times the old value plus (1 - alpha) times the new raw
	 * reading.
	 */
	private double lowPass(float rawValue, double x_force) {
		return (alphaAccelerometer * x_force)
				+ (rawValue * (1.0 - alphaAccelerometer));
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}


	// Sets up the accelerometer and picks the axis and its direction
	// according to the current screen rotation
	private void setSensor(RaceActivity context) {
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getRotation();

		// ROTATION_0 falls to the default; 90 and 270 read the Y axis with opposite signs, and 180
		// reads X inverted.
		switch (rotation) {
		case Surface.ROTATION_90:
			axisOrientation = 1; // Y axis
			screenReverted = -1;
			break;
		case Surface.ROTATION_180:
			axisOrientation = 0; // X axis
			screenReverted = -1;
			break;
		case Surface.ROTATION_270:
			axisOrientation = 1; // Y axis
			screenReverted = 1;
			break;
		default:
			axisOrientation = 0; // X axis
			screenReverted = 1;
			break;
		}
	}
	/******************/
	/* GAME ACTIVITY */
	/******************/

	// Race terminated
	public synchronized void raceTerminatedActivity() {
		// Both the drawing thread (race finished) and the UI thread (back press) call this; the
		// flag plus synchronized lets only the first call start a screen.
		if (Utils.raceTerminated == false) {
			Utils.raceTerminated = true;

			if (Utils.raceMode) {
				Intent i1 = new Intent("android.intent.action.RACETERMINATED");
				startActivity(i1);
				finish();
			} else if (!Utils.raceMode) {
				Intent i1 = new Intent(
						"android.intent.action.PRACTICETERMINATED");
				startActivity(i1);
				finish();
			}
		}
	}

	/*****************/
	/* EVENT HANDLING */
	/*****************/

	@Override
	public boolean onTouch(View v, MotionEvent me) {
		try {
			// Blocks the UI thread for 15 ms on every touch event before it is handled.
			Thread.sleep(15); // Bene, bene, bene hack...
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Maps x linearly to an angle: x = 0 gives about 3.28, the screen center gives 0, and the
		// right edge gives about -3.28.
		double xTouched = -(slopeEquation * me.getX() - 9.83) / 3;

		// Decide what to do based on the original press action
		switch (me.getAction()) {
		case MotionEvent.ACTION_DOWN:
			car.setAngleFromTouchedValue(xTouched);
			break;
		case MotionEvent.ACTION_MOVE:
			car.setAngleFromTouchedValue(xTouched);
			break;
		}
		// Returning true consumes ACTION_DOWN, which is needed for the view to keep receiving the
		// MOVE events of that gesture.
		return true;
	}

	/********/
	/*VIEW */
	/********/

	public class GameView extends SurfaceView implements
			SurfaceHolder.Callback {

		/**
		 * Created in surfaceCreated and joined by the activity's reset before the shared lists are
		 * cleared.
		 */
		private Thread mDrawingThread;
		private final Paint p1 = new Paint();
		private final SurfaceHolder mSurfaceHolder;
		long time1, time2, fps;

		public GameView(Context context) {

			super(context);

			p1.setAntiAlias(true);

			mSurfaceHolder = getHolder(); // Game manager for canvas
			mSurfaceHolder.addCallback(this); // Game lifecylce manager
		}

		/**
		 * Draws the grey top panel with the race time, such as 1:05:042 for 1 min 5 s 42 ms, and
		 * the level label at 70% of the screen width.
		 */
		private void drawFPS(Canvas canvas) {
			// DRAW TIMER PANEL
			Paint pTimerPanel = new Paint();
			pTimerPanel.setARGB(255, 155, 155, 155);
			pTimerPanel.setShadowLayer(5, 0, 5, Color.BLACK);
			canvas.drawRect(0, 0, (float) Utils.screenWidth,
					Utils.timerPanelHeight, pTimerPanel);

			Paint pTimer = new Paint();
			pTimer.setAntiAlias(true);
			pTimer.setColor(Color.WHITE);
			pTimer.setTextSize(Utils.timerPanelTextHeight);
			pTimer.setShadowLayer(5, 0, 5, Color.BLACK);

			canvas.drawText(
					"Time: "
							+ String.format("%d:%02d:%03d", Timer.minutes,
									Timer.seconds, Timer.milliseconds), 10,
					Utils.timerPanelTextYOrigin, pTimer);

			canvas.drawText("Level " + Utils.currentLevel, (float)(Utils.screenWidth * 0.7), Utils.timerPanelTextYOrigin,
					pTimer);
		}

		private void drawInstrumentPanel(Canvas canvas, Car car) {

			Paint pPowerBarBaseColor = new Paint();
			pPowerBarBaseColor.setARGB(255, 53, 52, 52);
			Paint pPowerBar = new Paint();
			pPowerBar.setARGB(255, 255, 150, 0);

			// The filled bar starts at powerBarLeftX and extends by powerBarMaxLength scaled by
			// speed over maxSpeed, over a dark base bar.
			float right = (float) (Utils.powerBarLeftX + (Utils.powerBarMaxLength) * (car.speed / car.maxSpeed));

			canvas.drawRect(Utils.powerBarLeftX, 0, Utils.powerBarRightX,
					Utils.powerBarBottomY, pPowerBarBaseColor);

			canvas.drawRect(Utils.powerBarLeftX, 0, right,
					Utils.powerBarBottomY, pPowerBar);

			// Each lamp is drawn dim by default and bright while its state is set: yellow for
			// drifting, red for a collision.
			Paint pDrift = new Paint();
			pDrift.setARGB(255, 100, 100, 2);
			if (Utils.isDrifting) {
				pDrift.setARGB(255, 246, 238, 7);
			}
			canvas.drawCircle(Utils.driftSymbolX, Utils.driftSymbolY,
					Utils.dashboardSymbolsRadius, pDrift);

			Paint pOffRoad = new Paint();
			pOffRoad.setARGB(255, 100, 2, 11);
			if (Utils.collision) {
				pOffRoad.setARGB(255, 230, 2, 23);
			}
			// Reuses driftSymbolY so both lamps sit on the same row.
			canvas.drawCircle(Utils.offRoadSymbolX, Utils.driftSymbolY,
					Utils.dashboardSymbolsRadius, pOffRoad);

			canvas.drawBitmap(carDashboard, 0, Utils.timerPanelHeight, null);

			// setTranslate resets the matrix each frame; preRotate then turns the wheel about its
			// own center by car.angle degrees before it is moved into place.
			transformSteeringWheel.setTranslate(Utils.steeringWheelX,
					Utils.steeringWheelY);
			transformSteeringWheel.preRotate((float) car.angle,
					steeringWheel.getWidth() / 2.0f, steeringWheel.getHeight() / 2.0f);

			canvas.drawBitmap(steeringWheel, transformSteeringWheel, null);
		}

		// Start game
		public void surfaceCreated(SurfaceHolder holder) {
			mDrawingThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// 50 ticks per second gives a 20 ms step, and at most 10 catch-up updates run
					// before a frame is drawn.
					final int TICKS_PER_SECOND = 50;
					final int SKIP_TICKS = 1000 / TICKS_PER_SECOND;
					final int MAX_FRAMESKIP = 10;
					long next_game_tick = SystemClock.uptimeMillis();
					int loops;
					boolean onlyOnce = true;

					// The outer loop draws even before the race starts, so the track shows while
					// waiting; it ends only when gameStarted becomes false.
					while (Utils.gameStarted == true) {
						loops = 0;

						time1 = SystemClock.uptimeMillis();

						// Runs one update per 20 ms of elapsed time: if the clock is at 65 with
						// next_game_tick at 0, ticks 0, 20, 40 and 60 run and next becomes 80. An
						// interrupt stops only these updates, not the drawing.
						while (Thread.currentThread().isInterrupted() == false
								&& SystemClock.uptimeMillis() > next_game_tick
								&& loops < MAX_FRAMESKIP
								&& Utils.raceStarted == true) {

							// On the first update the tick clock is moved to now, so time spent
							// before raceStarted is not replayed as up to 10 catch-up ticks per
							// frame.
							if (onlyOnce) {
								next_game_tick = SystemClock.uptimeMillis();
								onlyOnce = false;
							}

							car.update();
							Utils.checkCollisionsTest(car);

							if (Utils.collision && vibrationActive) {
								vibration.vibrate(8L);
							}

							Timer.update();

							// This can fire on several ticks; the raceTerminated flag makes calls
							// after the first do nothing.
							if (Timer.raceFinished) {
								raceTerminatedActivity();
							}

							next_game_tick += SKIP_TICKS;
							loops++;
						}

						// lockCanvas returns null when the surface is not available, and the frame
						// is then skipped.
						Canvas canvas = mSurfaceHolder.lockCanvas();
						if (canvas != null) {

							// Draw order sets layering: road first, then car, dashboard and timer
							// panel on top.
							drawRoadTest(canvas);

							car.draw(canvas);
							
							drawInstrumentPanel(canvas, car);

							drawFPS(canvas);

							mSurfaceHolder.unlockCanvasAndPost(canvas);
						}
						time2 = SystemClock.uptimeMillis();
						if ((time2 - time1) != 0) {
							// Frame rate from one frame's duration, for example 20 ms gives 50; a
							// 0 ms frame keeps the previous value.
							fps = 1000 / (time2 - time1);
						}
					}

				} // Run thread - the main code block for the thread

				private void drawRoadTest(Canvas canvas) {

					canvas.drawARGB(255, 91, 101, 111);

					int tmpIndex;
					TrackSectionTest tmpTrackSectionTest;

					// Section under the car: with a section height of 400 and distanceY 1000,
					// tmpIndex is 4, so sections 2 to 7 are drawn. The index is clamped to 2 so i
					// never goes below 0.
					tmpIndex = (int) (car.distanceY / Utils.trackSectionHeight) + 2;
					if (tmpIndex == 0 || tmpIndex == 1) {
						tmpIndex = 2;
					}
					for (int i = tmpIndex - 2; i < tmpIndex + 4; i++) {
						// Tests tmpIndex, not i: with 20 sections tmpIndex must be under 17, so i
						// reaches at most 19, the last index.
						if (tmpIndex < Utils.roadListTest.size() - 3) {
							tmpTrackSectionTest = Utils.roadListTest.get(i);

							canvas.drawBitmap(
									trackSectionListTest.get(
											tmpTrackSectionTest.sectionIndexTest)
											.getTrackSectionImg(),
									(float) tmpTrackSectionTest.sectionXTest,
									(float) (tmpTrackSectionTest.sectionYTest + car.distanceY),
									null);

							// A section's element, if it has one, is drawn over it with the same
							// distanceY scroll offset.
							if (tmpTrackSectionTest.hasTrackElement) {

								canvas.drawBitmap(
										trackElementsList.get(
												tmpTrackSectionTest.elementIndex).trackElementImg,
										(float) tmpTrackSectionTest.elementX,
										(float) (tmpTrackSectionTest.elementY + car.distanceY),
										null);
							}
						}
					}
				}
			});
			mDrawingThread.start();
		}

		@Override
		public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void surfaceDestroyed(SurfaceHolder arg0) {

			if (mDrawingThread != null) {
				// Interrupting stops the tick updates; the thread itself ends when gameStarted is
				// cleared.
				mDrawingThread.interrupt();
			}
		}

	} // subclass

} // Activity class
