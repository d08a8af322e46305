// Stand-in for the unserved Realm library: interface of the processor's proxies (no bean is one here).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
