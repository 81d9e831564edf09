/*
 * Application subclass that keeps app-wide static values: counters, a shared promotion list, and
 * the SDK identifiers that AddsClass reads when it sets up ads. It also reads and writes four
 * flags or values in the default SharedPreferences. Each setter writes one key and calls commit,
 * which writes to storage before it returns. Each getter reads the same key and returns false or 0
 * when nothing has been stored.
 */
package com.torvaren.crazy.kids.nose.doctor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.Time;

import com.hammerhead.guess.flag.helping.CrossPromotionItems;

import java.util.ArrayList;

public class ApplicationController extends Application {
	
	static Time time1, time2;
	static String yourTime = "00:00";
	
	static boolean isSplash = true;
	
	/**
	 * A static list shared across the process; every part of the app that reads it sees the same
	 * changes.
	 */
	public static ArrayList<CrossPromotionItems> itemList = new ArrayList<CrossPromotionItems>();

	static int mode = 1;
	public static int Notification_id = 1;
	public static String question = "";
	public static int imageNumber = 1;
	public static String flurryId = "YOUR_FLURRY_API_KEY";
	/**
	 * Read by AddsClass: the banner id in calladmob, the interstitial id in
	 * initializeAdmobInterstitial, the Chartboost pair in initializeChartBoast, and the Unity id
	 * in initUnity.
	 */
	public static String admobId = "YOUR_ADMOB_BANNER_UNIT_ID";
	public static String admobIdIntersitial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	public static String chartBoastAppID = "YOUR_CHARTBOOST_APP_ID";
	public static String chartBoastAppSignature  = "YOUR_CHARTBOOST_APP_SIGNATURE";
	public static String Unityid = "YOUR_UNITY_GAME_ID";

    /**
     * Stores the value as a long under the key "abc_paid", which geSessionLength reads back.
     */
    public static void seSessionLength(Context ctx, long paid) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("abc_paid", paid);
        editor.commit();
    }

    /**
     * Returns 0 until seSessionLength has stored a value.
     */
    public static long geSessionLength(Context ctx) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return pref.getLong("abc_paid", 0);
    }
    
    /**
     * The stored flag defaults to false in getShouldCallCP, so the cross-promotion stays off until
     * this method is called with true.
     */
    public static void setShouldCallCP(Context ctx, boolean shouldCallCP) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("cross_promotion", shouldCallCP);
        editor.commit();
    }

    public static boolean getShouldCallCP(Context ctx) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return pref.getBoolean("cross_promotion", false);
    }

    /**
     * Stored under "is_unlock_all"; getApplicationPaid reports false until this method stores
     * true.
     */
    public static void setApplicationPaid(Context ctx, boolean paid) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("is_unlock_all", paid);
        editor.commit();
    }

    public static boolean getApplicationPaid(Context ctx) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return pref.getBoolean("is_unlock_all", false);
    }

    /**
     * Takes a boxed Boolean that putBoolean unboxes, so passing null throws a
     * NullPointerException.
     */
    public static void sethomeButtonPressed(Context ctx, Boolean homeButton) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("home_button", homeButton);
		editor.commit();
	}

    public static boolean gethomeButtonPressed(Context ctx) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return pref.getBoolean("home_button", false);
	}
}
