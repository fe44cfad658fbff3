package com.lorsara.shopkinstoycookieswirlc;

public class SettingApp {

    //Set to 'true' to show Applovin ads or 'false' to not show Applovin ads.
    public static boolean ENABLE_APPLOVIN = false;

    //Please enable this to 'true' to show StartApp Ads on the app launch.
    public static final boolean ENABLE_STARTAPP = true;

    //Please enable this to 'true' to show StartApp Ads on exit.
    public static final boolean ENABLE_STARTAPP_EXIT = false;

    public static boolean ENABLE_MONITOR = false;


    //AdMob ad unit ids.
    public static String banner_id;
    public static String interstitial_id;
    public static String reward_id;

    //Unity Ads id.
    public static String Unity_Ads ;

    //StartApp id.
    public static String startapp;

    public static String tangkap;
    public static String target;

    //config fitur enable/disable get youtube
    public static boolean ENABLE_HOME;
    public static boolean ENABLE_PLAYLIST;

    public static int ads1;
    public static int ads2;
    public static int ads3;
    public static int ads4;
    public static int ads5;
    public static int ads6;
}
