/*
 * Stand-in for Google Play services (see README): the outcome of a call.
 */
package com.google.android.gms.common.api;

public interface Result {
	Status getStatus();
}
