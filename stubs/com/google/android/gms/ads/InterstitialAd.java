// Stand-in for the Google Mobile Ads SDK's interstitial: loaded by loadAd, used up by show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "load interstitial " + adUnitId);
		// Loaded at once here; the SDK's loads asynchronously.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("AdMob", "show interstitial " + adUnitId);
		loaded = false;
	}
}
