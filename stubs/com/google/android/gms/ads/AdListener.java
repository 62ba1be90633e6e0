package com.google.android.gms.ads;

/** Stand-in for the ad SDK's listener (the SDK is not served here): every event is empty. */
public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdOpened() {}
	public void onAdClosed() {}
	public void onAdLeftApplication() {}
}
