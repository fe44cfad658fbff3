/*
 * Gson model of one playlist item: snippet gives the title and description, and contentDetails
 * gives the video ID. Every part is Serializable, so the whole Video serializes.
 */
package com.lorsara.shopkinstoycookieswirlc.model;

import java.io.Serializable;

public class Video implements Serializable {
    public Snippet snippet;
    public ContentDetails contentDetails;

    public static class Snippet implements Serializable {
        public String title;
        public String description;
    }

    public static class ContentDetails implements Serializable {
        public String videoId;
    }
}
