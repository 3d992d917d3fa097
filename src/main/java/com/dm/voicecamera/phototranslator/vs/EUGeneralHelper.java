package com.dm.voicecamera.phototranslator.vs;

/**
 * Flags shared between screens about the app-open ad, and the AdMob unit ids.
 */
public class EUGeneralHelper {
    public static boolean is_show_open_ad = true;
    public static boolean is_ad_closed = false;

    // AdMob's published test units
    public static String ad_mob_interstitial_ad_id = "ca-app-pub-3940256099942544/1033173712";
    public static String ad_mob_banner_ad_id = "ca-app-pub-3940256099942544/6300978111";
    public static String ad_mob_banner_rectangle_ad_id = "ca-app-pub-3940256099942544/6300978111";
    public static String ad_mob_native_ad_id = "ca-app-pub-3940256099942544/2247696110";
}
