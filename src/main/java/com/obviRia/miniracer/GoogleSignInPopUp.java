/*
 * Declares a public class that has no fields or methods.
 */
package com.obviRia.miniracer;

public class GoogleSignInPopUp	 {

}
