/*
 * Runs the shared interstitial jobs against AdmobIsModule, recording native calls through the
 * AdmobIs shadow.
 */
package com.admob.AdmobModule;

import org.cocos2dx.cpp.NativeCalls;
import org.robolectric.annotation.Config;

@Config(shadows = NativeCalls.AdmobIs.class)
public class AdmobIsModuleTest extends InterstitialModuleJobs {
	public AdmobIsModuleTest() {
		super(AdmobIsModule.class);
	}
}
