/*
 * Builds the level list and routes its clicks. In race mode onCreate fills levelItemHolder with 15
 * rows, each with a level label and a leaderboard button; otherwise it adds 5 rows showing saved
 * best times. It also shows the ad banner outside kid mode and, on the first visit, a dialog
 * pointing to options. Views get generated ids, 1 to 15 for levels and 101 to 115 for
 * leaderboards, and onClick decodes them. A level id is saved as currentLevel and the loading
 * screen starts. A leaderboard id opens that level's Play Games leaderboard when signed in.
 */
package com.obviRia.miniracer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

public class LevelChooser extends BaseGameActivity implements
		View.OnClickListener, DialogInterface.OnClickListener {
	/**
	 * Static, so it keeps the count from the last time this screen was built until onCreate sets
	 * it again.
	 */
	public static int numberOfLevels = 0;

	protected AdView mAdView3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelchooser_layout);

		LinearLayout Adlayout = (LinearLayout) findViewById(R.id.bannerLevelChooser);

		// Create an ad.
		if (!Utils.kidMode) {
        	Ads.SetAdBanner(this, Adlayout);
        }
		informUserAboutOptions();

		ImageButton ibBackLevelChooser = (ImageButton) findViewById(R.id.ibBackLevelChooser);
		ibBackLevelChooser.setOnClickListener(this);

		View insertPoint = findViewById(R.id.levelItemHolder);

		// Race mode lists 15 levels, matching the 15 leaderboard cases in onClick; other modes
		// list 5.
		if (Utils.raceMode) {
			numberOfLevels = 15;
		} else {
			numberOfLevels = 5;
		}

		// In race mode the clickable view is the label itself, not the whole row, so only the
		// label's id carries the level number.
		if (Utils.raceMode) {
			for (int i = 0; i < numberOfLevels; i++) {
				LayoutInflater levelItem = (LayoutInflater) getApplicationContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View v1 = levelItem.inflate(R.layout.level_item2, null);
				TextView tvLevel = (TextView) v1
						.findViewById(R.id.twLevelNumber2);
				tvLevel.setText("Level " + (i + 1));
				tvLevel.setOnClickListener(this);
				tvLevel.setId(i + 1);

				ImageButton ibLeaderboard = (ImageButton) v1
						.findViewById(R.id.ibLeaderboards2);
				ibLeaderboard.setOnClickListener(this);
				// Leaderboard ids are offset by 100, so they never overlap the level ids 1 to 15.
				ibLeaderboard.setId(i + 100 + 1);

				((ViewGroup) insertPoint).addView(v1);
			}
		} else if (!Utils.raceMode) {			
			for (int i = 0; i < numberOfLevels; i++) {
				LayoutInflater levelItem = (LayoutInflater) getApplicationContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v1 = levelItem.inflate(R.layout.level_item, null);
				// Here the whole row is clickable and carries the level id.
				v1.setId(i + 1);
				v1.setOnClickListener(this);
				TextView t1 = (TextView) v1.findViewById(R.id.twLevelNumber);
				t1.setText("" + (i + 1));

				TextView t2 = (TextView) v1.findViewById(R.id.tvLevelsBestTime);
				SharedPreferences prefsMarko = getSharedPreferences("prefsMarko", 0);
		        int level = prefsMarko.getInt("currentLevel", 1);
		        // The best time is read per level from a key such as level3Time; 0, the default
		        // when nothing is saved, is shown as N/A.
		        long bestTime = getSharedPreferences("prefsMarko", 0).getLong("level"+(i+1)+"Time", 0L);
		        
		        String bestTimeTxt = Timer.getTimeTxtFromMilliseconds(bestTime);
		        if (bestTime == 0) {
		        	bestTimeTxt = "N/A";
		        }
		        
		        t2.setText(bestTimeTxt);

				((ViewGroup) insertPoint).addView(v1);

			}
		}

	}

	/**
	 * The flag is written whether or not the dialog was shown or answered, so the dialog appears
	 * only on the first visit, even if the user cancels.
	 */
	private void informUserAboutOptions() {
		boolean userInformedAboutOptions = getSharedPreferences("prefsMarko", 0).getBoolean("userInformedAboutOptions", false);
		
		if (!userInformedAboutOptions) {
			showDialogAboutOptions();			
		}		
		
		SharedPreferences prefs = getSharedPreferences("prefsMarko", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("userInformedAboutOptions", true);
		editor.commit();
	}

	/**
	 * Not cancelable, so the user must pick a button; both buttons route to
	 * onClick(DialogInterface, int).
	 */
	private void showDialogAboutOptions() {
		AlertDialog ad = new AlertDialog.Builder(this)
				.setMessage("Check out the options menu for first time driving settings.")
				.setTitle("Driving settings")
				.setPositiveButton("Go to Options", this)
				.setNegativeButton("Cancel", this)
				.setCancelable(false).create();
		ad.show();

	}

	/**
	 * Banner resume, pause and destroy follow this activity's lifecycle; each does nothing when no
	 * banner exists.
	 */
	@Override
	protected void onResume() {
		
		Ads.ResumeAdBanner();
		super.onResume();
	}

	@Override
	protected void onPause() {
		Ads.PauseAdBanner();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Ads.DestroyAdBanner();
		super.onDestroy();
	}

	/**
	 * Three independent switches on the view id: the back button, level ids 1 to 15, and
	 * leaderboard ids 101 to 115. An id that matches none of them does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibBackLevelChooser:
			finish();
			break;
		}

		switch (v.getId()) {
			case 1:
				setLevel(v.getId());
				break;
			case 2:
				setLevel(v.getId());
				break;
			case 3:
				setLevel(v.getId());
				break;
			case 4:
				setLevel(v.getId());
				break;
			case 5:
				setLevel(v.getId());
				break;
			case 6:
				setLevel(v.getId());
				break;
			case 7:
				setLevel(v.getId());
				break;
			case 8:
				setLevel(v.getId());
				break;	
			case 9:
				setLevel(v.getId());
				break;	
			case 10:
				setLevel(v.getId());
				break;
			case 11:
				setLevel(v.getId());
				break;
			case 12:
				setLevel(v.getId());
				break;
			case 13:
				setLevel(v.getId());
				break;
			case 14:
				setLevel(v.getId());
				break;
			case 15:
				setLevel(v.getId());
				break;
		}

		switch (v.getId()) {
		// Each case opens the leaderboard whose id is held in the matching string resource,
		// passing 1234 as the request code.
		case 101:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_1)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}
			break;
		case 102:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_2)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 103:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_3)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 104:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_4)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 105:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_5)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 106:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_6)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 107:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_7)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 108:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_8)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 109:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_9)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 110:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_10)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 111:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_11)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 112:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_12)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 113:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_13)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		case 114:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_14)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;		
		case 115:
			if (isSignedIn()) {
				startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(getApiClient(),
								getString(R.string.leaderboard_level_15)),
						1234);
			} else {
				showAlert(getString(R.string.leaderboards_not_available));
			}

			break;
		}
	}

	/**
	 * Saves the chosen level as currentLevel, which the loading screen reads back to label the
	 * level. commit writes synchronously, so the value is stored before the next activity starts.
	 */
	private void setLevel(int id) {
		SharedPreferences prefs = getSharedPreferences("prefsMarko", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("currentLevel", id);
		editor.commit();
		
		Intent i1 = new Intent("android.intent.action.LOADINGGAMEACTIVITY");
		startActivity(i1);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);

		// Finishing removes the chooser from the back stack.
		finish();
		
	}

	/**
	 * Sign-in results need no handling here, because leaderboard clicks check isSignedIn at the
	 * time of the click.
	 */
	@Override
	public void onSignInFailed() {

	}

	@Override
	public void onSignInSucceeded() {

	}

	/**
	 * Positive opens the options activity and closes the chooser; negative only dismisses the
	 * dialog.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which){
		case AlertDialog.BUTTON_POSITIVE:
			Intent i1 = new Intent("android.intent.action.OPTIONSACTIVITY");
			startActivity(i1);
			finish();
			break;

		case AlertDialog.BUTTON_NEGATIVE:
			break;
		}
		
	}
	
}
