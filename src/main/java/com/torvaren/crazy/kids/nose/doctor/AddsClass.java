/*
 * Shows ads for one activity: a banner added on top of its content, Chartboost and Google Mobile
 * Ads interstitials, and Unity Ads videos. Each init method must run before the matching show or
 * load call. A Chartboost load failure, or an AdMob interstitial that has not loaded, falls back
 * to an ordinary Unity Ads video. For rewarded videos, callUnity sets isRewarded, Unity Ads
 * reports the result to onUnityAdsFinish because initUnity registers this object as listener, and
 * grantReward clears the flag and calls the native method.
 */
package com.torvaren.crazy.kids.nose.doctor;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class AddsClass implements IUnityAdsListener {

	/**
	 * Set only by callUnity once a rewarded show starts, and cleared either by grantReward or by
	 * any finish that is not a completed rewarded show.
	 */
	boolean isRewarded = false;
	
	/**
	 * bannerLayout keeps the last banner container so hideAdmob can detach it; once onStop sets it
	 * to null, hideAdmob does nothing.
	 */
	FrameLayout adLayout, bannerLayout = null;
	boolean isLargeScreen = false;

	Context context;
	Activity activity;
	AdView adMobAdView;
	
	public AddsClass(Context mContext, Activity mActivity,boolean isLarge) {
		isLargeScreen = isLarge;
		context = mContext;
		activity = mActivity;
	}


	/**
	 * Removes the banner container from its parent; does nothing if no banner was built or if the
	 * container is already detached.
	 */
	public void hideAdmob() {
		if (bannerLayout != null) {
			ViewGroup vg = (ViewGroup) bannerLayout.getParent();
			if (vg != null) {
				vg.removeView(bannerLayout);
			}

		}

	}
	
	/**
	 * Each call builds a new container and AdView and loads the request before attaching it, so
	 * the banner can appear once loading ends; any exception leaves the screen without a banner.
	 */
	public void calladmob(boolean isBottom, final boolean isCallFromInMobi) {

		try {
			bannerLayout = new FrameLayout(activity);
			bannerLayout.setForegroundGravity(Gravity.BOTTOM);
			FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			// The layout params' gravity picks the screen edge: true places the banner at the
			// bottom, false at the top.
			if (isBottom) {
				bannerParams.gravity = Gravity.BOTTOM;
			} else {
				bannerParams.gravity = Gravity.TOP;
			}

			adMobAdView = new AdView(context);
			adMobAdView.setAdUnitId(ApplicationController.admobId);
			adMobAdView.setAdSize(AdSize.SMART_BANNER);

			AdRequest mAdRequest = new AdRequest.Builder().build();
			adMobAdView.loadAd(mAdRequest);
			
			bannerLayout.addView(adMobAdView);
			// addContentView lays the banner over the existing content instead of replacing it.
			activity.addContentView(bannerLayout, bannerParams);
			bannerLayout.setVisibility(View.VISIBLE);

		} catch (Exception ex) {
			
		}
	}

	String TAG = "ChartBoast";

	boolean shouldWaitMoreToDisplayAdmobInterstitial = true;
	
	
	/**
	 * Starts the SDK, forwards the create and start lifecycle events, then sets the delegate
	 * before the first cache request, so the result of that request reaches the delegate's
	 * callbacks.
	 */
	public void initializeChartBoast() {
		Chartboost.startWithAppId(activity,ApplicationController.chartBoastAppID,
				ApplicationController.chartBoastAppSignature);
		Chartboost.onCreate(activity);
		Chartboost.onStart(activity);
		Chartboost.setDelegate(delegate);
		Chartboost.cacheInterstitial("Leaderboard");
	}
	
	/**
	 * Shows only a cached ad; if none is cached, nothing is shown, and the Unity fallback comes
	 * only from the delegate's failure callback.
	 */
	public void showChartBoast() {
		if (Chartboost.hasInterstitial("Leaderboard")) {
			Chartboost.showInterstitial("Leaderboard");
		}
	}

	public void loadChartBoast() {
		Chartboost.cacheInterstitial("Leaderboard");
	}

	/**
	 * Drops the reference without removing the view, so the banner stays attached.
	 */
	public void onStop() {
		bannerLayout = null;
	}

	public void onDestroy() {
	}




	/**
	 * Allows every request and display by returning true, logs each event, and falls back to an
	 * ordinary Unity Ads video when a load fails.
	 */
	private ChartboostDelegate delegate = new ChartboostDelegate() {
		@Override
		public boolean shouldRequestInterstitial(String location) {
			Log.i(TAG,
					"SHOULD REQUEST INTERSTITIAL '"
							+ (location != null ? location : "null"));

			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			Log.i(TAG,
					"SHOULD DISPLAY INTERSTITIAL '"
							+ (location != null ? location : "null"));
			return true;
		}

		@Override
		public void didCacheInterstitial(String location) {
			Log.i(TAG,
					"DID CACHE INTERSTITIAL '"
							+ (location != null ? location : "null"));
		}

		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			Log.i(TAG, "DID FAIL TO LOAD INTERSTITIAL '"
					+ (location != null ? location : "null") + " Error: "
					+ error.name());

			callNormalUnity();
		}

		@Override
		public void didDismissInterstitial(String location) {
			Log.i(TAG, "DID DISMISS INTERSTITIAL: "
					+ (location != null ? location : "null"));

		}

		@Override
		public void didDisplayInterstitial(String location) {
			Log.i(TAG, "DID DISPLAY INTERSTITIAL: "
					+ (location != null ? location : "null"));

		}

		@Override
		public boolean shouldRequestMoreApps(String location) {
			Log.i(TAG, "SHOULD REQUEST MORE APPS: "
					+ (location != null ? location : "null"));

			return true;
		}
	};

	private InterstitialAd interstitial;
	private InterstitialAd interstitialAdmob;

	/**
	 * Must be called before loadAdmobInterstitial or showAdmobInterstitial, which otherwise
	 * dereference a null field.
	 */
	public void initializeAdmobInterstitial() {
		interstitialAdmob = new InterstitialAd(context);
		interstitialAdmob
				.setAdUnitId(ApplicationController.admobIdIntersitial);
		
	}
	
	public void loadAdmobInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAdmob.loadAd(adRequest);
	}

	/**
	 * If no ad has finished loading, an ordinary Unity Ads video is shown instead, so the user
	 * still sees an ad.
	 */
	public void showAdmobInterstitial() {
		
		
		if (interstitialAdmob.isLoaded()) {
			interstitialAdmob.show();
		} else {
			callNormalUnity();
		}
	}
	

	//unity declare method 
	public void initUnity() {		UnityAds.initialize(activity, ApplicationController.Unityid, this);	}
	/**
	 * If no ad is ready, nothing is shown and the flag stays unchanged, so no reward can follow.
	 */
	public void callUnity() {	if (UnityAds.isReady()) {	UnityAds.show(activity, "rewardedVideo"); isRewarded = true; } }
	/**
	 * Leaves isRewarded untouched, so completing this video grants nothing.
	 */
	public void callNormalUnity() { if (UnityAds.isReady()) { UnityAds.show(activity); }}

	// Implemented in native code; grants the reward after a rewarded video
	public static native void awesomeCppFunction();


	public void onResume() {
		
	}




	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
		
	}




	@Override
	public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
		// Only a rewarded show from callUnity sets isRewarded, so a completed ordinary ad from
		// callNormalUnity grants nothing; a skipped or failed rewarded show clears the flag unrewarded.
		if(result == UnityAds.FinishState.COMPLETED  && isRewarded == true){
			grantReward();
		} else {
			isRewarded = false;
		}
	}




	@Override
	public void onUnityAdsReady(String placementId) {
		
	}




	@Override
	public void onUnityAdsStart(String placementId) {
		
	}

    /**
     * Clears the flag before the native call, so a later finish event cannot grant the same reward
     * twice.
     */
    private void grantReward()
    {
    	isRewarded = false;
    	awesomeCppFunction();
    }
	
	

}
