package com.obviRia.miniracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final Map<String, String> TIP_TITLES = new HashMap<String, String>();
	static {
		TIP_TITLES.put("Tip: Have you tried the Kid mode? Click here for more info.", "Kid mode");
		TIP_TITLES.put("Tip: Problems with steering the car? Click here for more info.", "Steering sensibility");
		TIP_TITLES.put("Tip: Challange your friends or the whole world in Race. Click here for more info.", "Race");
		TIP_TITLES.put("Tip: Practice mode is availabale even offline. Click here for more info.", "Practice");
		TIP_TITLES.put("Tip: The car is to fast or to slow? Click here for more info.", "Car maximum speed");
	}

	@Before
	public void setUp() {
		Screens.newProcess();
	}

	@Test
	public void menuShowsItsButtonsAndATipWhoseDetailsRollANewTip() {
		MainActivity menu = Screens.launch();
		int[] ids = { R.id.bRace, R.id.bPracticeOffline, R.id.bOptions, R.id.bAbout, R.id.bShare, R.id.bRate };
		String[] texts = { "Race", "Practice", "Options", "About", "Share", "Rate" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], ((Button) menu.findViewById(ids[i])).getText().toString());
		}
		TextView tip = (TextView) menu.findViewById(R.id.tvTips);
		assertTrue(tip.isSelected());

		String firstTip = tip.getText().toString();
		boolean rolled = false;
		for (int i = 0; i < 60 && !rolled; i++) {
			String shown = tip.getText().toString();
			assertTrue(shown, TIP_TITLES.containsKey(shown));
			Screens.tap(menu, R.id.tvTips);
			AlertDialog details = Screens.dialog();
			assertEquals(TIP_TITLES.get(shown), shadowTitle(details));
			Screens.press(details, AlertDialog.BUTTON_NEUTRAL);
			assertFalse(details.isShowing());
			rolled = !tip.getText().toString().equals(firstTip);
		}
		assertTrue("Ok never rolled a new tip", rolled);
	}

	static String shadowTitle(AlertDialog dialog) {
		return org.robolectric.Shadows.shadowOf(dialog).getTitle().toString();
	}
}
