/*
 * Shows a non-cancelable loading dialog naming the current level. After a two-second pause on a
 * background thread, it dismisses the dialog, starts RaceActivity and finishes itself so Back
 * skips this screen.
 */
package com.obviRia.miniracer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class LoadingRaceActivity  extends Activity {
	int resetAd = 10;
	Dialog dialog;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.loadingrace_layout);       
        setProgressDialog();        
        startGameWithDelay();
    }      
    
    /**
     * Reads the level saved by LevelChooser.setLevel, or level 1 if none was saved.
     */
    private int getCurrentLevel() {
		SharedPreferences prefsMarko = getSharedPreferences("prefsMarko", 0);
        int currentLevel = prefsMarko.getInt("currentLevel", 1);
		return currentLevel;
	}

    private void setProgressDialog() {
    	dialog = new Dialog(LoadingRaceActivity.this, R.style.AppBaseTheme);
    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	dialog.setContentView(R.layout.loading_dialog_layout);
    	// Non-cancelable, so Back cannot close the dialog while the delay runs.
    	dialog.setCancelable(false);
    	View loadingIcon = dialog.findViewById(R.id.loading_icon);
    	loadingIcon.startAnimation(AnimationUtils.loadAnimation(LoadingRaceActivity.this, R.drawable.anim_rotate360));
    	TextView tvLoadingLevel = (TextView) dialog.findViewById(R.id.tvLoadingLevel);
    	tvLoadingLevel.setText("Level " + getCurrentLevel());
    	dialog.show();		
	}

	private void startGameWithDelay() {
    	Thread loadingRaceThread = new Thread() {
    		@Override
    		public void run() {
    			// The steps in finally run even if sleep is interrupted, so an interrupted sleep
    			// still dismisses the dialog and starts the race.
    			try {
    				super.run();
    				sleep(2000);
    			} catch (Exception e) {
				} finally {					
					dialog.dismiss();
					Intent i = new Intent(LoadingRaceActivity.this, RaceActivity.class);
					startActivity(i);
					finish();
				}
    		}
    	};
    	
    	loadingRaceThread.start();
		
	}

	
}
