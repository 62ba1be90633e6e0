/*
 * Checks AsyncInterstitial on a built activity, with an AdController that has no dialog. A
 * listener writes what it hears as "event id" so the location can be checked. The log under the
 * AsyncInterstitial tag, the tag InterstitialPreloader writes to, gives the order of ad callbacks.
 * The tests cover preloading, showing with and without a listener, the load put off on API 15, and
 * an empty ad space.
 */
package jp.co.prilezo.andc.inter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import android.app.Activity;
import android.os.Build;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import jp.co.prilezo.andc.AndCSdkListener;
import jp.co.syriza.admage.AdController;

@RunWith(RobolectricTestRunner.class)
public class AsyncInterstitialTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity, recorder list
	 * and location.
	 */
	private final Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	private final InterstitialAdLocation location = new InterstitialAdLocation("stage_clear");
	private final List<String> heard = new ArrayList<>();

	/** The caller's part: a listener that records what it hears, with the location's id. */
	private final AndCSdkListener listener = new AndCSdkListener() {
		public void onInterstitialShown(InterstitialAdLocation l) { heard.add("shown " + l.getLocationId()); }
		public void onInterstitialClosed(InterstitialAdLocation l) { heard.add("closed " + l.getLocationId()); }
		public void onInterstitialFailed(InterstitialAdLocation l) { heard.add("failed " + l.getLocationId()); }
	};

	private AsyncInterstitial interstitial(String adSpaceId) {
		// The controller is given no dialog, which is enough for an interstitial to be built.
		return new AsyncInterstitial(activity, adSpaceId, new AdController(null));
	}

	private List<String> log() {
		return ShadowLog.getLogsForTag("AsyncInterstitial").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void showInterstitialShowsThePreloadedAdAndLoadsTheNext() {
		AsyncInterstitial interstitial = interstitial("space");
		// The ad is already loaded after construction, before any show is asked for.
		assertEquals(Arrays.asList("onAdLoaded"), log());
		interstitial.showInterstitial(activity, location, listener);
		assertEquals(Arrays.asList("shown stage_clear", "closed stage_clear"), heard);
		// The second onAdLoaded after the close shows that the next ad was requested at once.
		assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClosed", "onAdLoaded"), log());
	}

	@Test
	public void showShowsTheAdWithNoListener() {
		interstitial("space").show();
		// With no listener the ad still opens, closes and reloads; there is only no one to tell.
		assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClosed", "onAdLoaded"), log());
	}

	@Test
	public void onApi15TheAdIsLoadedWhenShown() {
		int sdk = Build.VERSION.SDK_INT;
		// At API 15 nothing is loaded when the object is built, which the empty log checks; the
		// load waits until the show.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
		try {
			AsyncInterstitial interstitial = interstitial("space");
			assertEquals(Arrays.asList(), log());
			interstitial.showInterstitial(activity, location, listener);
		} finally {
			// SDK_INT is a static field, so it is restored in finally to keep a failed assertion
			// from leaking API 15 into other tests.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
		assertEquals(Arrays.asList("shown stage_clear", "closed stage_clear"), heard);
	}

	@Test
	public void anEmptyAdSpaceFailsAndShowsNothing() {
		interstitial("").showInterstitial(activity, location, listener);
		// An empty ad space cannot load, so the waiting show reaches the listener only as a
		// failure, with no shown or closed event.
		assertEquals(Arrays.asList("failed stage_clear"), heard);
	}
}
