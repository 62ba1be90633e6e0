/*
 * Records, in one shared list, the name of each ad event that a module sends to the native side.
 * Each nested shadow replaces the event methods of one module, and a test class picks its shadow
 * with @Config. The event order can then be asserted.
 */
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.admob.AdmobModule.AdmobIsModule;
import com.admob.AdmobModule.AdmobModule;
import com.belritro.AndCModule.AndCIsModule;

/**
 * Takes the game's native side's place: records each ad event that reaches it. Robolectric reads
 * only the methods that a shadow declares itself, so each module's shadow has its own.
 */
public class NativeCalls {
	/**
	 * The list is static and shared by all three shadows and all tests, so each test clears it
	 * before it starts.
	 */
	public static final List<String> calls = new ArrayList<>();

	@Implements(AdmobModule.class)
	public static class Banner {
		@Implementation protected static void onAdLoaded() { calls.add("onAdLoaded"); }
		@Implementation protected static void onAdFailedToLoad() { calls.add("onAdFailedToLoad"); }
		@Implementation protected static void onAdOpened() { calls.add("onAdOpened"); }
		@Implementation protected static void onAdClosed() { calls.add("onAdClosed"); }
		@Implementation protected static void onAdLeftApplication() { calls.add("onAdLeftApplication"); }
	}

	@Implements(AdmobIsModule.class)
	public static class AdmobIs {
		@Implementation protected static void onAdLoaded() { calls.add("onAdLoaded"); }
		@Implementation protected static void onAdFailedToLoad() { calls.add("onAdFailedToLoad"); }
		@Implementation protected static void onAdOpened() { calls.add("onAdOpened"); }
		@Implementation protected static void onAdClosed() { calls.add("onAdClosed"); }
		@Implementation protected static void onAdLeftApplication() { calls.add("onAdLeftApplication"); }
	}

	@Implements(AndCIsModule.class)
	public static class AndCIs {
		@Implementation protected static void onAdLoaded() { calls.add("onAdLoaded"); }
		@Implementation protected static void onAdFailedToLoad() { calls.add("onAdFailedToLoad"); }
		@Implementation protected static void onAdOpened() { calls.add("onAdOpened"); }
		@Implementation protected static void onAdClosed() { calls.add("onAdClosed"); }
		@Implementation protected static void onAdLeftApplication() { calls.add("onAdLeftApplication"); }
	}
}
