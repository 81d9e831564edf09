/*
 * Drives MainActivity through Robolectric and checks its AddsClass against the stubbed ad SDKs by
 * counting their log lines. Unity's start and finish callbacks are posted to the main looper, so
 * the tests call idle before checking rewards.
 */
package com.torvaren.crazy.kids.nose.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance for each test, so these initializers create, start and
	 * resume a fresh activity each time, and onCreate's ad calls have run before the test body.
	 */
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();
	AddsClass adds = activity.addsClass;

	/**
	 * Matches whole messages, so "cache failed Leaderboard" is not counted as "cache Leaderboard".
	 */
	static int count(String tag, String msg) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) {
				n++;
			}
		}
		return n;
	}

	/**
	 * Runs the tasks queued on the main looper, such as the callbacks that the Unity stub's show
	 * posts. Without it, a reward check would run before they fire.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startSetsTheAdNetworksGoing() {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(activity.getApplication() instanceof ApplicationController);
		assertEquals(1, count("Chartboost", "cache Leaderboard"));
		assertEquals(1, count("AdMob", "load interstitial " + ApplicationController.admobIdIntersitial));
		assertEquals(1, count("UnityAds", "initialize " + ApplicationController.Unityid));
	}

	@Test
	public void bannerIsAddedAtTheBottomOrTopAndHidden() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		adds.calladmob(true, false);
		// The newest banner is the last child of the content view, and the AdView sits inside it
		// as its first child.
		View bottom = content.getChildAt(content.getChildCount() - 1);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bottom.getLayoutParams()).gravity);
		assertTrue(((ViewGroup) bottom).getChildAt(0) instanceof AdView);
		assertEquals(1, count("AdMob", "load banner " + ApplicationController.admobId));

		adds.calladmob(false, false);
		View top = content.getChildAt(content.getChildCount() - 1);
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) top.getLayoutParams()).gravity);
		// Removes only the newest banner (the top one) and leaves the earlier bottom one attached.
		adds.hideAdmob();
		assertNull(top.getParent());
		assertSame(content, bottom.getParent());

		adds.calladmob(true, false);
		View latest = content.getChildAt(content.getChildCount() - 1);
		// Once the activity is paused and stopped, hideAdmob leaves the latest banner in place.
		controller.pause().stop();
		adds.hideAdmob();
		assertSame(content, latest.getParent());
	}

	@Test
	public void chartboostShowsTheCachedInterstitialOnceAndFallsBackToUnity() {
		adds.showChartBoast();
		adds.showChartBoast();
		assertEquals(1, count("Chartboost", "show Leaderboard"));

		// With no active network, the Chartboost stub fails to cache, and the test expects a Unity
		// video in its place.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		adds.loadChartBoast();
		assertEquals(1, count("Chartboost", "cache failed Leaderboard"));
		assertEquals(1, count("UnityAds", "show video"));
	}

	@Test
	public void admobInterstitialIsShownOnceThenUnityInstead() {
		adds.showAdmobInterstitial();
		assertEquals(1, count("AdMob", "show interstitial " + ApplicationController.admobIdIntersitial));
		assertEquals(0, count("UnityAds", "show video"));
		// The stub's show clears its loaded flag, so this call falls back to a Unity video.
		adds.showAdmobInterstitial();
		assertEquals(1, count("AdMob", "show interstitial " + ApplicationController.admobIdIntersitial));
		assertEquals(1, count("UnityAds", "show video"));
	}

	@Test
	public void onlyAFinishedRewardedVideoGrantsTheRewardOnce() throws Exception {
		// A skipped rewarded video, a normal one and an errored rewarded one grant no reward. The
		// stub resets nextFinish to COMPLETED after each show, so the next callUnity completes and
		// grants exactly one reward, while the completed normal video adds none.
		UnityAds.nextFinish = UnityAds.FinishState.SKIPPED;
		adds.callUnity();
		idle();
		adds.callNormalUnity();
		idle();
		UnityAds.nextFinish = UnityAds.FinishState.ERROR;
		adds.callUnity();
		idle();
		assertEquals(0, count("Native", "reward granted"));
		adds.callUnity();
		idle();
		assertEquals(1, count("Native", "reward granted"));
		adds.callNormalUnity();
		idle();
		assertEquals(1, count("Native", "reward granted"));

		// Before initUnity, Unity Ads has no listener and is not ready.
		Field listener = UnityAds.class.getDeclaredField("listener");
		listener.setAccessible(true);
		// With the static listener cleared, isReady is false. The three earlier callUnity calls
		// each logged a show, and this fourth call adds none, so the count stays 3.
		listener.set(null, null);
		adds.callUnity();
		assertEquals(3, count("UnityAds", "show rewardedVideo"));
	}
}
