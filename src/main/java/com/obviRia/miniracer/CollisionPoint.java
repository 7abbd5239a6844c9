/*
 * Holds the x and y coordinates of a collision point.
 */
package com.obviRia.miniracer;

public class CollisionPoint {
	double collisionX,collisionY;
	
	public CollisionPoint(double x, double y) {	
		collisionX = x;
		collisionY = y;
		
	}
}
