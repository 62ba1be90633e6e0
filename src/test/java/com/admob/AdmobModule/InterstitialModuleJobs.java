/*
 * Holds the interstitial tests that run unchanged against each interstitial module. It calls the
 * module's static createAd, showAd and loadAd by name through reflection. It clears the module's
 * static _interstitialAd before each test, so one test's ad cannot reach the next. It checks the
 * order of events in NativeCalls and the messages logged under the AdmobIsModule tag.
 */
package com.admob.AdmobModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.NativeCalls;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The interstitial jobs, shared by AdmobIsModule and AndCIsModule, which take the same paths:
 * each is called by its static methods, as the game calls them on the running activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class InterstitialModuleJobs {
	private final Class<?> module;

	protected InterstitialModuleJobs(Class<?> module) {
		this.module = module;
	}

	private void call(String method) {
		// Static calls by name only need the module to declare these static methods, with no
		// shared type.
		ReflectionHelpers.callStaticMethod(module, method);
	}

	private void createAd(String unitID) {
		ReflectionHelpers.callStaticMethod(module, "createAd", ClassParameter.from(String.class, unitID));
	}

	private boolean logged(String msg) {
		// Both modules are checked under the same AdmobIsModule tag.
		return ShadowLog.getLogsForTag("AdmobIsModule").stream().anyMatch(l -> l.msg.equals(msg));
	}

	@Before
	public void startGame() {
		// Without this reset, a loaded ad from an earlier test would let showAd succeed before
		// createAd.
		ReflectionHelpers.setStaticField(module, "_interstitialAd", null);
		NativeCalls.calls.clear();
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void createAdMakesAndLoadsTheInterstitial() {
		createAd("unit");
		assertEquals(Collections.singletonList("onAdLoaded"), NativeCalls.calls);
	}

	@Test
	public void showAdShowsALoadedAdAndLoadsTheNextOnClose() {
		call("showAd");
		// Calling showAd before any createAd reports nothing to the native side.
		assertEquals(Collections.emptyList(), NativeCalls.calls);
		createAd("unit");
		call("showAd");
		// Loading reports onAdLoaded and showing reports onAdOpened; the next ad's onAdLoaded
		// reaches native before onAdClosed does.
		assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdLoaded", "onAdClosed"), NativeCalls.calls);
	}

	@Test
	public void loadAdRequestsOnlyWhileNoAdIsLoaded() {
		createAd("unit");
		call("loadAd");
		// A loadAd while an ad is still loaded requests nothing, so no second onAdLoaded appears.
		assertEquals(Collections.singletonList("onAdLoaded"), NativeCalls.calls);
	}

	@Test
	public void anEmptyUnitIdFailsAndShowsNothing() {
		createAd("");
		assertTrue(logged("広告取得失敗[ERROR_CODE_INVALID_REQUEST]"));
		call("loadAd");
		call("showAd");
		assertTrue(logged("Is show error:[not loaded]"));
		// One failure comes from createAd and one from loadAd; showAd adds no event and only logs
		// that nothing is loaded.
		assertEquals(Arrays.asList("onAdFailedToLoad", "onAdFailedToLoad"), NativeCalls.calls);
	}
}
