/*
 * Keeps the race clock in static fields shared across the game. It holds start and end timestamps,
 * splits their difference into minutes, seconds and milliseconds when update runs, and provides
 * helpers that format a millisecond count as m:ss:mmm.
 */
package com.obviRia.miniracer;

public class Timer {
	
	static long	startTime = 0;	
	static long	endTime = 0;	
	static boolean raceFinished = false;
	static boolean timerSet = false;
	static boolean timerFinished = false;
	static long	timeDifference = 0;
	
		
	static long	milliseconds = 0;
	static int seconds = 0;
	static int minutes = 0;
	
	
	/**
	 * Must run after endTime is set for getTimeText to be current; for example, 83450 ms becomes 1
	 * minute, 23 seconds and 450 milliseconds.
	 */
	public static void update(){
		milliseconds = (endTime - startTime);
		
		seconds = ((int)milliseconds)/1000;
		minutes = seconds/60;
		seconds = seconds % 60;
		milliseconds = milliseconds % 1000;
		
	}


	public static long getStartTime() {
		return startTime;
	}

	public static void setStartTime(long startTime) {
		Timer.startTime = startTime;
	}

	public static long getEndTime() {
		return endTime;
	}


	public static void setEndTime(long endTime) {
		Timer.endTime = endTime;
	}


	public static long getMilliseconds() {
		return milliseconds%1000;
	}


	public static void setMilliseconds(long milliseconds) {
		Timer.milliseconds = milliseconds;
	}


	public static int getSeconds() {
		return seconds;
	}


	public static void setSeconds(int seconds) {
		Timer.seconds = seconds;
	}


	public static int getMinutes() {
		return minutes;
	}


	public static void setMinutes(int minutes) {
		Timer.minutes = minutes;
	}
	/**
	 * Formats the fields from the last update, such as 1:23:450; minutes are not padded, seconds
	 * take two digits and milliseconds three.
	 */
	public static String getTimeText(){
		String timeTxt = String.format("%d:%02d:%03d", minutes, seconds, milliseconds);
		return timeTxt;
	}
	
	/**
	 * Formats timeDifference by magnitude only, so -2500 and 2500 both give 0:02:500; callers add
	 * any sign.
	 */
	public static String getTimeDifferenceText(){
		long time = Math.abs(timeDifference);		
		
		int secondsD = ((int)time)/1000;
		int minutesD = secondsD/60;
		secondsD = secondsD % 60;
		long millisecondsD = time % 1000;		
		String timeDifferenceTxt = String.format("%d:%02d:%03d", minutesD, secondsD, millisecondsD);
		return timeDifferenceTxt;
	}
	
	public static String getTimeTxtFromMilliseconds(long bestTime){
		long time = Math.abs(bestTime);
		int secondsD = ((int)time)/1000;
		int minutesD = secondsD/60;
		secondsD = secondsD % 60;
		long millisecondsD = time % 1000;		
		String timeTxt = String.format("%d:%02d:%03d", minutesD, secondsD, millisecondsD);
		return timeTxt;
	}
	/**
	 * Setting start and end to the same value makes the elapsed time 0.
	 */
	public static void resetTimer(long time){
		setEndTime(time);
		setStartTime(time);
	}
			
}
