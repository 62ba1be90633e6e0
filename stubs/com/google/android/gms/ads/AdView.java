package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view, with no network: a load with an ad unit id gets an ad at
 * once, one without is an invalid request; a click opens the ad, leaves the app and comes back.
 */
public class AdView extends View {
	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null || adUnitId.isEmpty()) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
		} else {
			listener.onAdLoaded();
		}
	}

	@Override
	public boolean performClick() {
		listener.onAdOpened();
		listener.onAdLeftApplication();
		listener.onAdClosed();
		return super.performClick();
	}

	public void pause() {
		Log.d("AdView", "paused");
	}

	public void resume() {
		Log.d("AdView", "resumed");
	}
}
