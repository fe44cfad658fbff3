/*
 * Global, mutable settings: the playlist IDs and key, filled at launch, and the server base URLs,
 * which tests repoint at a local server.
 */
package com.lorsara.shopkinstoycookieswirlc.data;

public class Constant {

    //Set from the remote config on launch.
    public static String CHANNEL_ID = "";
    public static String PLAYLIST_ID = "";
    public static String API_KEY = "";

    /**
     * The share text appends a video ID to this, as VideoTest expects.
     */
    public static final String YOUTUBE_URL = "https://www.youtube.com/watch?v=";

    //Servers the app talks to.
    public static String CONFIG_URL = "http://reports.example/dev/";
    public static String YOUTUBE_API_URL = "https://www.googleapis.com/youtube/v3/";
    public static String IP_INFO_URL = "http://ipinfo.io/json";
    public static String REPORT_URL = "http://reports.example/dev/beda_add.php";
}
