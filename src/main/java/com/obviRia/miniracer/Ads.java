/*
 * Keeps one static AdMob banner shared by all activities. SetAdBanner creates it, attaches it to
 * the given layout and starts loading an ad. The resume, pause and destroy calls pass on activity
 * lifecycle events, and each does nothing when no banner exists.
 */
package com.obviRia.miniracer;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Ads {

	public static AdView adBanner;
	
	public static void SetAdBanner(Context cntx, LinearLayout linearLayout) {
		
		adBanner = new AdView(cntx);
        adBanner.setAdUnitId(cntx.getResources().getString(R.string.ad_unit_id));
        adBanner.setAdSize(AdSize.SMART_BANNER);

		// Add the AdView to the view hierarchy.
		linearLayout.addView(adBanner);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
						.build();

		// Start loading the ad.
		adBanner.loadAd(adRequest);
	
	}
	
	public static void ResumeAdBanner() {
		if (adBanner != null) {
			adBanner.resume();
		}
		
	}
	
	public static void PauseAdBanner() {
		if (adBanner != null) {
			adBanner.pause();
		}
	}
	
	public static void DestroyAdBanner() {
		if (adBanner != null) {
			adBanner.destroy();
			// Clearing the field makes later pause and resume calls skip the destroyed banner.
			adBanner = null;
		}
	}


}
