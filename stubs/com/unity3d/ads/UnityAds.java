// Stand-in for the Unity Ads SDK: ready once initialized; a shown video starts and finishes on
// the main looper after show returns, as a real one ends later, completed unless a test sets
// another result. No ad server is asked.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {

	public enum FinishState {
		ERROR, SKIPPED, COMPLETED
	}

	public enum UnityAdsError {
	}

	private static final String TAG = "UnityAds";
	private static IUnityAdsListener listener;
	// How the next shown video finishes; a test may set a skip or an error.
	public static FinishState nextFinish = FinishState.COMPLETED;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
		Log.i(TAG, "initialize " + gameId);
	}

	/**
	 * Ready as soon as initialized, unlike the Unity Ads SDK, which waits for a loaded ad.
	 */
	public static boolean isReady() {
		return listener != null;
	}

	public static void show(Activity activity) {
		show(activity, "video");
	}

	public static void show(Activity activity, final String placementId) {
		Log.i(TAG, "show " + placementId);
		final IUnityAdsListener shownTo = listener;
		final FinishState result = nextFinish;
		nextFinish = FinishState.COMPLETED;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				shownTo.onUnityAdsStart(placementId);
				shownTo.onUnityAdsFinish(placementId, result);
			}
		});
	}
}
