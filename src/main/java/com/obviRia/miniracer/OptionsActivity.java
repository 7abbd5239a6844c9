/*
 * Options screen: onCreate loads each setting from the "prefsPlayer" preferences into its widget,
 * then attaches listeners that commit every change back right away. Maximum speed and sensor
 * sensibility are also copied into Utils fields both on load and on every change. The screen also
 * shows either a sign-in or a sign-out button depending on sign-in state, routes the sign-in
 * dialog's positive button to beginUserInitiatedSignIn, and shows an ad banner only outside kid
 * mode. The kid-mode flag saved here is what the main menu reads back in its onResume.
 */
package com.obviRia.miniracer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class OptionsActivity extends BaseGameActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, DialogInterface.OnClickListener {

	protected AdView mAdView2;
	private RadioButton rbSensor, rbTouch;
	private TextView tvMaxSpeed, tvSensorSensibility;
	private SeekBar sbMaxSpeed, sbSensorSensibility;
	private CheckBox cbVibration, cbKidMode;
	private LinearLayout llSensorSensibility;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options_layout);
		
		// No banner is requested in kid mode.
		if(!Utils.kidMode){
			// show ad
			LinearLayout AdLayout = (LinearLayout) findViewById(R.id.bannerOptions);
			Ads.SetAdBanner(this, AdLayout);
		}

		tvMaxSpeed = (TextView) findViewById(R.id.tvMaxSpeed);
		tvSensorSensibility = (TextView) findViewById(R.id.tvSensorSensibility);
		llSensorSensibility = (LinearLayout) findViewById(R.id.llSensorSensibility);
		
        findViewById(R.id.sign_in_button1).setOnClickListener(this);
        findViewById(R.id.sign_out_button1).setOnClickListener(this);
        
		// When offline, the user is signed out first, so the button choice below shows "sign in".
		if(!isNetworkAvailable(this)){
			signOut();
		}
        
        // Exactly one of the two buttons is visible at any time.
        if(isSignedIn()){
			findViewById(R.id.sign_out_button1).setVisibility(View.VISIBLE);
			findViewById(R.id.sign_in_button1).setVisibility(View.GONE);
			}
			
		else if(!isSignedIn()){
			findViewById(R.id.sign_out_button1).setVisibility(View.GONE);
			findViewById(R.id.sign_in_button1).setVisibility(View.VISIBLE);
			}

		RadioGroup rgSteeringMode = (RadioGroup) findViewById(R.id.rgSteeringMode);
		rgSteeringMode.setOnCheckedChangeListener(this);

		rbSensor = (RadioButton) findViewById(R.id.rbSensorMode);
		rbTouch = (RadioButton) findViewById(R.id.rbTouchMode);

		// Defaults to touch steering; the sensibility row is visible only in sensor mode.
		boolean sensorMode = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE).getBoolean("sensorMode", false);
		if (sensorMode) {
			rbSensor.setChecked(true);
			rbTouch.setChecked(false);
			llSensorSensibility.setVisibility(View.VISIBLE);
		} else {
			rbSensor.setChecked(false);
			rbTouch.setChecked(true);
			llSensorSensibility.setVisibility(View.GONE);
		}

		sbMaxSpeed = (SeekBar) findViewById(R.id.sbMaxSpeed);
		// Defaults to 85 percent. Utils is set here so the stored value applies even if the bar is
		// never moved.
		int progressMaxSpeed = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE).getInt("maximumSpeed", 85);
		Utils.maxSpeedSetting = progressMaxSpeed;
		// The listener is attached after this call, so loading the stored value does not write it
		// straight back.
		sbMaxSpeed.setProgress(progressMaxSpeed);
		tvMaxSpeed.setText("Maximum speed: " + progressMaxSpeed + "%");

		sbMaxSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int progressChanged = 0;
			
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Runs on every progress step, and each step commits synchronously, so a drag
				// writes once per step.
				progressChanged = progress;
				Utils.maxSpeedSetting = progressChanged;

				SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("maximumSpeed", progressChanged);
				editor.commit();

				tvMaxSpeed.setText("Maximum speed: " + progressChanged + "%");
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
		});

		// Defaults to 50 percent and is loaded the same way as the maximum speed: Utils first,
		// then the bar, then the listener.
		sbSensorSensibility = (SeekBar) findViewById(R.id.sbSensorSensibility);
		int progressSensorSensib = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE).getInt("sensorSensibility", 50);
		Utils.sensorSensibilitySetting = progressSensorSensib;
		sbSensorSensibility.setProgress(progressSensorSensib);
		tvSensorSensibility.setText("Sensor sensibility: "+progressSensorSensib+"%");
		
		sbSensorSensibility.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int progressChanged = 0;
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				progressChanged = progress;
				Utils.sensorSensibilitySetting = progressChanged;
				
				SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("sensorSensibility", progressChanged);
				editor.commit();
				
				tvSensorSensibility.setText("Sensor sensibility: "+progressChanged+"%");
			}
		});
		
		cbVibration = (CheckBox) findViewById(R.id.cbVibration);
		// This listener is attached before the stored value is applied, so setChecked(true) below
		// re-runs setVibration(true) and rewrites the same value. setChecked(false) on an
		// unchecked box does not fire the listener.
		cbVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            	if(isChecked){
        			setVibration(true);
        			cbVibration.setText("On");
        		}
        		else if(!isChecked){
        			setVibration(false);
        			cbVibration.setText("Off");
        		}       
            }
        });
		
		boolean vibration = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE).getBoolean("vibration", false);
		if (vibration) {
			cbVibration.setChecked(true);
			cbVibration.setText("On");
		} else if (!vibration) {
			cbVibration.setChecked(false);
			cbVibration.setText("Off");
		}
		
		cbKidMode = (CheckBox) findViewById(R.id.cBKidMode);
		// Here the listener is attached only after the stored value is applied, so opening the
		// screen in kid mode does not pop up the kid-mode dialog.
		boolean kidMode = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE).getBoolean("kidMode", false);
		if (kidMode) {
			cbKidMode.setChecked(true);
			cbKidMode.setText("On");
		} else if (!kidMode) {
			cbKidMode.setChecked(false);
			cbKidMode.setText("Off");
		}
		
		cbKidMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
        			// Only the preference is written; Utils.kidMode is left unchanged here and is
        			// refreshed when MainActivity resumes.
        			setKidMode(true);
        			cbKidMode.setText("On");
        			
        			// The "Ok" button goes to this activity's dialog handler, which acts only on
        			// the positive button, so it just closes the dialog.
        			AlertDialog ad = new AlertDialog.Builder(OptionsActivity.this)
		    		.setMessage("Kid mode is a safe mode for kids.\nNo ads.\nActions involving internet connection are disabled." +
		    				"\nYou can disable it in Options.")
		    		.setTitle("Kid mode")
		    		.setNeutralButton("Ok", OptionsActivity.this)
		    		.setIcon(R.raw.info_icon).setCancelable(false)
		    		.create();
		    		ad.show();
        		}
        		else if(!isChecked){
        			setKidMode(false);
        			cbKidMode.setText("Off");
        		}
            }
        });
		
		ImageButton ibBackOptions = (ImageButton) findViewById(R.id.ibBackOptions);
		ibBackOptions.setOnClickListener(this);
	}
	
	private boolean isNetworkAvailable(OptionsActivity cntx) {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rbSensorMode:

			setSensorMode(true);
			llSensorSensibility.setVisibility(View.VISIBLE);
			rbSensor.setChecked(true);
			rbTouch.setChecked(false);

			break;
		case R.id.rbTouchMode:

			setSensorMode(false);
			llSensorSensibility.setVisibility(View.GONE);
			rbSensor.setChecked(false);
			rbTouch.setChecked(true);

			break;
		}
	}

	public void setSensorMode(boolean sensMode) {
		SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("sensorMode", sensMode);
		editor.commit();
	}
	
	public void setVibration(boolean vibration) {
		SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("vibration", vibration);
		editor.commit();
	}
	
	public void setKidMode(boolean kidMode) {
		SharedPreferences prefs = getSharedPreferences("prefsPlayer", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("kidMode", kidMode);
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
        switch (id){
            case R.id.sign_in_button1:
            		// The positive button reaches this activity's dialog handler, which starts
            		// sign-in; "Maybe later" only dismisses.
            		AlertDialog ad = new AlertDialog.Builder(this)
            		.setMessage(
            				"You should sign in to Google play games to Race and publish your score to online leaderboards.")
            		.setTitle("Sign in to Google play games")
            		.setPositiveButton("Sign in", this)
            		.setNegativeButton("Maybe later", this)
            		.setIcon(R.raw.games_controller).setCancelable(false)
            		.create();
            		ad.show();
            	break;
            	
            case R.id.sign_out_button1:
                // Clears the shared Utils flag alongside signOut, so other screens see the
                // signed-out state.
                signOut();
                Utils.signedInGoogle = false;
                
                // show sign-in button, hide the sign-out button
                findViewById(R.id.sign_out_button1).setVisibility(View.GONE);
                findViewById(R.id.sign_in_button1).setVisibility(View.VISIBLE);
                break;
            
            case R.id.ibBackOptions:
            	finish();
            	break;
        }
	}

	@Override
	public void onSignInFailed() {
		// On failure only the sign-in button is made visible; the sign-out button's visibility is
		// not touched here.
		findViewById(R.id.sign_in_button1).setVisibility(View.VISIBLE);
		signOut();
		Utils.signedInGoogle = false;
	}

	@Override
	public void onSignInSucceeded() {
		findViewById(R.id.sign_in_button1).setVisibility(View.GONE);
		findViewById(R.id.sign_out_button1).setVisibility(View.VISIBLE);
		Utils.signedInGoogle = true;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button has a case, and both dialogs on this screen route here, so the
		// kid-mode "Ok" and "Maybe later" buttons do nothing beyond closing.
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:

			beginUserInitiatedSignIn();

			break;
		}
	}

}
