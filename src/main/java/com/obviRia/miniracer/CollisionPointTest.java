/*
 * Holds a collision point's x and y coordinates and its radius.
 */
package com.obviRia.miniracer;

public class CollisionPointTest {
	double collisionX,collisionY, collisionRadius;
	
	public CollisionPointTest(double x, double y, double radius) {	
		collisionX = x;
		collisionY = y;
		collisionRadius = radius;
		
	}
}
