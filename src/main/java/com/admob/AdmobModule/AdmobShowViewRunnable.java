/*
 * On the UI thread, records the index, then resumes and reveals the banner stored there, skipping
 * an empty slot.
 */
package com.admob.AdmobModule;

import android.view.View;

import com.google.android.gms.ads.AdView;

class AdmobShowViewRunnable implements Runnable {
	private final int index;
    AdmobShowViewRunnable(int index) {
    	this.index = index;
    }
	public void run() {
		AdmobModule._nCurrentIndex = index;
		AdView adView = AdmobModule._admobViews[index];
		if( adView != null ){
			adView.resume();
			adView.setVisibility(View.VISIBLE);
		}
    }
}
