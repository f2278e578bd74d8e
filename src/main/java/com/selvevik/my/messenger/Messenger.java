/*
 * Builds a banner on demand and swaps it into a given row. loadAd and loadAd2 differ only in the
 * ad unit id resource they pass to loadBanner, which creates the view, empties the row and then
 * starts the load.
 */
package com.selvevik.my.messenger;

import android.app.Application;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The application. MainActivity fills its two banner rows through loadAd (the bottom row) and
 * loadAd2 (the top row); each call puts a newly loaded banner in place of the one already there.
 */
public class Messenger extends Application {

	public static void loadAd(Context context, LinearLayout layout) {
		loadBanner(context, layout, R.string.admob_banner_id);
	}

	public static void loadAd2(Context context, LinearLayout layout) {
		loadBanner(context, layout, R.string.admob_banner_top_id);
	}

	private static void loadBanner(Context context, LinearLayout layout, int adUnitId) {
		AdView adView = new AdView(context);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(context.getString(adUnitId));
		// Emptying the row first keeps one banner per row however often a row is refilled, which
		// the tests check.
		layout.removeAllViews();
		layout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
