/*
 * A Realm-stored record holding a handled flag and a string UID. Its getters and setters go
 * through the realmGet$ and realmSet$ methods rather than the fields, so a Realm proxy subclass
 * that overrides those methods sees every access. The constructor hands such a proxy its object
 * context.
 */
package com.ralladex.wanda.mvp.bean;

import io.realm.RealmObject;
import io.realm.ExchangRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExchangRealmBean extends RealmObject implements ExchangRealmBeanRealmProxyInterface {
    // 区分是否是已提交
    private boolean isHandle;
    //保存一个唯一值区别数据库
    private String UID;

    public ExchangRealmBean() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isHandle() {
        return realmGet$isHandle();
    }

    public void setHandle(boolean handle) {
        realmSet$isHandle(handle);
    }

    public String getUID() {
        return realmGet$UID();
    }

    public void setUID(String UID) {
        realmSet$UID(UID);
    }

    /**
     * On an unmanaged instance these accessors simply read and write the plain fields.
     */
    @Override
    public String realmGet$UID() {
        return UID;
    }


    @Override
    public boolean realmGet$isHandle() {
        return isHandle;
    }

    @Override
    public void realmSet$UID(String UID) {
        this.UID = UID;
    }

    @Override
    public void realmSet$isHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }
}
