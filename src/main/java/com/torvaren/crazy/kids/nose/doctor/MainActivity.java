/*
 * Starts the ad networks when the activity is created and hands resume, stop and destroy on to the
 * one AddsClass it builds. The constructor gets the activity twice and a large-screen flag, then
 * Chartboost, the AdMob interstitial (initialized, then loaded) and Unity Ads are set up in that
 * order.
 */
package com.torvaren.crazy.kids.nose.doctor;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

public class MainActivity extends Activity {

	// The game's native code reaches the ads through this field.
	AddsClass addsClass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// True for large and extra-large screens, false for normal and small ones.
		addsClass = new AddsClass(this, this, getResources().getConfiguration()
				.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE));
		addsClass.initializeChartBoast();
		addsClass.initializeAdmobInterstitial();
		addsClass.loadAdmobInterstitial();
		addsClass.initUnity();
	}

	@Override
	protected void onResume() {
		super.onResume();
		addsClass.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		addsClass.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		addsClass.onDestroy();
	}
}
