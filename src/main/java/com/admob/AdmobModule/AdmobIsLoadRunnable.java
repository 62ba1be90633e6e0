package com.admob.AdmobModule;

import com.google.android.gms.ads.AdRequest;

class AdmobIsLoadRunnable implements Runnable {
	public void run() {
		if (AdmobIsModule._isAdView != null) {
			// Requests only while no ad is loaded, so a ready ad is never replaced.
			if (!AdmobIsModule._isAdView.isLoaded()) {
        		AdRequest adRequest = new AdRequest.Builder().build();
        		AdmobIsModule._isAdView.loadAd(adRequest);
			}
        }
    }
}
