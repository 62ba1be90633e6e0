/*
 * Shows interstitial ads for one ad space through an InterstitialPreloader. On API 14 and 15
 * preloading is off, so no preloader is kept and each show call builds a fresh one from the
 * context it is given; on other versions one preloader is built in the constructor and reused.
 */
package jp.co.prilezo.andc.inter;

import android.content.Context;
import android.os.Build;

import jp.co.syriza.admage.AdController;
import jp.co.prilezo.andc.AndCSdkListener;

public class AsyncInterstitial implements Interstitial {

	// share data
	private final Context context;
	private AdController controller;
	private String adSpaceId;

	private InterstitialPreloader preloader;

	public AsyncInterstitial(Context context, String adSpaceId, AdController controller) {
		this.context = context;
		this.controller = controller;
		this.adSpaceId = adSpaceId;

		// preloading is disabled on Android 4.0.x (API 14 and 15)
		preloadSupported = ! ((Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				|| (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1));

		if (preloadSupported) {
			preloader = new InterstitialPreloader(context, adSpaceId);
		}
	}

	public void showInterstitial(Context context, InterstitialAdLocation location, AndCSdkListener listener) {
		// The fallback loader uses the context passed to this call, not the stored one.
		InterstitialPreloader loader = (preloader != null) ? preloader : new InterstitialPreloader(context, adSpaceId);
		loader.show(location, listener);
	}

	@Override
	public void show() {
		// Passes the stored context with no location and no listener.
		showInterstitial(context, null, null);
	}

	/**
	 * Field initializers run before the constructor body, so the version check there always
	 * overwrites this default.
	 */
	private boolean preloadSupported = true;
}
