/*
 * Stand-in for Google Play services (see README): games status codes.
 */
package com.google.android.gms.games;

public final class GamesStatusCodes {

	public static final int STATUS_OK = 0;

	private GamesStatusCodes() {
	}
}
