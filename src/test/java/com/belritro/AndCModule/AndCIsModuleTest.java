/*
 * Runs the shared interstitial jobs against AndCIsModule, with the AndCIs shadow recording what
 * reaches native.
 */
package com.belritro.AndCModule;

import com.admob.AdmobModule.InterstitialModuleJobs;

import org.cocos2dx.cpp.NativeCalls;
import org.robolectric.annotation.Config;

@Config(shadows = NativeCalls.AndCIs.class)
public class AndCIsModuleTest extends InterstitialModuleJobs {
	public AndCIsModuleTest() {
		super(AndCIsModule.class);
	}
}
