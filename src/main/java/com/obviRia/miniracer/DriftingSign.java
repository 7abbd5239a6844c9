/*
 * Records where a drifting sign is drawn and when it appeared.
 */
package com.obviRia.miniracer;

public class DriftingSign {

	float posX, posY;
	long appearanceTime;
	
	public DriftingSign(float x, float y, long time) {
		posX = x;
		posY = y;
		appearanceTime = time;
	}
}
