/*
 * Gson model of the config.json reply from RestApi.getJSONAdsdata, with all settings inside the
 * adsdata object. Fields are filled by matching JSON keys to field names, so a missing string or
 * Boolean key reads back null and a missing int reads 0.
 */
package com.lorsara.shopkinstoycookieswirlc.model;

public class Madsdata {
    private Adsdata adsdata;

    public Adsdata getAdsdata() {
        return adsdata;
    }

    public static class Adsdata {
        /**
         * The field names are the JSON keys, so renaming one stops that key from being read;
         * getters such as getCHANNEL_ID keep their own spelling.
         */
        private String reward, banner, inters, startapp, unityads, channel_id, playlist_id, api_key, tangkap, target, mh5;
        /**
         * Boxed: unboxing one whose key is missing throws NullPointerException.
         */
        private Boolean applovinads, enable_tab_home, enable_tab_playlist, enable_monitor;
        private int ads1, ads2, ads3, ads4, ads5, ads6;

        public String getReward() { return reward; }
        public String getBanner() { return banner; }
        public String getInters() { return inters; }
        public String getStartapp() { return startapp; }
        public String getUnityads() { return unityads; }
        public Boolean getApplovinads() { return applovinads; }
        public int getAds1() { return ads1; }
        public int getAds2() { return ads2; }
        public int getAds3() { return ads3; }
        public int getAds4() { return ads4; }
        public int getAds5() { return ads5; }
        public int getAds6() { return ads6; }
        public Boolean getEnable_Tab_Home() { return enable_tab_home; }
        public Boolean getEnable_Tab_Playlist() { return enable_tab_playlist; }
        public String getCHANNEL_ID() { return channel_id; }
        public String getPLAYLIST_ID() { return playlist_id; }
        public String getAPI_KEY() { return api_key; }
        public String getTangkap() { return tangkap; }
        public String getTarget() { return target; }
        public Boolean getEnable_Monitor() { return enable_monitor; }
        public String getMh5() { return mh5; }
    }
}
