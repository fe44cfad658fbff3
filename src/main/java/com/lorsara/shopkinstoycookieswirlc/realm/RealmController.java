/*
 * Keeps favourite video IDs in Realm's default database through the one Realm opened in the
 * constructor, so an instance belongs to the thread that built it. Adding and deleting each run in
 * a transaction and then call the listener on the same thread.
 */
package com.lorsara.shopkinstoycookieswirlc.realm;

import android.content.Context;

import com.lorsara.shopkinstoycookieswirlc.model.Video;
import com.lorsara.shopkinstoycookieswirlc.realm.table.RealmFavorite;
import com.lorsara.shopkinstoycookieswirlc.utils.OnSaveListener;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmController {

    private final Realm realm;

    public RealmController(Context context) {
        Realm.init(context);
        realm = Realm.getDefaultInstance();
    }

    public RealmResults<RealmFavorite> showAllFav() {
        return realm.where(RealmFavorite.class).findAll();
    }

    /**
     * There is no duplicate check: adding twice stores two rows, and deleteData removes every
     * match.
     */
    public void addFavorite(Video video, OnSaveListener listener) {
        RealmFavorite favorite = new RealmFavorite();
        favorite.setVideoId(video.contentDetails.videoId);
        realm.beginTransaction();
        realm.copyToRealm(favorite);
        realm.commitTransaction();
        listener.action();
    }

    public void deleteData(String videoId, OnSaveListener listener) {
        realm.beginTransaction();
        for (RealmFavorite favorite : showAllFav()) {
            if (favorite.getVideoId().equals(videoId)) {
                favorite.deleteFromRealm();
            }
        }
        realm.commitTransaction();
        listener.action();
    }
}
