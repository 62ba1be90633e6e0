package jp.co.prilezo.andc.inter;

/**
 * The caller's named place in the game for an interstitial.
 */
public class InterstitialAdLocation {
	private final String locationId;

	public InterstitialAdLocation(String locationId) {
		this.locationId = locationId;
	}

	public String getLocationId() {
		return locationId;
	}
}
