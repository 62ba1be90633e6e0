/*
 * Queues, on the UI thread, a fresh interstitial request, but only once an ad exists and has none
 * loaded.
 */
package com.belritro.AndCModule;

import com.google.android.gms.ads.AdRequest;

class AndCIsLoadRunnable implements Runnable {
	public void run() {
		if (AndCIsModule._interstitialAd != null) {
			if (!AndCIsModule._interstitialAd.isLoaded()) {
        		AdRequest adRequest = new AdRequest.Builder().build();
        		AndCIsModule._interstitialAd.loadAd(adRequest);
			}
        }
    }
}
