/*
 * Places up to two banner ads over a Cocos2d-x activity and lets the game show or hide each by
 * index. The three create methods differ only in placement: top with a pixel margin, bottom, or
 * flush top. Each adds its view to the activity, starts the load and stores the view in the next
 * free slot. Indices follow the order in which the create runnables run on the UI thread, so the
 * first banner is index 0. One listener serves every banner and passes its events to native
 * methods.
 */
package com.admob.AdmobModule;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Admob AD モジュール
 */


public class AdmobModule {
	
	//広告ビュー用変数(ひとまず２個)
	static AdView [] _admobViews = new AdView[2];
	/**
	 * Next free slot in _admobViews, advanced on the UI thread after each banner is added and
	 * never reset, so at most two banners can be created and a third creation throws.
	 */
	private static int _nIndexCount = 0;
	
	/**
	 * Index last passed to show or hide, used only in listener log lines, so it names the banner
	 * last toggled, not always the one that raised the event.
	 */
	static int _nCurrentIndex = 0;
	
	/**
	 * 広告ビュー作成
	 * @param unitID adMobのID
	 */
	public static void createAdView(final String unitID, final float h){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	AdView admobView = new AdView(activity);
            	admobView.setAdUnitId(unitID);
            	admobView.setAdSize(AdSize.BANNER);	//320*50
            	admobView.setAdListener(sAdListener);
            	FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
            	// The float h is cut to whole pixels, so 50.7 leaves a 50-pixel gap above the
            	// banner.
            	adLayoutParams.setMargins(0, (int)h, 0, 0);
            	Log.d("AdmobModule", "createAdView H=["+h+"]");
            	adLayoutParams.gravity = Gravity.CENTER_HORIZONTAL| Gravity.TOP;
            	
            	// addContentView layers the banner over the game view instead of replacing it.
            	activity.addContentView(admobView, adLayoutParams);
            	AdRequest adRequest = new AdRequest.Builder().build();
            	admobView.loadAd(adRequest);
            	// The slot stays null until this runnable runs, so showing or hiding that index
            	// earlier does nothing.
            	_admobViews[_nIndexCount] = admobView;
            	_nIndexCount++;
            }
        });
	}
	/**
	 * 広告ビュー作成（画面下
	 */
	public static void createAdViewBottom(final String unitID){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	AdView admobView = new AdView(activity);
            	admobView.setAdUnitId(unitID);
            	admobView.setAdSize(AdSize.BANNER);	//320*50
            	admobView.setAdListener(sAdListener);
            	FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );

            	// Same as createAdView, but with no margin and pinned to the bottom centre.
            	adLayoutParams.gravity = Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM;
            	
            	activity.addContentView(admobView, adLayoutParams);
            	AdRequest adRequest = new AdRequest.Builder().build();
            	admobView.loadAd(adRequest);
            	_admobViews[_nIndexCount] = admobView;
            	_nIndexCount++;
            }
        });
	}
	/**
	 * 広告ビュー作成（画面上
	 */
	public static void createAdViewTop(final String unitID){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	AdView admobView = new AdView(activity);
            	admobView.setAdUnitId(unitID);
            	admobView.setAdSize(AdSize.BANNER);	//320*50
            	admobView.setAdListener(sAdListener);
            	FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
            	// Behaves like createAdView with h of 0.
            	adLayoutParams.gravity = Gravity.CENTER_HORIZONTAL| Gravity.TOP;
            	
            	activity.addContentView(admobView, adLayoutParams);
            	AdRequest adRequest = new AdRequest.Builder().build();
            	admobView.loadAd(adRequest);
            	_admobViews[_nIndexCount] = admobView;
            	_nIndexCount++;
            }
        });
	}
	
	/**
	 * Queues AdmobShowViewRunnable; the index must lie within the two slots, as in hideAdView.
	 */
	public static void showAdView(int index){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new AdmobShowViewRunnable(index));
	}
	
	/**
	 * AdViewの表示をやめる
	 * @param index
	 */
	public static void hideAdView(final int index){
		final Activity activity = (Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	_nCurrentIndex = index;
            	// index must lie within _admobViews, or this throws on the UI thread. An empty slot is
            	// silently skipped.
            	AdView adView = _admobViews[index];
            	if( adView != null ){
            		// Pausing as well as hiding lets the view stop its work while unseen, and GONE
            		// frees its layout space; AdmobShowViewRunnable undoes both.
            		adView.pause();
            		adView.setVisibility(View.GONE);
            	}
            }
        });
	}
	
    private static AdListener sAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.d("AdmobModule", "広告取得成功[java側] index="+_nCurrentIndex);
            AdmobModule.onAdLoaded();
        }
        
        @Override
        public void onAdFailedToLoad(int errorCode) {
        	Log.d("AdmobModule", "広告取得失敗[java側] index="+_nCurrentIndex);
        	// Only these four codes get a detailed line; the native call carries no code.
        	if( errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR ){
        		Log.d("AdmobModule", "広告取得失敗[ERROR_CODE_INTERNAL_ERROR] index="+_nCurrentIndex);
        	}else if( errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST ){
        		Log.d("AdmobModule", "広告取得失敗[ERROR_CODE_INVALID_REQUEST] index="+_nCurrentIndex);
        	}else if( errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR ){
        		Log.d("AdmobModule", "広告取得失敗[ERROR_CODE_NETWORK_ERROR] index="+_nCurrentIndex);
        	}else if( errorCode == AdRequest.ERROR_CODE_NO_FILL ){
        		Log.d("AdmobModule", "広告取得失敗[ERROR_CODE_NO_FILL] index="+_nCurrentIndex);
        	}
            AdmobModule.onAdFailedToLoad();
        }
        
        @Override
        public void onAdOpened() {
        	Log.d("AdmobModule", "onAdOpened[java側] index="+_nCurrentIndex);
        	AdmobModule.onAdOpened();
        }
        
        @Override
        public void onAdClosed() {
        	Log.d("AdmobModule", "onAdClosed[java側] index="+_nCurrentIndex);
            AdmobModule.onAdClosed();
        }
        
        @Override
        public void onAdLeftApplication() {
        	Log.d("AdmobModule", "onAdLeftApplication[java側] index="+_nCurrentIndex);
        	AdmobModule.onAdLeftApplication();
        }
    };
    
    //google広告依存処理
    public static native void onAdLoaded();
	public static native void onAdFailedToLoad();
	public static native void onAdOpened();
	public static native void onAdClosed();
	public static native void onAdLeftApplication();
	
}
