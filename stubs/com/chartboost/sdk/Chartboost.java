// Stand-in for the Chartboost SDK: caches an interstitial per location while the device has a
// network, and shows a cached one, with no ad server.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

	private static final String TAG = "Chartboost";
	private static final Set<String> cached = new HashSet<String>();
	private static Context context;
	private static ChartboostDelegate delegate;

	/**
	 * This stub ignores appSignature, while the real SDK sends it with the app ID to authenticate
	 * the app with its servers.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		context = activity.getApplicationContext();
		Log.i(TAG, "start " + appId);
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void cacheInterstitial(String location) {
		if (!delegate.shouldRequestInterstitial(location)) {
			return;
		}
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			Log.i(TAG, "cache failed " + location);
			delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
			return;
		}
		cached.add(location);
		Log.i(TAG, "cache " + location);
		delegate.didCacheInterstitial(location);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		if (cached.contains(location) && delegate.shouldDisplayInterstitial(location)) {
			cached.remove(location);
			Log.i(TAG, "show " + location);
			delegate.didDisplayInterstitial(location);
		}
	}
}
