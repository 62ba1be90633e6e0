/*
 * A single entry point that shows an interstitial when called.
 */
package jp.co.prilezo.andc.inter;

public interface Interstitial {
	void show();
}
