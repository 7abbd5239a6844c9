/*
 * Holds one named point of a track as x and y coordinates, each of which can be read and replaced
 * through its getter and setter.
 */
package com.obviRia.miniracer;

public class Track {

	String sectionName;
	double sectionX;
	double sectionY;
	
	public Track(String name, double x, double y) {
		sectionName = name;
		sectionX = x;
		sectionY = y;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public double getSectionX() {
		return sectionX;
	}

	public void setSectionX(double sectionX) {
		this.sectionX = sectionX;
	}

	public double getSectionY() {
		return sectionY;
	}

	public void setSectionY(double sectionY) {
		this.sectionY = sectionY;
	}

	
	
	
	
}
