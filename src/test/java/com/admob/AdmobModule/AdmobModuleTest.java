/*
 * Drives the banner module's static calls on a freshly built activity and checks where each banner
 * lands, its gravity and margins, how hide and show change its visibility and ad state, and which
 * events reach the native side. A banner sits in one of two fixed slots. Native calls are recorded
 * by the Banner shadow, and pause and resume are checked through the log.
 */
package com.admob.AdmobModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.NativeCalls;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Banner jobs, called as the game calls them on the running activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeCalls.Banner.class)
public class AdmobModuleTest {
	private AppActivity activity;

	@Before
	public void startGame() {
		// Two empty slots and a zero _nIndexCount make each test start from slot 0, whatever an
		// earlier test created.
		AdmobModule._admobViews = new AdView[2];
		ReflectionHelpers.setStaticField(AdmobModule.class, "_nIndexCount", 0);
		NativeCalls.calls.clear();
		// The activity is built after the reset, so its content view is the one the new banners
		// must join.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static FrameLayout.LayoutParams params(int slot) {
		return (FrameLayout.LayoutParams)AdmobModule._admobViews[slot].getLayoutParams();
	}

	private String log() {
		return ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.joining("\n"));
	}

	@Test
	public void createPlacesBannersInSlotsInTheContentAndLoadsThem() {
		AdmobModule.createAdView("unit", 120.7f);
		AdmobModule.createAdViewBottom("unit");
		assertSame(activity.findViewById(android.R.id.content), AdmobModule._admobViews[0].getParent());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params(0).gravity);
		// The float offset becomes a whole-pixel margin by truncation: 120.7f gives 120, not 121.
		assertEquals(120, params(0).topMargin);
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params(1).gravity);
		// Both loads succeed because the unit id is not empty, so onAdLoaded is reported once for
		// each banner.
		assertEquals(Arrays.asList("onAdLoaded", "onAdLoaded"), NativeCalls.calls);

		// Resets mid-test so that a top banner made alone is checked in slot 0, with no margin and
		// slot 1 left empty.
		startGame();
		AdmobModule.createAdViewTop("unit");
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params(0).gravity);
		assertEquals(0, params(0).topMargin);
		assertNull(AdmobModule._admobViews[1]);
	}

	@Test
	public void hidePausesAndRemovesTheBannerAndSkipsAnEmptySlot() {
		AdmobModule.createAdViewTop("unit");
		AdmobModule.hideAdView(0);
		// Slot 1 holds no banner here, and hiding it must pass without an exception.
		AdmobModule.hideAdView(1);
		assertEquals(View.GONE, AdmobModule._admobViews[0].getVisibility());
		// The log shows the banner was paused as well as set to GONE.
		assertTrue(log().contains("paused"));
	}

	@Test
	public void showResumesAHiddenBanner() {
		AdmobModule.createAdViewTop("unit");
		AdmobModule.hideAdView(0);
		AdmobModule.showAdView(0);
		assertEquals(View.VISIBLE, AdmobModule._admobViews[0].getVisibility());
		// Showing the banner again both makes it visible and resumes it.
		assertTrue(log().contains("resumed"));
	}

	@Test
	public void eachBannersEventsReachTheGame() {
		AdmobModule.createAdViewTop("");
		// An empty unit id fails as an invalid request, and the log names the error constant
		// rather than its number.
		assertTrue(log().contains("広告取得失敗[ERROR_CODE_INVALID_REQUEST]"));
		AdmobModule.createAdViewBottom("unit");
		// A click opens the ad, leaves the app and comes back, so three events follow the failure
		// and the load in that order.
		AdmobModule._admobViews[1].performClick();
		assertEquals(Arrays.asList("onAdFailedToLoad", "onAdLoaded", "onAdOpened", "onAdLeftApplication", "onAdClosed"),
				NativeCalls.calls);
	}
}
