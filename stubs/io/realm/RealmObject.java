// Stand-in for Realm: the base of the objects it stores.
package io.realm;

public abstract class RealmObject {
    /**
     * Unlike Realm, never throws for unmanaged objects.
     */
    public final void deleteFromRealm() {
        Realm.objects.remove(this);
    }
}
