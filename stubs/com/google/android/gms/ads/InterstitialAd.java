// Stand-in for the Mobile Ads SDK's class of this name, which is not served: no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad. With no ad network a load succeeds at once, and show() logs its ad unit id. */
public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	/**
	 * The context is ignored here, unlike the SDK's class, which uses it to show the ad.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * The load succeeds at once and calls onAdLoaded before returning; the SDK loads over the
	 * network, reports later and can fail.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void show() {
		if (loaded) {
			// Only a log line stands for the ad; the SDK opens a full-screen ad instead.
			Log.i("InterstitialAd", "Showing interstitial " + adUnitId);
		}
	}
}
