// Stand-in for the unserved Realm library: base class of the beans kept in the in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    // The store holding this object once it is managed; transient so Gson leaves it out.
    transient Realm.Store store;
    transient boolean deleted;

    public void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.checkWritable();
        store.remove(this);
    }

    public boolean isValid() {
        return store == null || !deleted;
    }

    public boolean isManaged() {
        return store != null;
    }
}
