// Stand-in for the Mobile Ads SDK's class of this name, which is not served: no ad network.
package com.google.android.gms.ads;

/** A request for one ad; this stand-in's requests carry nothing. */
public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		/**
		 * Builds an empty request; the SDK's builder also takes keywords, test devices and other
		 * targeting.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
