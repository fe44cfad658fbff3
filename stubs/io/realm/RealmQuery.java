// Stand-in for Realm: a query for the stored objects of one class.
package io.realm;

public class RealmQuery<E extends RealmObject> {
    private final RealmResults<E> results;

    RealmQuery(RealmResults<E> results) {
        this.results = results;
    }

    /**
     * Returns a fixed list; Realm results update live.
     */
    public RealmResults<E> findAll() {
        return results;
    }
}
