package com.belritro.AndCModule;

import android.util.Log;

class AndCIsShowRunnable implements Runnable {
	public void run() {
		// Does nothing before createAd has run. Shows only a loaded ad, otherwise it just logs.
		if (AndCIsModule._isAdView != null) {
			if (AndCIsModule._isAdView.isLoaded()) {
				AndCIsModule._isAdView.show();
			} else {
				Log.d("AdmobIsModule", "Is show error:[not loaded]");
			}
        }
    }
}
