// Stand-in for the Mobile Ads SDK's class of this name, which is not served: no ad network.
package com.google.android.gms.ads;

/** A banner's size in dp. */
public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	/**
	 * Private here, so BANNER is the only size; the SDK's AdSize has a public constructor for
	 * custom sizes.
	 */
	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
