package com.obviRia.miniracer;

//Static holder for activities' states

public class ActivitiesState {
	/**
	 * Static, so one value is shared by every activity in the process.
	 */
	public static boolean levelGroupChooserActive = false;
}
