package com.belritro.AndCModule;

import com.google.android.gms.ads.AdRequest;

class AndCIsLoadRunnable implements Runnable {
	public void run() {
		if (AndCIsModule._isAdView != null) {
			// Requests only while no ad is loaded, so a ready ad is never replaced.
			if (!AndCIsModule._isAdView.isLoaded()) {
        		AdRequest adRequest = new AdRequest.Builder().build();
        		AndCIsModule._isAdView.loadAd(adRequest);
			}
        }
    }
}
