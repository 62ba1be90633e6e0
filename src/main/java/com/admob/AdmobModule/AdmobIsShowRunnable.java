/*
 * On the UI thread, shows the interstitial if it is loaded, logs if not, and does nothing without
 * one.
 */
package com.admob.AdmobModule;

import android.util.Log;

class AdmobIsShowRunnable implements Runnable {
	public void run() {
		if (AdmobIsModule._interstitialAd != null) {
			if (AdmobIsModule._interstitialAd.isLoaded()) {
				AdmobIsModule._interstitialAd.show();
			} else {
				Log.d("AdmobIsModule", "Is show error:[not loaded]");
			}
        }
    }
}
