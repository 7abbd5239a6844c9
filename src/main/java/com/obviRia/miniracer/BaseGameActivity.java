package com.obviRia.miniracer;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Base of the screens that use Google Play games. Each screen owns one games client, built in
 * onCreate. A player who signed in is signed in again on every later screen, which connects in
 * onStart and disconnects in onStop, until signOut().
 */
public abstract class BaseGameActivity extends Activity implements
		GoogleApiClient.ConnectionCallbacks {

	public static final int CLIENT_GAMES = 1;

	/**
	 * Static, so one value is shared by every screen: true from a sign-in until signOut().
	 */
	static boolean connectOnStart = false;

	private GoogleApiClient mGoogleApiClient;

	/**
	 * Must be called before super.onCreate. The games client is the only one, so nothing changes.
	 */
	protected void setRequestedClients(int requestedClients) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this).build();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (connectOnStart) {
			mGoogleApiClient.connect();
		} else {
			onSignInFailed();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		mGoogleApiClient.disconnect();
	}

	protected GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	protected boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}

	/**
	 * The result comes later through onSignInSucceeded.
	 */
	protected void beginUserInitiatedSignIn() {
		connectOnStart = true;
		mGoogleApiClient.connect();
	}

	protected void signOut() {
		connectOnStart = false;
		mGoogleApiClient.disconnect();
	}

	protected void showAlert(String message) {
		new AlertDialog.Builder(this).setMessage(message)
				.setNeutralButton("Ok", null).create().show();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		onSignInSucceeded();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
