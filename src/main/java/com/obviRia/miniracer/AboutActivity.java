package com.obviRia.miniracer;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells what the game is and how to steer. Back closes it.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);
	}
}
