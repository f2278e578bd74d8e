// Stand-in for the Mobile Ads SDK's class of this name, which is not served: no ad network.
package com.google.android.gms.ads;

/** Told of an ad's load; the app overrides what it needs. */
public abstract class AdListener {

	/**
	 * The SDK's AdListener also has failure, open and close callbacks, absent here.
	 */
	public void onAdLoaded() {
	}
}
