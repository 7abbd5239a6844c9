/*
 * Tests the rules beneath the race without opening any screen: how Timer splits and formats times,
 * how Car speeds up, turns, drifts and stays on screen, how a collision slows the car, how the
 * road is laid out from a sequence of sections, how speeds follow section size and settings, and
 * how long each level's sequence is. setUp clears the static state and fixes a 320x470 screen with
 * 100x100 sections. It also adds ten empty road sections, which a test may replace or clear when
 * it needs another road.
 */
package com.obviRia.miniracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The rules under the race: timing, the car's motion, the road and the levels. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * Expected number of sections for levels 1 to 15, in that order.
	 */
	private static final int[] LEVEL_LENGTHS = { 25, 33, 44, 44, 55, 50, 60, 62, 52, 50, 59, 70, 84, 100, 110 };

	@Before
	public void setUp() {
		Screens.newProcess();
		Utils.screenWidth = 320;
		Utils.screenHeight = 470;
		Utils.trackSectionHeight = 100;
		Utils.trackSectionWidth = 100;
		// Ten empty sections, so collision checks can look up a section such as index 2 without
		// running off the list.
		for (int i = 0; i < 10; i++) {
			Utils.roadListTest.add(new TrackSectionTest(0, 0, 0, new ArrayList<CollisionPointTest>(), false, 0, 0, 0));
		}
	}

	private static Car car(double maxSpeed, double acceleration) {
		// Every car gets a 20x40 bitmap, and its width is what the screen-edge limits below depend
		// on.
		return new Car(Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888), maxSpeed, acceleration, 0.5, 0.2);
	}

	/**
	 * Each point is given as {x, y, radius}. The bend check below shows how a point on a 100x200
	 * section becomes road coordinates.
	 */
	private static TrackSection section(String name, int width, int height, double[][] points) {
		ArrayList<CollisionPointTest> list = new ArrayList<CollisionPointTest>();
		for (double[] p : points) {
			list.add(new CollisionPointTest(p[0], p[1], p[2]));
		}
		return new TrackSection(name, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), list);
	}

	@Test
	public void timerSplitsTheElapsedTimeAndFormatsDifferencesWithoutSign() {
		// 76250 - 1000 = 75250 ms, which is 1 minute, 15 seconds and 250 ms.
		Timer.setStartTime(1000);
		Timer.setEndTime(76250);
		Timer.update();
		assertEquals(1, Timer.minutes);
		assertEquals(15, Timer.seconds);
		assertEquals(15, Timer.getSeconds());
		assertEquals(250, Timer.milliseconds);
		assertEquals("1:15:250", Timer.getTimeText());
		// Negative times are formatted without a sign: -1500 gives "0:01:500", and -61005 gives
		// "1:01:005".
		assertEquals("0:01:500", Timer.getTimeTxtFromMilliseconds(-1500));
		Timer.timeDifference = -61005;
		assertEquals("1:01:005", Timer.getTimeDifferenceText());
	}

	@Test
	public void carAcceleratesBelowItsMaximumAndStopsAcceleratingAfterTheFinish() {
		Car car = car(1.0, 0.3);
		// Three steps of 0.3 reach 0.9, and the speed stays there for the other seven updates
		// instead of reaching the 1.0 maximum.
		for (int i = 0; i < 10; i++) {
			car.update();
		}
		assertEquals(0.9, car.speed, 1e-9);

		Car finished = car(1.0, 0.3);
		// Once the race is finished, an update leaves the speed at 0; newProcess sets this flag
		// back to false for the next test.
		Timer.raceFinished = true;
		finished.update();
		assertEquals(0, finished.speed, 0);
	}

	@Test
	public void carTurnsSlowerAtSpeedAndDriftsPastAThirtyDegreeGap() {
		// At speed 0 with angle 20, smerTeze is 4; at speed 2 with angle 40, it is 2, drifting
		// starts, and the angle falls to about 33.67.
		Car still = car(2.0, 0);
		still.angle = 20;
		still.update();
		assertEquals(4, still.smerTeze, 1e-9);
		assertFalse(Utils.isDrifting);

		Car fast = car(2.0, 0);
		fast.speed = 2.0;
		fast.angle = 40;
		fast.update();
		assertEquals(2, fast.smerTeze, 1e-9);
		assertTrue(Utils.isDrifting);
		assertEquals(40 * (1 - 38 / 240.0), fast.angle, 1e-9);
	}

	@Test
	public void steeringAnglesAreClampedAndTheCarStaysOnTheScreen() {
		Car car = car(2.0, 0);
		// At sensitivity 0 a sensor value of 1 gives -10, and at 100 a value of -3 gives 120; a
		// touch of 1 gives -40, and a touch of -4 gives a drawn angle of 120.
		Utils.sensorSensibilitySetting = 0;
		car.setAngleFromSensorValue(1, car);
		assertEquals(-10, car.angle, 1e-9);
		Utils.sensorSensibilitySetting = 100;
		car.setAngleFromSensorValue(-3, car);
		assertEquals(120, car.angle, 1e-9);
		car.setAngleFromTouchedValue(1);
		assertEquals(-40, car.angle, 1e-9);
		car.setAngleFromTouchedValue(-4);
		assertEquals(120, car.angleDraw, 1e-9);

		// posX ends at 10 and at 310, that is 10 in from each edge of the 320-wide screen, half of
		// the 20-pixel car width.
		car.posX = -50;
		car.angle = 0;
		car.update();
		assertEquals(10, car.posX, 1e-9);
		car.posX = 1000;
		car.update();
		assertEquals(310, car.posX, 1e-9);
	}

	@Test
	public void offTheRoadTheCarSlowsToAboutItsReducedSpeed() {
		Utils.roadListTest.set(2, new TrackSectionTest(0, 0, 0, new ArrayList<CollisionPointTest>(), false, 0, 0, 0));
		// A single point at (160, 255) with radius 30. The car at (170, 235), with a 40-high
		// image, raises no collision and keeps its 1.9.
		Utils.roadListTest.get(2).collisionPointsTest.add(new CollisionPointTest(160, 255, 30));
		Utils.carImgHeight = 40;
		Car car = car(2.0, 0);
		car.speed = 1.9;
		car.posX = 170;
		car.posY = 235;
		Utils.checkCollisionsTest(car);
		assertFalse(Utils.collision);
		assertEquals(1.9, car.speed, 0);

		car.posX = 300;
		// At x 300 the car is off this point, and after ten checks its speed lies within one
		// deceleration step below the reduced speed.
		for (int i = 0; i < 10; i++) {
			Utils.checkCollisionsTest(car);
		}
		assertTrue(Utils.collision);
		assertTrue(car.speed <= car.reducedSpeed);
		assertTrue(car.speed > car.reducedSpeed - car.deceleration);
	}

	@Test
	public void roadPlacesTheStartLineOnSectionFourAndTheFinishFourFromTheEnd() {
		// Clears the ten sections from setUp, so the road holds only what makeRoadTest builds.
		Utils.roadListTest.clear();
		ArrayList<TrackSection> sections = new ArrayList<TrackSection>();
		sections.add(section("asphalt_section1", 100, 200, new double[][] { { 0.5, 0.25, 0.5 } }));
		sections.add(section("asphalt_section2", 100, 200, new double[][] { { 0.2, 0.5, 0.4 } }));
		Utils.trackSectionHeight = 200;
		for (int i = 0; i < 12; i++) {
			// Twelve sections, each at 0.25 of the width, so x = 0.25 * 320 = 80; only section 6
			// uses the second template.
			Utils.trackSectionsSequence.add(new Section(i == 6 ? "asphalt_section2" : "asphalt_section1", 0.25));
		}
		Utils.makeRoadTest(sections);

		assertEquals(12, Utils.roadListTest.size());
		for (int i = 0; i < 12; i++) {
			TrackSectionTest road = Utils.roadListTest.get(i);
			// Section i starts at 470 - (i + 1) * 200, stacking up from the bottom; track elements
			// sit on sections 4 and 8, four from the end of twelve.
			assertEquals(i == 4 || i == 8, road.hasTrackElement);
			assertEquals(i == 6 ? 1 : 0, road.sectionIndexTest);
			assertEquals(80, road.sectionXTest, 1e-9);
			assertEquals(470 - (i + 1) * 200, road.sectionYTest, 1e-9);
		}
		assertEquals(0, Utils.roadListTest.get(4).elementIndex);
		assertEquals(1, Utils.roadListTest.get(8).elementIndex);
		assertEquals(470 - 5 * 200 + 30, Utils.startLinePosition, 1e-9);
		CollisionPointTest bend = Utils.roadListTest.get(6).collisionPointsTest.get(0);
		// The point {0.2, 0.5, 0.4} on section 6 becomes x 80 + 0.2 * 100, y of the section + 0.5
		// * 200, and radius 0.4 * 100 = 40.
		assertEquals(80 + 20, bend.collisionX, 1e-9);
		assertEquals(470 - 7 * 200 + 100, bend.collisionY, 1e-9);
		assertEquals(40, bend.collisionRadius, 1e-9);
	}

	@Test
	public void speedsFollowTheSectionSizeAndTheSettingsAndKidModeIsSlower() {
		ArrayList<TrackSection> sections = new ArrayList<TrackSection>();
		// A 217x432 section with no points; with maxSpeedSetting 100 this gives the values below.
		sections.add(section("asphalt_section1", 217, 432, new double[0][]));
		Utils.maxSpeedSetting = 100;
		Utils.setParameters(sections);
		assertEquals(10, Utils.carMaxSpeed, 1e-9);
		assertEquals(3, Utils.carReducedSpeed, 1e-9);
		assertEquals(0.0864, Utils.carAcceleration, 1e-9);
		assertEquals(0.432, Utils.carDeceleration, 1e-9);
		assertEquals(108, Utils.collisionRadius, 0);

		Utils.maxSpeedSetting = 0;
		Utils.setParameters(sections);
		// maxSpeedSetting 0 gives a top speed of 5, and kid mode brings it to 4.5, which is 0.9 of
		// that.
		assertEquals(5, Utils.carMaxSpeed, 1e-9);
		Utils.kidMode = true;
		Utils.setParameters(sections);
		assertEquals(4.5, Utils.carMaxSpeed, 1e-9);
	}

	@Test
	public void eachLevelLaysOutItsOwnSequenceAndOthersAddNothing() {
		for (int level = 1; level <= 15; level++) {
			// The shared static list is cleared before each call, so each count covers one level
			// only.
			Levels.tmpTrackSectionsSequence.clear();
			ArrayList<Section> sequence = Levels.getCurrentLevelTrackSectionSequence(level);
			assertEquals("level " + level, LEVEL_LENGTHS[level - 1], sequence.size());
			for (Section end : new Section[] { sequence.get(0), sequence.get(sequence.size() - 1) }) {
				assertEquals("asphalt_section1", end.sectionName);
				assertEquals(0.4, end.sectionX, 0);
			}
		}
		Levels.tmpTrackSectionsSequence.clear();
		// Level numbers outside 1 to 15 give an empty sequence.
		assertEquals(0, Levels.getCurrentLevelTrackSectionSequence(0).size());
		assertEquals(0, Levels.getCurrentLevelTrackSectionSequence(16).size());
	}
}
