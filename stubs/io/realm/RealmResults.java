// Stand-in for Realm: the objects a query found.
package io.realm;

import java.util.ArrayList;

/**
 * Modifiable here; Realm's throws on add.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
