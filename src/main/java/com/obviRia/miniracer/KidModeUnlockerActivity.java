/*
 * Guards the options screen behind a simple arithmetic question. onCreate shows a randomly chosen
 * equation. onClick compares the typed answer with equationResult: a match opens the options
 * activity, and anything else shows a toast and a fresh equation. Cancel just closes the screen.
 */
package com.obviRia.miniracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class KidModeUnlockerActivity extends Activity implements
		View.OnClickListener {

	private TextView tvEquation;
	private EditText etResult;
	/**
	 * Answer to the equation currently shown; setEquation overwrites it each time it picks a new
	 * one.
	 */
	private int equationResult = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kidmodeunlocker_layout);
		tvEquation = (TextView) findViewById(R.id.tvEquation);
		etResult = (EditText) findViewById(R.id.etResult);
		Button bUnlock = (Button) findViewById(R.id.bUnlock);
		bUnlock.setOnClickListener(this);

		Button bCancel = (Button) findViewById(R.id.bCancelll);
		bCancel.setOnClickListener(this);

		tvEquation.setText(setEquation());

	}

	/**
	 * Picks an equation case from a random number, stores its answer and returns its display text.
	 * Text and answer are set together in each case, so they must stay in step.
	 */
	private String setEquation() {
		String tmpString = "";
		Random random = new Random();
		int randomNum;

		randomNum = random.nextInt(4)+1;

		switch (randomNum) {			
		case 1:
			tmpString = "11 x 5 =";
			equationResult = 55;
			break;
		case 2:
			tmpString = "63 / 7 =";
			equationResult = 9;
			break;
		case 3:
			tmpString = "13 x 3 =";
			equationResult = 39;
			break;
		case 4:
			tmpString = "17 x 2 =";
			equationResult = 34;
			break;
		case 5:
			tmpString = "20 x 5 =";
			equationResult = 100;
			break;

		}

		return tmpString;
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

	// Manage components
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bUnlock:
			int userResult;
			try {
				userResult = Integer.parseInt(etResult.getText().toString());
			} catch (NumberFormatException e) {
				// Non-numeric or empty input counts as a wrong answer
				userResult = Integer.MIN_VALUE;
			}
			if (userResult == equationResult) {
				Intent i1 = new Intent("android.intent.action.OPTIONSACTIVITY");
				startActivity(i1);
				// Finishing after launching options means Back from options does not return to
				// this question.
				finish();
			} else {
				Toast.makeText(this, "The result is not correct.",
						Toast.LENGTH_LONG).show();
				// A wrong answer swaps in a new equation, so the user cannot retry the same one.
				tvEquation.setText(setEquation());
			}
							
			break;
		case R.id.bCancelll:
			finish();
			break;
			

		}
	}

}
