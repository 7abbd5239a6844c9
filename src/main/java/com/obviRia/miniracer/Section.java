/*
 * Pairs a section name with a single x coordinate.
 */
package com.obviRia.miniracer;

public class Section {

	String sectionName;
	double sectionX;
	
	
	public Section(String name, double x) {
		sectionName = name;
		sectionX = x;		
	}


	
	
	
}
