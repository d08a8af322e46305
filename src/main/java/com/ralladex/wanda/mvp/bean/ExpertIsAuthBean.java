/*
 * A Realm-stored record of a domain and a status, both kept as strings. Getters and setters route
 * through realmGet$ and realmSet$, so a Realm proxy overriding them handles every read and write.
 * The constructor injects the object context when the instance is such a proxy.
 */
package com.ralladex.wanda.mvp.bean;

import io.realm.RealmObject;
import io.realm.ExpertIsAuthBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExpertIsAuthBean extends RealmObject implements ExpertIsAuthBeanRealmProxyInterface {
    /** 领域 */
    private String domain;
    /** 状态 */
    private String status;

    public ExpertIsAuthBean() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDomain() {
        return realmGet$domain();
    }

    public void setDomain(String domain) {
        realmSet$domain(domain);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * On an unmanaged instance these accessors just read and write the plain fields.
     */
    @Override
    public String realmGet$domain() {
        return domain;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$domain(String domain) {
        this.domain = domain;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
