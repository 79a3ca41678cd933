/*
 * Holds shared static ad settings: the activities that the ad classes use for UI and SDK calls,
 * the ad unit ids, a show flag, and a toggle that picks native ids in turn.
 */
package com.cocos.game.ad;

import android.app.Activity;

public class AdConfig {
    //-----vivo广告ID
    public static Activity mCocosActicity ; //用于显示广告,加载ui所需的activity

    public static Activity mActicity ;

    public static String InterstitialId = "YOUR_VIVO_INTERSTITIAL_ID";//全屏广告Id
    public static String SplashId = "YOUR_VIVO_SPLASH_ID";//开屏广告Id
    public static String viedoId = "YOUR_VIVO_REWARD_VIDEO_ID";//激励广告id
    public static String[] NativeId = {"YOUR_VIVO_NATIVE_ID_1","YOUR_VIVO_NATIVE_ID_2"};//信息流Id
    public static String bannerId = "YOUR_VIVO_BANNER_ID";//banner广告id

    public static Boolean isShowAd = true;


    /**
     * Index of the native id returned last; it starts at 0, so the first call returns index 1.
     */
    static int lastIDIndex = 0;

    // 在两个信息流Id之间交替
    public static String GetNativeId(String [] Ids)
    {
        // Flips 0 to 1 and 1 to 0, so calls return Ids[1], Ids[0], Ids[1] and so on; the array
        // needs at least two entries.
        lastIDIndex = lastIDIndex == 0 ? 1 :0;
        return Ids[lastIDIndex];
    }
}
