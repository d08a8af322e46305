// Stand-in for the unserved Realm library: marker interface of the classes kept in the in-memory store.
package io.realm;

public interface RealmModel {
}
