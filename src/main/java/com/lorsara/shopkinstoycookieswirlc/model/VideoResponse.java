/*
 * Playlist reply; items stays null when the JSON lacks it.
 */
package com.lorsara.shopkinstoycookieswirlc.model;

import java.util.List;

public class VideoResponse {
    public List<Video> items;
}
