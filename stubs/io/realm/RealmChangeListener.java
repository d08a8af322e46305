// Stand-in for the unserved Realm library: listener told after a commit of the same store.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
