/*
 * Shows the results screen after a race. It takes the elapsed time from Timer's static start and
 * end stamps, fetches the player's stored Google Play Games score for the current level, and shows
 * the run time, the best time and the gap between them. It submits the run when it is faster or
 * when no score exists. Utils.backPressedWhileRacing marks an abandoned race, for which nothing is
 * submitted and N/A is shown, while Utils.showInterstitial limits interstitials to the time this
 * screen is active. The current level lives in the prefsMarko preferences; the interstitial
 * counter, the ad frequency and a one-time dialog flag live in prefsMain. Buttons lead to the
 * level chooser, a restart, the next level, sharing the best time or the level's leaderboard, and
 * a missing network brings up a dialog that closes the screen.
 */
package com.obviRia.miniracer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

public class RaceTerminated extends BaseGameActivity implements View.OnClickListener, DialogInterface.OnClickListener
{
	/**
	 * Elapsed milliseconds of the run just finished: end minus start from Timer's static
	 * timestamps.
	 */
	long	currentLevelTime		= 0; 
	/**
	 * Best time from the leaderboard for this level. It stays 0 until the load callback sets it,
	 * or when no score exists; after that callback it holds the better of the stored score and
	 * this run, which is what share reports.
	 */
	long			oldTime	= 0;
	/**
	 * Level number read from the prefsMarko currentLevel key, default 1. It labels the screen,
	 * hides Next on the last level and becomes the leaderboard button id.
	 */
	int				currentLevel;
	TextView		tvBestTime;
	TextView		tvBestTimeText;
	
	TextView		tvTimeDifference2;
	
	//adview
		protected AdView mAdView3;
		
		
		/**
		 * A new instance is created each time setInterstitialAd runs; its listener reads this
		 * field when the load completes.
		 */
		private InterstitialAd interstitialAd;
		
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setRequestedClients(CLIENT_GAMES);	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raceterminated_layout);

		LinearLayout AdLayout = (LinearLayout) findViewById(R.id.bannerRaceTerminated);
		// Only the active network is checked; with none, a dialog that cannot be cancelled
		// appears, and its Ok button closes this screen.
		checkIfInternetAndGooglePlaySignedIn();				
		if (!Utils.kidMode){
			// Defaults to 5; choosing the positive button in the frequency dialog stores 13 here
			// for later screens.
			int interstitialFrequency = getSharedPreferences("prefsMain", 0).getInt("interstitialFrequency", 5);
			showInterstitialAd(interstitialFrequency);
			Ads.SetAdBanner(this, AdLayout);
		}
		
		currentLevelTime = Timer.endTime - Timer.startTime;

		// getOldTime only starts an asynchronous load and oldTime is filled in its callback. So
		// the test below may still see 0 and submit this run, while the callback repeats the
		// comparison once the stored score arrives.
		getOldTime();

		long currentTime = Timer.endTime - Timer.startTime;
		// ne zelimo da update time ako je backPressedWhileRacing (u slucaju da
		// je odustao u trke nemcemo novo vreme)
		if (	!Utils.backPressedWhileRacing && currentTime != 0 && (!Utils.backPressedWhileRacing&& oldTime > currentLevelTime || oldTime == 0)) 
		{
			updateNewTime();
		}

		TextView tvLevelName = (TextView) findViewById(R.id.tvLevelName);
		// Read after getOldTime and updateNewTime may already have run, which is why both read the
		// same preference key themselves instead of this field.
		currentLevel = getSharedPreferences("prefsMarko", 0).getInt("currentLevel", 1);
		tvLevelName.setText("Race - Level " + currentLevel);


		TextView tvTimeValue = (TextView) findViewById(R.id.tvTimeValue);
		String timeText = Timer.getTimeText();
		tvTimeValue.setText(timeText);

		tvTimeDifference2 = (TextView) findViewById(R.id.tvTimeDifference2);
		tvTimeDifference2.setText("Retrieveing data");

		tvBestTime = (TextView) findViewById(R.id.tvBestTime);

		tvBestTime.setOnClickListener(this);

		tvBestTimeText = (TextView) findViewById(R.id.tvBestTimeText);

		tvBestTimeText.setOnClickListener(this);

		ImageButton ibLeaderboards = (ImageButton) findViewById(R.id.ibLeaderboards3);

		ibLeaderboards.setOnClickListener(this);
		// the leaderboard button's id becomes the level number, handled in onClick
		ibLeaderboards.setId(currentLevel);

		ImageButton ibMenu = (ImageButton) findViewById(R.id.ibMenu);

		ibMenu.setOnClickListener(this);

		ImageButton ibRestart = (ImageButton) findViewById(R.id.ibRestart);

		ibRestart.setOnClickListener(this);

		ImageButton ibNext = (ImageButton) findViewById(R.id.ibNext);

		ibNext.setOnClickListener(this);
		// Hides Next on the final level; the Next handler separately caps the stored level at 15.
		if (LevelChooser.numberOfLevels == currentLevel)
			ibNext.setVisibility(View.GONE);

		ImageButton ibShare = (ImageButton) findViewById(R.id.ibShare);
		ibShare.setOnClickListener(this);
		
		// For an abandoned race these N/A texts stay, because the load callback skips the
		// difference when backPressedWhileRacing is set.
		if(Utils.backPressedWhileRacing){
			tvTimeValue.setText("N/A");
			tvTimeDifference2.setText("N/A");
		}

		// Enables showing a loaded interstitial; onPause and onDestroy clear it, so an ad that
		// finishes loading after the screen is left stays hidden.
		Utils.showInterstitial = true;

	}
	private void checkIfInternetAndGooglePlaySignedIn(){
		if(!isNetworkAvailable(RaceTerminated.this)){			
				showDialogWithError();					
		}		
	}
	/**
	 * The Ok button goes to onClick(DialogInterface, int), where BUTTON_NEUTRAL finishes this
	 * activity.
	 */
	private void showDialogWithError(){
		
			AlertDialog ad = new AlertDialog.Builder(RaceTerminated.this)
			.setMessage("No connection with Google play games.")
			.setTitle("Google play games connection error")
			.setNeutralButton("Ok", this)
			.setIcon(R.raw.info_icon)								
			.setCancelable(false)
			.create();
			ad.show();	
				
	}
	/**
	 * getActiveNetworkInfo gives null when no network is active, which yields false here.
	 */
	private boolean isNetworkAvailable(final RaceTerminated cntx) {
	    final ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();	

	    return	activeNetworkInfo != null && activeNetworkInfo.isConnected();	
	}
	
	private void getOldTime()
	{
		// Resolves the string resource named leaderboard_level_N to get the leaderboard id for
		// level N; for example, level 3 uses leaderboard_level_3.
		int currentLvl = getSharedPreferences("prefsMarko", 0).getInt("currentLevel", 1);
		String currentLevel = "leaderboard_level_" + currentLvl;
		int resIDofCurrentLevelLeaderboard = getStringIdentifier(this, currentLevel);
		String leaderboardId = getString(resIDofCurrentLevelLeaderboard);
		// time span 2, leaderboard collection 1
			Games.Leaderboards.loadCurrentPlayerLeaderboardScore(getApiClient(), leaderboardId, 2, 1).setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>(){
				@Override
				public void onResult(Leaderboards.LoadPlayerScoreResult result) {
					if (result != null) {
						// Any other status, or a null result, leaves the loading text and the
						// best-time views as they were.
						if (result.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK) {
							LeaderboardScore c = result.getScore();
														
							// With no stored score, getScore gives null and getRawScore throws;
							// the catch keeps oldTime at its prior value, normally 0.
							try {
								oldTime = c.getRawScore();								
							} catch (Throwable e) {
								e.printStackTrace();
							}
							if (!Utils.backPressedWhileRacing) // kad korisnik odustane u trci nemci da se postavlje te razlike u vremenu
								setTimeDifference(tvTimeDifference2, oldTime, currentLevelTime);
							
							// A nonzero stored score at or below this run stays the best: stored
							// 50000 against a run of 52000 shows 0:50:000. A faster run, or a
							// stored 0, makes this run the new best and submits it.
							if (oldTime <= currentLevelTime && oldTime!=0){
								tvBestTime.setText(Timer.getTimeTxtFromMilliseconds(oldTime));
							}							
							else
							{
								if(!(Utils.backPressedWhileRacing)){ // uslov ako je korisnik u trci odustao nek ne stavlja novo vrijeme
									updateNewTime();
									tvBestTime.setText(Timer.getTimeTxtFromMilliseconds(currentLevelTime));
									tvBestTimeText.setText("New best time");
									// Keeps oldTime equal to the shown best, so share reports this
									// run.
									oldTime = currentLevelTime;
								}
								else{
									tvBestTime.setText(Timer.getTimeTxtFromMilliseconds(oldTime));
								}
								
							}
						
						}
					}						
				}				
			});			
	}
	/**
	 * Submits currentLevelTime in milliseconds to the current level's leaderboard.
	 * myLeaderBoardSubmitScoreCallback receives the result, and anything thrown while building the
	 * call is only printed.
	 */
	private void updateNewTime()
	{
		int currentLvl = getSharedPreferences("prefsMarko", 0).getInt("currentLevel", 1);
		String currentLevel = "leaderboard_level_" + currentLvl;
		int resIDofCurrentLevelLeaderboard = getStringIdentifier(this, currentLevel);
		try{
			
			Games.Leaderboards.submitScoreImmediate(getApiClient(), getString(resIDofCurrentLevelLeaderboard), currentLevelTime).setResultCallback(new myLeaderBoardSubmitScoreCallback());
        }catch(Throwable e){
        	e.printStackTrace();
        }		
	}
	/**
	 * Writes the signed gap between the stored best and this run. Stored 65000 and run 62500 give
	 * 2500, shown green as -0:02:500; stored 60000 and run 61200 give -1200, shown red as
	 * +0:01:200, because the formatter drops the sign.
	 */
	static void setTimeDifference(TextView tvTimeDifference2, long oldTime, long currentLevelTime)
	{
		
		// A stored time of 0 means there is no earlier score, so there is nothing to compare.
		if(oldTime==0){
			tvTimeDifference2.setText("N/A");
			}
		else if(oldTime!=0){
			long TimeDifference = oldTime - currentLevelTime;
			String valueSign = "+";
			// Equal times keep the + sign and the current colour, giving +0:00:000.
			if (TimeDifference > 0)
			{
				valueSign = "-";
				tvTimeDifference2.setTextColor(Color.GREEN);
			}
			else if (TimeDifference < 0)
			{
				valueSign = "+";
				tvTimeDifference2.setTextColor(Color.RED);
			}
			String timeDiffTxt = Timer.getTimeTxtFromMilliseconds(TimeDifference);
			tvTimeDifference2.setText(valueSign + timeDiffTxt);
		}
		
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Utils.showInterstitial = false;
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Utils.showInterstitial = false;
		finish();
	}
	@Override
	public void onBackPressed()
	{
		// Closes this screen without starting another activity.
		finish();
	}

	@Override
	public void onClick(View v)
	{
		// Handles the navigation buttons. The second switch below handles the leaderboard button,
		// whose id was replaced by the level number, so each click passes through both switches.
		switch (v.getId())
		{
		
			case R.id.ibShare:
			{
				// oldTime at click time is the best known time, which the load callback may have
				// replaced with this run.
				String time = Timer.getTimeTxtFromMilliseconds(oldTime);
				int level = currentLevel;
				share(time, level);
				break;
			}
			case R.id.ibMenu:
			{
				// Activities are started by custom action strings rather than by class; Menu and
				// Restart finish this screen after starting theirs.
				Intent i1 = new Intent("android.intent.action.LEVELCHOOSER");
				startActivity(i1);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);				
				finish();
				break;
			}
			case R.id.ibRestart:
			{
				Intent i1 = new Intent("android.intent.action.LOADINGGAMEACTIVITY");
				startActivity(i1);
				finish();
				break;
			}
			case R.id.ibNext:
			{
				// naredi da povecava currentLevelCounter
				// za sledeci nivo.
				int currentLevel = getSharedPreferences("prefsMarko", 0).getInt("currentLevel", 1);
				// The stored level is raised only below 15; at 15, Next reloads the same level.
				if (currentLevel < 15)
				{
					SharedPreferences prefs = getSharedPreferences("prefsMarko", 0);
					Editor editor = prefs.edit();
					editor.putInt("currentLevel", currentLevel + 1);
					editor.commit();
				}
				currentLevel = getSharedPreferences("prefsMarko", 0).getInt("currentLevel", 1);
				Intent i1 = new Intent("android.intent.action.LOADINGGAMEACTIVITY");
				startActivity(i1);
				finish();
				break;
			}
			default:
				break;
		}
		
		// Cases 1 to 15 match the level number used as the leaderboard button id. Each opens that
		// level's leaderboard with request code 1234 when signed in, and otherwise shows an alert.
		switch(v.getId())
		{
			case 1:
			{
				// check if signed in
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_1)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 2:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_2)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 3:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_3)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 4:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_4)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 5:
			{
				// check if signed in
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_5)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 6:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_6)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 7:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_7)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 8:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_8)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 9:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_9)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 10:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_10)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 11:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_11)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				break;
			}
			case 12:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_12)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				
				break;
			}
			case 13:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_13)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				
				break;
			}
			case 14:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_14)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				
				break;
			}
			case 15:
			{
				if (isSignedIn() == true)
					startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_level_15)), 1234);
				else
					showAlert(getString(R.string.leaderboards_not_available));
				
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Only STATUS_OK shows a toast; other statuses end silently.
	 */
	class myLeaderBoardSubmitScoreCallback implements ResultCallback<Leaderboards.SubmitScoreResult>
	{
		@Override
		public void onResult(Leaderboards.SubmitScoreResult res){
							if (res.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK){
								Toast.makeText(getApplicationContext(), "Time updated", Toast.LENGTH_SHORT).show();
								
							}								
		}					

	}
	@Override
	public void onSignInFailed()
	{
	}

	@Override
	public void onSignInSucceeded()
	{
	}

	/**
	 * Looks up a string resource by name in this package; getIdentifier returns 0 when no such
	 * string exists.
	 */
	public static int getStringIdentifier(Context context, String name)
	{
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}

	/**
	 * Shares only when a best time is known; an oldTime of 0 shows a toast instead.
	 */
	private void share(String time, int level)
	{


		
		if(oldTime!=0){
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "Can you beat my time in Mini Racer?" + "\n" + "Level " + level + "\nTime " + time + "\nhttp://play.google.com/store/apps/details?id=" + getPackageName();
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Mini Racer");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share using"));
		}
		else{
			Toast.makeText(this, "Best time not available", Toast.LENGTH_SHORT).show();
		}
	}
	  
	    /**
	     * "interstitialCounter" counts results screens. 9999 is the never-stored default, replaced
	     * by 1. An ad is requested once the counter reaches showAdEveryXTimes. It restarts at 1 only
	     * when an ad is actually shown, so a failed load retries on the next screen. With
	     * frequency 5, counters 1 to 4 just increment and 5 requests an ad.
	     */
	    private void showInterstitialAd(int showAdEveryXTimes)
		{		
			int counter = getSharedPreferences("prefsMain", 0).getInt("interstitialCounter", 9999);
			if(counter == 9999){
				
				SharedPreferences prefs = getSharedPreferences("prefsMain", 0);
				Editor editor = prefs.edit();
				editor.putInt("interstitialCounter", 1);
				editor.commit();				
			}
			counter = getSharedPreferences("prefsMain", 0).getInt("interstitialCounter", 0);			
			// The comparison is >=, so a counter already past the frequency after earlier failed
			// loads requests an ad again.
			if(counter == showAdEveryXTimes || counter > showAdEveryXTimes){
				setInterstitialAd();
			}
			// The counter is incremented even when an ad is requested; an ad that is shown later
			// overwrites it with 1 from onAdLoaded.
			SharedPreferences prefs = getSharedPreferences("prefsMain", 0);
			Editor editor = prefs.edit();
			editor.putInt("interstitialCounter", counter+1);
			editor.commit();
			// Past 1000, the stored value is overwritten with 0 in place of counter+1, so counting
			// restarts from 0 on the next screen.
			if(counter>1000){
				editor.putInt("interstitialCounter", 0);
				editor.commit();
			}
			
		}
			/**
			 * Each call builds a fresh interstitial and a new load request; the ad is shown only
			 * from onAdLoaded, not here.
			 */
			private void setInterstitialAd(){
				interstitialAd = new InterstitialAd(getApplicationContext());
				interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id_interstitial1));
				AdRequest adRequest = new AdRequest.Builder().build();		
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new AdListener(){
					
					@Override
					public void onAdLoaded () {
						// Code to be executed when an ad finishes loading.
						if (interstitialAd.isLoaded() && Utils.showInterstitial)
						{
							SharedPreferences prefs = getSharedPreferences("prefsMain", 0);
							Editor editor = prefs.edit();
							editor.putInt("interstitialCounter", 1);
							editor.commit();
							interstitialAd.show();
						}						
					}
					@Override
					public void onAdFailedToLoad (int errorCode){
						
						
					}
					@Override
					public void onAdClosed(){
						// Code to be executed when when the interstitial ad is closed.
						boolean showDialogAboutInterstitialAd = getSharedPreferences("prefsMain", 0).getBoolean("showDialogAboutInterstitialAd", true);
						// The flag is cleared before the dialog opens, so the frequency dialog
						// appears only after the first closed interstitial.
						if(showDialogAboutInterstitialAd){
							SharedPreferences prefs = getSharedPreferences("prefsMain", 0);
							Editor editor = prefs.edit();
							editor.putBoolean("showDialogAboutInterstitialAd", false);
							editor.commit();
							showDialogAboutInterstitialFrequency();
							
						}
					}
				});
		}
			/**
			 * Maps the four AdRequest error codes to text; any other code returns an empty string.
			 */
			private String getErrorReason(int errorCode){
			    String errorReason = "";
			    switch(errorCode){
			        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			            errorReason = "Internal error";
			            break;
			        case AdRequest.ERROR_CODE_INVALID_REQUEST:
			            errorReason = "Invalid request";
			            break;
			        case AdRequest.ERROR_CODE_NETWORK_ERROR:
			            errorReason = "Network Error";
			            break;
			        case AdRequest.ERROR_CODE_NO_FILL:
			            errorReason = "No fill";
			            break;
			    }
			    return errorReason;
			}
			/**
			 * Shared by both dialogs. Yes in the frequency dialog stores 13 as the interstitial
			 * frequency, the negative choice changes nothing, and Ok in the connection dialog
			 * finishes this screen.
			 */
			@Override
			public void onClick(DialogInterface dialog, int which)
			{				
				switch (which)
				{
					case DialogInterface.BUTTON_POSITIVE:
						SharedPreferences prefs = getSharedPreferences("prefsMain", 0);
						Editor editor = prefs.edit();
						editor.putInt("interstitialFrequency", 13);
						editor.commit();						
						break;
					case DialogInterface.BUTTON_NEUTRAL:
						finish();						
						break;							
					}
			}
			/**
			 * Both buttons route to onClick(DialogInterface, int); the dialog cannot be cancelled,
			 * so one of them must be chosen.
			 */
			private void showDialogAboutInterstitialFrequency()
			{
				AlertDialog alertDial = new AlertDialog.Builder(this)						
						.setIcon(R.raw.info_icon)
						.setTitle("Fullscreen ads frequency")
						.setMessage("What?! Already a fullscreen ad? Show me such ads less frequently and I will more likely watch them.")
						.setPositiveButton("Yes, please", this)
						.setNegativeButton("No, I like ads", this)
						.setCancelable(false)
						.create();
				alertDial.show();
				
				
				
			}
	 

}
