// Stand-in for the Google Mobile Ads SDK's banner view: an empty View that logs its loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Only logs, where the SDK's banner requests and shows an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdMob", "load banner " + adUnitId);
	}
}
