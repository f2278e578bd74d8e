// Stand-in for the Mobile Ads SDK's class of this name, which is not served: no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner. Once loaded it shows as a plain dark grey placeholder of its ad size. */
public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;
	private boolean loaded;

	/**
	 * This stub extends View, while the SDK's AdView is a ViewGroup that holds the ad content as a
	 * child.
	 */
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void loadAd(AdRequest request) {
		if (adSize == null || adUnitId == null) {
			throw new IllegalStateException("The ad size and ad unit id must be set before loadAd is called.");
		}
		loaded = true;
		// No request goes out: the view turns dark grey at once, where the SDK fetches the ad over
		// the network and shows it later.
		setBackgroundColor(Color.DKGRAY);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Zero until loaded, then the size in dp times density, kept within the parent's spec by
		// resolveSize; for example, 320x50 at density 2 asks for 640x100 px.
		setMeasuredDimension(loaded ? resolveSize(Math.round(adSize.width * density), widthMeasureSpec) : 0,
				loaded ? resolveSize(Math.round(adSize.height * density), heightMeasureSpec) : 0);
	}
}
