// Stand-in for Realm: one in-memory store for the whole process, with just the calls the app makes.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    static final List<RealmObject> objects = new ArrayList<>();
    private static final Realm instance = new Realm();

    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    /**
     * No-op; Realm requires writes inside a transaction.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Keeps the object itself; Realm returns a managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        objects.add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        RealmResults<E> found = new RealmResults<>();
        for (RealmObject object : objects) {
            if (clazz.isInstance(object)) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmQuery<>(found);
    }
}
