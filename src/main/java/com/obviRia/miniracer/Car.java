/*
 * Simulates and draws the player's car. Each update call speeds up toward maxSpeed and lets a
 * lagging heading, smerTeze, chase the steering angle. It flags drifting when the two differ by
 * more than 30 degrees, then moves posX sideways and distanceY along the track. manageTimer starts
 * and stops the shared Timer as the car passes track elements. The steering setters set angle and
 * angleDraw, and draw renders the image at posX and the fixed posY, rotated by angleDraw.
 */
package com.obviRia.miniracer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

public class Car {
	Bitmap carImg;
	Matrix transform = new Matrix();

	double posX = 0;
	double posY = 0;
	double speed = 0;
	double speedX = 0;
	double speedY = 0;
	double maxSpeed = 0;
	double reducedSpeed = 0;
	double acceleration = 0;
	double deceleration = 0;

	double angle = 0;
	double maxAngle = 120;
	double angleDraw = 0;
	
	/**
	 * Distance travelled along the track; the car stays at a fixed posY, so this is the value that
	 * advances.
	 */
	double distanceY = 0;

	double smerTeze = 0;

	double imgWidth, imgHeight;

	Path p = new Path();

	public Car(Bitmap carImage, double carMaxSpeed, double carAcceleration,
			double carDeceleration, double carReducedSpeed) {
		carImg = carImage;
		imgWidth = carImg.getWidth();
		imgHeight = carImg.getHeight();
		posX = Utils.screenWidth / 2.0;
		posY = Utils.screenHeight / 2.0;
		maxSpeed = carMaxSpeed;
		reducedSpeed = carReducedSpeed;
		acceleration = carAcceleration;
		deceleration = carDeceleration;
	}

	public void draw(Canvas canvas) {

		transform.setTranslate((float) (posX - imgWidth / 2), (float) posY); // Premik
																						// slike
																						// v
																						// koordinati
																						// centra
																						// avta
		transform.preRotate((float) angleDraw, (float) imgWidth / 2,
				(float) (imgHeight ) / 2);

		canvas.drawBitmap(carImg, transform, null);

	}

	public void update() {
		manageTimer();
		
		if (!Timer.raceFinished && speed + acceleration < maxSpeed) {
			speed += acceleration;
		}

		double angularSpeed;

		// The turn rate falls with speed: 4 degrees per update at rest, 2 at maxSpeed.
		angularSpeed = 2 + (1 - speed / maxSpeed) * 2;

		if (angle > smerTeze) {
			smerTeze += angularSpeed;
		}

		else if (angle < smerTeze) {
			smerTeze -= angularSpeed;
		}

		double spremembaXOdTeze = Math.abs(angle - smerTeze);
		Utils.isDrifting = false;
		
		if (spremembaXOdTeze > 30 ) {
			Utils.isDrifting = true;
		}

		// Damps angle by the heading gap: with maxAngle 120 and a 60 degree gap, angle is scaled
		// by 0.75.
		angle *= 1 - spremembaXOdTeze / (2 * maxAngle);
		speedX = Math.sin(angle * Math.PI / 180) * speed;
		speedY = Math.cos(angle * Math.PI / 180) * speed;
		distanceY += speedY;

		posX += speedX;

		checkOffScreen();

	}

	private void manageTimer() {
		// Looks two sections ahead: a distanceY of 250 with sections 100 high gives index 4.
		int tmpIndex = (int) (distanceY / Utils.trackSectionHeight) + 2;
		TrackSectionTest tmpTrackSectionTest = Utils.roadListTest.get(tmpIndex);
		if (tmpTrackSectionTest.hasTrackElement) {	
			if (!Timer.timerSet && tmpTrackSectionTest.elementIndex == 0 && posY < tmpTrackSectionTest.elementY + distanceY) {	
				Timer.setStartTime(System.currentTimeMillis());
				Timer.timerSet = true;
			}
			if (tmpTrackSectionTest.elementIndex == 1 && posY < tmpTrackSectionTest.elementY + distanceY) {
				Timer.timerFinished = true;				
			}			
		}
		if (Timer.timerSet) {
			Timer.setEndTime(System.currentTimeMillis());
			
		}
		if (Timer.timerFinished) {
			speed = 0;
			Timer.raceFinished = true;
			
		}
	}

	private void checkOffScreen() {

		double carImgWidth = carImg.getWidth();

		// Clamps the car's centre so the whole image stays on screen.
		if (posX < 0 + carImgWidth / 2) {
			posX = 0 + carImgWidth / 2;
		} else if (posX > Utils.screenWidth - carImgWidth + carImgWidth / 2) {
			posX = Utils.screenWidth - carImgWidth + carImgWidth / 2;
		}

		if (distanceY < 0) {
			distanceY = 0;
		}

	}

	public void setAngleFromSensorValue(double xForce, Car car) {
		// Sensitivity scales the multiplier from 10 to 45; at setting 100, an xForce of 2 gives
		// -90 degrees.
		angle = -(10 + (Utils.sensorSensibilitySetting / 100.0) * 35) * xForce;
		
		
		if (angle > maxAngle) {
			angle = maxAngle;
		}
		if (angle < -maxAngle) {
			angle = -maxAngle;
		}
		
		angleDraw = angle;
	}

	public void setAngleFromTouchedValue(double xTouch) {

		angle = (-40) * xTouch;

		if (angle > maxAngle) {
			angle = maxAngle;
		}
		if (angle < -maxAngle) {
			angle = -maxAngle;
		}
		angleDraw = angle;

	}

}
