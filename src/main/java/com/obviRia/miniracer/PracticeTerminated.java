/*
 * Takes the race time from Timer's static start and end stamps, compares it with the level's
 * stored best, saves it when it is better, and shows both times. An abandoned race, flagged by
 * Utils.backPressedWhileRacing, shows N/A and saves nothing. The buttons go back to the level
 * chooser or start the loading screen; Next first raises currentLevel by one and is hidden on the
 * last level.
 */
package com.obviRia.miniracer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Result screen shown after a practice race. The level's best time is kept on the device in
 * prefsMarko as "level<N>Time", where the practice level chooser reads it. Times are milliseconds
 * and a lower time is better.
 */
public class PracticeTerminated extends Activity implements View.OnClickListener
{
	long	currentLevelTime	= 0;
	int		currentLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practiceterminated_layout);

		SharedPreferences prefsMarko = getSharedPreferences("prefsMarko", 0);
		currentLevel = prefsMarko.getInt("currentLevel", 1);
		// Elapsed time, e.g. start 1000 and end 46000 give 45000 ms.
		currentLevelTime = Timer.endTime - Timer.startTime;
		// 0 means no best time is stored yet.
		long oldTime = prefsMarko.getLong("level" + currentLevel + "Time", 0L);

		TextView tvLevelName = (TextView) findViewById(R.id.tvLevelName);
		tvLevelName.setText("Practice - Level " + currentLevel);

		TextView tvTimeValue = (TextView) findViewById(R.id.tvTimeValue);
		TextView tvTimeDifference2 = (TextView) findViewById(R.id.tvTimeDifference2);
		TextView tvBestTime = (TextView) findViewById(R.id.tvBestTime);
		TextView tvBestTimeText = (TextView) findViewById(R.id.tvBestTimeText);

		if (Utils.backPressedWhileRacing)
		{
			// An abandoned race keeps nothing.
			tvTimeValue.setText("N/A");
			tvTimeDifference2.setText("N/A");
		}
		else
		{
			tvTimeValue.setText(Timer.getTimeText());
			RaceTerminated.setTimeDifference(tvTimeDifference2, oldTime, currentLevelTime);
		}

		// A best is saved only for a finished, nonzero time that has no stored best or beats it:
		// old 50000 and new 45000 saves 45000, while an equal time is not saved.
		if (!Utils.backPressedWhileRacing && currentLevelTime != 0 && (oldTime == 0 || currentLevelTime < oldTime))
		{
			Editor editor = prefsMarko.edit();
			editor.putLong("level" + currentLevel + "Time", currentLevelTime);
			editor.commit();
			tvBestTime.setText(Timer.getTimeTxtFromMilliseconds(currentLevelTime));
			tvBestTimeText.setText("New best time");
		}
		else if (oldTime != 0)
		{
			tvBestTime.setText(Timer.getTimeTxtFromMilliseconds(oldTime));
		}
		else
		{
			tvBestTime.setText("N/A");
		}

		findViewById(R.id.ibMenu).setOnClickListener(this);
		findViewById(R.id.ibRestart).setOnClickListener(this);
		ImageButton ibNext = (ImageButton) findViewById(R.id.ibNext);
		ibNext.setOnClickListener(this);
		// With numberOfLevels at 0, Next is always hidden.
		if (currentLevel >= LevelChooser.numberOfLevels)
			ibNext.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.ibMenu:
			{
				Intent i1 = new Intent("android.intent.action.LEVELCHOOSER");
				startActivity(i1);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				// Finishing drops this screen, so Back from the chooser does not return here.
				finish();
				break;
			}
			case R.id.ibNext:
			{
				SharedPreferences prefs = getSharedPreferences("prefsMarko", 0);
				Editor editor = prefs.edit();
				// commit writes at once, before the loading activity is started.
				editor.putInt("currentLevel", currentLevel + 1);
				editor.commit();
				// Falls through: the next level loads as a restart does.
			}
			case R.id.ibRestart:
			{
				Intent i1 = new Intent("android.intent.action.LOADINGGAMEACTIVITY");
				startActivity(i1);
				finish();
				break;
			}
		}
	}
}
