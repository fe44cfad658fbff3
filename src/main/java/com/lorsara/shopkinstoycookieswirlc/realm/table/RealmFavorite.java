/*
 * One Realm row per favourite holding a video ID; with no primary key, IDs may repeat.
 */
package com.lorsara.shopkinstoycookieswirlc.realm.table;

import io.realm.RealmObject;

public class RealmFavorite extends RealmObject {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
