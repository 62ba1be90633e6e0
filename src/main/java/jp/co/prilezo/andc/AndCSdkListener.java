/*
 * Callbacks that tell the caller, for each interstitial location, that its ad was shown, closed or
 * failed.
 */
package jp.co.prilezo.andc;

import jp.co.prilezo.andc.inter.InterstitialAdLocation;

public interface AndCSdkListener {
	void onInterstitialShown(InterstitialAdLocation location);
	void onInterstitialClosed(InterstitialAdLocation location);
	void onInterstitialFailed(InterstitialAdLocation location);
}
