/*
 * On the UI thread, shows the interstitial if it is loaded, logs if not, and does nothing without
 * one.
 */
package com.belritro.AndCModule;

import android.util.Log;

class AndCIsShowRunnable implements Runnable {
	public void run() {
		if (AndCIsModule._interstitialAd != null) {
			if (AndCIsModule._interstitialAd.isLoaded()) {
				AndCIsModule._interstitialAd.show();
			} else {
				Log.d("AdmobIsModule", "Is show error:[not loaded]");
			}
        }
    }
}
