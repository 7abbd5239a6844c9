/*
 * Main menu screen: it wires six buttons and a scrolling tip line to one click handler, opens the
 * level chooser, options, kid-mode unlocker and about screens through action-string intents, and
 * offers rating and sharing. Each two-button dialog routes its buttons back to a shared dialog
 * handler, which uses the dialogType field (set just before the dialog is shown) to decide what
 * the positive button does. The "prefsPlayer" preferences hold an app-open counter that triggers
 * the rate prompt, plus the kid-mode flag, which onResume copies into Utils.kidMode and applies to
 * button clickability. Sign-in callbacks mirror the result into Utils.signedInGoogle.
 */
package com.obviRia.miniracer;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.Random;

public class MainActivity extends BaseGameActivity implements  
	View.OnClickListener, DialogInterface.OnClickListener{

	Button bRace, bPracticeOffline, bOptions, bAbout, bShare, bRate;
	TextView tvTips;
	/**
	 * Holds "rateApp" or "signIn" and must be assigned before the matching dialog is shown,
	 * because the dialog click handler compares it to pick the positive-button action.
	 */
	String dialogType = null;
	/**
	 * Written by getTip together with the tip text, so a tap on the tip shows the details that
	 * match the tip on screen.
	 */
	int tipNumber = 1; //for showing more Info about tips in a dialog
	
	/**
	 * Passed with the Play Services error dialog and matched again in onActivityResult to
	 * recognise its result.
	 */
	static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity_layout);

		bRace = (Button) findViewById(R.id.bRace);
		bRace.setOnClickListener(this);
		
		bPracticeOffline = (Button) findViewById(R.id.bPracticeOffline);
		bPracticeOffline.setOnClickListener(this);
		
		bOptions = (Button) findViewById(R.id.bOptions);
		bOptions.setOnClickListener(this);
		
		bAbout = (Button) findViewById(R.id.bAbout);
		bAbout.setOnClickListener(this);
		
		bShare = (Button) findViewById(R.id.bShare);
		bShare.setOnClickListener(this);
		
		bRate = (Button) findViewById(R.id.bRate);
		bRate.setOnClickListener(this);
		
		tvTips = (TextView) findViewById(R.id.tvTips);
		tvTips.setOnClickListener(this);
		// A TextView set to marquee ellipsizing only scrolls while selected, so this keeps a long
		// tip moving.
		tvTips.setSelected(true);
		tvTips.setText(getTip());

		SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
		// Defaults to true, so new installs count app opens; it becomes false only when the user
		// accepts the rate dialog.
		boolean askUserToRateApp = prefs.getBoolean("askUserToRateApp", true); 
		if(askUserToRateApp){
			promptUserToRateApp(35);
		}
	}

	/**
	 * Increments the stored open count and, once it reaches the threshold, resets it and shows the
	 * rate dialog. With a threshold of 35: stored 34 becomes 35, which triggers the prompt and
	 * stores 0; stored 0 becomes 1, with no prompt.
	 */
	private void promptUserToRateApp(int promptEveryXTimes) {
		SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
		int timesOpenedApp = prefs.getInt("timesOpenedApp", 0); //if entry does not exist, set it zero
		
		// Both branches store count + 1; the zero case is just the first open after install or
		// after a reset.
		if(timesOpenedApp == 0){
			prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("timesOpenedApp", 1);
			editor.commit();
		}
		else if(timesOpenedApp > 0){
			prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("timesOpenedApp", timesOpenedApp+1);
			editor.commit();
		}
		
		prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
		timesOpenedApp = prefs.getInt("timesOpenedApp", 0);
		
		// Reaching or passing the threshold triggers the prompt.
		if(timesOpenedApp == promptEveryXTimes || timesOpenedApp > promptEveryXTimes){
			prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			// Resetting before the dialog appears means "Maybe later" delays the next automatic
			// prompt by another full threshold's worth of opens.
			editor.putInt("timesOpenedApp", 0);
			editor.commit();
			dialogType = "rateApp";
			showAlertDialogRateApp();
		}
		
		
	}

	private CharSequence getTip() {
		String tip = "";
		Random rand = new Random();
		// (5 - 1) + 1 is 5, so nextInt returns 0 to 4 and the +1 gives 1 to 5, one value per case
		// below.
		int  randomNum = rand.nextInt((5 - 1) + 1) + 1;
		
		switch(randomNum){
		case 1: 
			tip = "Tip: Have you tried the Kid mode? Click here for more info.";
			tipNumber = 1;
			break;
		case 2:
			tip = "Tip: Problems with steering the car? Click here for more info.";
			tipNumber = 2;
			break;
		case 3:
			tip = "Tip: Challange your friends or the whole world in Race. Click here for more info.";
			tipNumber = 3;
			break;
		case 4:
			tip = "Tip: Practice mode is availabale even offline. Click here for more info.";
			tipNumber = 4;
			break;
		case 5:
			tip = "Tip: The car is to fast or to slow? Click here for more info.";
			tipNumber = 5;
			break;
		}
		return tip;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Re-read on every resume so that a kid-mode change saved on the options screen takes
		// effect when the user comes back here.
		Utils.kidMode = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE)
				.getBoolean("kidMode", false);
		hideButtonsForKidMode();
	}
	
	/**
	 * The buttons stay visible; only their clickability changes. Practice and Options remain
	 * usable in kid mode.
	 */
	private void hideButtonsForKidMode() {
        if(Utils.kidMode){
        	//make the buttons not meant for kids unclickable
        	bRace.setClickable(false);
        	bAbout.setClickable(false);
        	bShare.setClickable(false);
        	bRate.setClickable(false);
        }
        else if(!Utils.kidMode){
        	//make them clickable again
        	bRace.setClickable(true);
        	bAbout.setClickable(true);
        	bShare.setClickable(true);
        	bRate.setClickable(true);
        }
	}
	
	/**
	 * Returns false for any status other than SUCCESS. A recoverable error shows the Play Services
	 * dialog, whose result comes back through onActivityResult; an unrecoverable one closes this
	 * activity.
	 */
	private boolean checkPlayServices() {
		boolean supported = true;
		
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if(status != ConnectionResult.SUCCESS){
			if(GooglePlayServicesUtil.isUserRecoverableError(status)){
				showErrorDialog(status);
			}else{
				Toast.makeText(this, "This device is not supported.", Toast.LENGTH_LONG).show();
                finish();
			}
			supported = false;
		}
		return supported;
	}
	
	void showErrorDialog(int code) {
		GooglePlayServicesUtil.getErrorDialog(code, this, REQUEST_CODE_RECOVER_PLAY_SERVICES).show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
	    switch (requestCode) {
	    case REQUEST_CODE_RECOVER_PLAY_SERVICES:
	        // Cancelling the recovery dialog closes the menu; any other result for this request
	        // code just returns, and other request codes go to the superclass.
	        if (responseCode == RESULT_CANCELED) {
	            Toast.makeText(this, "Google Play Services must be installed.", Toast.LENGTH_SHORT).show();
	            finish();
	        }
	        return;
	    }
	    super.onActivityResult(requestCode, responseCode, intent);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.bRace:
			
			// When offline, the user is signed out first, so the isSignedIn check below fails and
			// the sign-in dialog appears instead of a race.
			if(!isNetworkAvailable(this)){
				signOut();
			}
			
			if(isSignedIn()){
				  
				Intent i1 = new Intent(
						"android.intent.action.LEVELCHOOSER");
				// Both Race and Practice open the same level chooser; only this flag tells the two
				// entries apart.
				Utils.raceMode = true;
				startActivity(i1);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
			}else{
				dialogType = "signIn";
				AlertDialog ad = new AlertDialog.Builder(this)
						.setMessage(
								"You should sign in to Google play games to Race and publish your score to online leaderboards.")
						.setTitle("Sign in to Google play games")
						.setPositiveButton("Sign in", this)
						.setNegativeButton("Maybe later", this)
						.setIcon(R.raw.games_controller).setCancelable(false)
						.create();
				ad.show();
			}

			break;
		
		case R.id.bPracticeOffline:

			// Switch cases share one scope, so i1 declared here is reused by the Options and About
			// cases below.
			Intent i1 = new Intent(
					"android.intent.action.LEVELCHOOSER");
			Utils.raceMode = false;
			startActivity(i1);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;
		case R.id.bOptions:

			// In kid mode the Options button opens the kid-mode unlocker instead of the options
			// screen.
			if(!Utils.kidMode){
				i1 = new Intent("android.intent.action.OPTIONSACTIVITY");
				startActivity(i1);
			}
			else{
				i1 = new Intent("android.intent.action.KIDMODEUNLOCKERACTIVITY");
				startActivity(i1);
			}
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;
		case R.id.bAbout:

			 i1 = new Intent(
					"android.intent.action.ABOUTACTIVITY");
			startActivity(i1);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.bRate:
			dialogType = "rateApp";
			showAlertDialogRateApp();
			break;
			
		case R.id.bShare:
			share();
			break;
		
		case R.id.tvTips:
			
			// Index 0 becomes the dialog title and index 1 the message. The neutral "Ok" button is
			// handled in the dialog click handler, which replaces the tip with a new random one.
			String[] tipMoreInfo = getTipMoreInfo(this.tipNumber);
			AlertDialog ad = new AlertDialog.Builder(this)
					.setMessage(tipMoreInfo[1])
					.setTitle(tipMoreInfo[0])
					.setNeutralButton("Ok", this)
					.setIcon(R.raw.info_icon).setCancelable(false)
					.create();
			ad.show();
			break;
		}
	}

	private void showAlertDialogRateApp() {
		AlertDialog ad = new AlertDialog.Builder(this)
		.setMessage("Please take a moment to rate Mini Racer. Thank you :)")
		.setTitle("Rate Mini Racer")
		.setPositiveButton("Rate Mini Racer", this)
		.setNegativeButton("Maybe later", this)
		.setIcon(R.raw.rate_star).setCancelable(false)
		.create();
		ad.show();
		
	}
	
	private String[] getTipMoreInfo(int tipNumber) {
		String[] tipInfo = new String[2];
		
		switch(tipNumber){
		case 1:
			tipInfo[0] = "Kid mode";
			tipInfo[1] = "When you activate the Kid mode, kids can play with Mini Racer more safely. "
					 + "Ads are disabled and you can only play in Practice mode.";
			break;
		case 2:
			tipInfo[0] = "Steering sensibility";
			tipInfo[1] = "In sensor mode, steering sensibility helps you to adjust how much you want to tilt your device when steering. Adjust it in the Options menu.";
			break;
		case 3:
			tipInfo[0] = "Race";
			tipInfo[1] = "In Race you can access all of the different tracks and publish your time to online leaderboards.";
			break;
		case 4:
			tipInfo[0] = "Practice";
			tipInfo[1] = "In Practice you can train yourself for better performance in Race mode. It works also offline.";
			break;
		case 5:
			tipInfo[0] = "Car maximum speed";
			tipInfo[1] = "In the Options menu you can set the maximum speed of the car. Some levels might need you to even reduce the max speed.";
			break;
		}
		
		
		return tipInfo;
	}

	private void rateApp(MainActivity mainActivity){
		 // The market: scheme opens the store app; if no activity can handle it, the web store
		 // page for the same package id is opened instead.
		 Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());;
		    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		    try {
		        startActivity(goToMarket);
		    } catch (ActivityNotFoundException e) {
		        startActivity(new Intent(Intent.ACTION_VIEW,
		                Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
		    }
	}
	
	@Override
	public void onSignInFailed() {
		Utils.signedInGoogle = false;
	}

	@Override
	public void onSignInSucceeded() {
		Utils.signedInGoogle = true;
	}
	
	/**
	 * One handler serves every dialog shown by this activity. Positive actions depend on
	 * dialogType, neutral comes only from the tip dialog, and negative has no case, so it only
	 * dismisses the dialog.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:

			if(dialogType.equals("rateApp")){
				SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				// Turns off the automatic open-count prompt for good; the Rate button still opens
				// the dialog manually.
				editor.putBoolean("askUserToRateApp", false);
				editor.commit();
				
				rateApp(this);
			}
			else if (dialogType.equals("signIn")) {
				beginUserInitiatedSignIn();
			}
			
			break;

		case DialogInterface.BUTTON_NEUTRAL:
			
			tvTips.setText(getTip());
			
			break;

		}
	}

	private void share() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Check out the game Mini Racer for Android on Google Play.\nhttp://play.google.com/store/apps/details?id="+getPackageName();
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Mini Racer");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		// The chooser lets the user pick any app that accepts plain-text ACTION_SEND.
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}
	
	private boolean isNetworkAvailable(Context cntx) {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when there is no active network, which counts as
	    // offline here.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
}
