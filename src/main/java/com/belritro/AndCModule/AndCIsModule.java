/*
 * Wraps one shared interstitial ad for a game in a Cocos2d-x activity and runs every ad call on
 * the UI thread. createAd must run first: it builds the ad, attaches the shared listener and
 * starts the first load. Until then showAd and loadAd post runnables that find a null ad and do
 * nothing. The listener passes each ad event to a native method, and a closed ad triggers a
 * reload. Its log lines use the tag "AdmobIsModule", so they mix with the other interstitial
 * module's output.
 */
package com.belritro.AndCModule;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndCIsModule {
	
	/**
	 * Written only on the UI thread by createAd and read there by the show and load runnables;
	 * calling createAd again replaces the earlier ad.
	 */
	static InterstitialAd _interstitialAd = null;
	
	public static void createAd(final String unitID){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	_interstitialAd = new InterstitialAd(activity);
            	_interstitialAd.setAdUnitId(unitID);
            	_interstitialAd.setAdListener(sAdListener);
            	AdRequest adRequest = new AdRequest.Builder().build();
            	_interstitialAd.loadAd(adRequest);
            }
        });
	}
	
	public static void showAd(){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new AndCIsShowRunnable());
	}
	
	public static void loadAd(){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new AndCIsLoadRunnable());
	}
	
    private static AdListener sAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.d("AdmobIsModule", "広告取得成功[java側]");
            AndCIsModule.onAdLoaded();
        }
        
        @Override
        public void onAdFailedToLoad(int errorCode) {
        	Log.d("AdmobIsModule", "広告取得失敗[java側]");
        	// Only these four codes get a detailed log line; any other code gets just the generic
        	// one, and the native call carries no code at all.
        	if( errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR ){
        		Log.d("AdmobIsModule", "広告取得失敗[ERROR_CODE_INTERNAL_ERROR]");
        	}else if( errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST ){
        		Log.d("AdmobIsModule", "広告取得失敗[ERROR_CODE_INVALID_REQUEST]");
        	}else if( errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR ){
        		Log.d("AdmobIsModule", "広告取得失敗[ERROR_CODE_NETWORK_ERROR]");
        	}else if( errorCode == AdRequest.ERROR_CODE_NO_FILL ){
        		Log.d("AdmobIsModule", "広告取得失敗[ERROR_CODE_NO_FILL]");
        	}
            AndCIsModule.onAdFailedToLoad();
        }
        
        @Override
        public void onAdOpened() {
        	Log.d("AdmobIsModule", "onAdOpened[java側]");
        	AndCIsModule.onAdOpened();
        }
        
        @Override
        public void onAdClosed() {
        	Log.d("AdmobIsModule", "onAdClosed[java側]");
        	Log.d("AdmobIsModule", "start reload");
        	// The next load is queued before the game is told of the close; the load runnable
        	// skips it if an ad is already loaded.
        	loadAd();
            AndCIsModule.onAdClosed();
        }
        
        @Override
        public void onAdLeftApplication() {
        	Log.d("AdmobIsModule", "onAdLeftApplication[java側]");
        	AndCIsModule.onAdLeftApplication();
        }
    };

    public static native void onAdLoaded();
	public static native void onAdFailedToLoad();
	public static native void onAdOpened();
	public static native void onAdClosed();
	public static native void onAdLeftApplication();

}
