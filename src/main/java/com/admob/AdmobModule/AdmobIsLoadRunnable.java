/*
 * Queues, on the UI thread, a fresh interstitial request, but only once an ad exists and has none
 * loaded.
 */
package com.admob.AdmobModule;

import com.google.android.gms.ads.AdRequest;

class AdmobIsLoadRunnable implements Runnable {
	public void run() {
		if (AdmobIsModule._interstitialAd != null) {
			if (!AdmobIsModule._interstitialAd.isLoaded()) {
        		AdRequest adRequest = new AdRequest.Builder().build();
        		AdmobIsModule._interstitialAd.loadAd(adRequest);
			}
        }
    }
}
