/*
 * Keeps one InterstitialAd for an ad space loaded ahead of time. The constructor makes itself the
 * ad's listener and starts a load. show() either shows a loaded ad at once, or marks a show as
 * waiting and loads again so that onAdLoaded shows it. The location and listener from the latest
 * show() receive every later open, close or waiting failure. Each close starts the next load, so
 * the following show finds an ad ready.
 */
package jp.co.prilezo.andc.inter;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import jp.co.prilezo.andc.AndCSdkListener;

/**
 * Loads an ad space's interstitial ahead of time, shows it on request and tells the caller.
 */
class InterstitialPreloader extends AdListener {
	private static final String TAG = "AsyncInterstitial";

	private final InterstitialAd ad;
	private InterstitialAdLocation location;
	private AndCSdkListener listener;
	// a show was asked for before an ad was loaded
	private boolean showWaiting = false;

	InterstitialPreloader(Context context, String adSpaceId) {
		ad = new InterstitialAd(context);
		ad.setAdUnitId(adSpaceId);
		// The listener is set before the first load so that this object hears that load's
		// callbacks.
		ad.setAdListener(this);
		load();
	}

	void show(InterstitialAdLocation location, AndCSdkListener listener) {
		this.location = location;
		this.listener = listener;
		if (ad.isLoaded()) {
			ad.show();
		} else {
			// The flag is raised before load() because the load can report back inside the call,
			// and onAdLoaded must already see a waiting show.
			showWaiting = true;
			load();
		}
	}

	private void load() {
		ad.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onAdLoaded() {
		Log.d(TAG, "onAdLoaded");
		if (showWaiting) {
			showWaiting = false;
			ad.show();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.d(TAG, "onAdFailedToLoad errorCode=" + errorCode);
		// A failed preload with no show waiting is silent; only a show the caller is waiting on is
		// reported as failed.
		if (showWaiting) {
			showWaiting = false;
			if (listener != null) {
				listener.onInterstitialFailed(location);
			}
		}
	}

	@Override
	public void onAdOpened() {
		Log.d(TAG, "onAdOpened");
		if (listener != null) {
			listener.onInterstitialShown(location);
		}
	}

	@Override
	public void onAdClosed() {
		Log.d(TAG, "onAdClosed");
		if (listener != null) {
			listener.onInterstitialClosed(location);
		}
		// Reloads right after a close; the last location and listener stay set and still receive
		// later events.
		load();
	}
}
