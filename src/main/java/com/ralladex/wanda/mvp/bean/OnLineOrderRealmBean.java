/*
 * Stores an account, an order number and two booleans as a Realm model. The public getters and
 * setters never touch the fields directly. They go through the realmGet$ and realmSet$ methods of
 * the proxy interface, so a Realm-managed proxy that overrides those methods can read and write
 * the stored object, while an unmanaged instance simply uses the fields.
 */
package com.ralladex.wanda.mvp.bean;

import io.realm.RealmObject;
import io.realm.OnLineOrderRealmBeanRealmProxyInterface;

public class OnLineOrderRealmBean extends RealmObject implements OnLineOrderRealmBeanRealmProxyInterface {

    private String account;
    private String orderNo;
    private boolean isUser;//是否是用户发出  true表示为是用户发出
    private boolean isSend;//是否实时获取消息   true表示需要实时获取

    /**
     * When the instance is a Realm proxy, its object context is injected at construction. A plain
     * new instance skips this and stays unmanaged.
     */
    public OnLineOrderRealmBean() {
        // Realm proxy initialisation
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAccount() {
        return realmGet$account();
    }

    public void setAccount(String account) {
        realmSet$account(account);
    }

    public String getOrderNo() {
        return realmGet$orderNo();
    }

    public void setOrderNo(String orderNo) {
        realmSet$orderNo(orderNo);
    }

    public boolean isUser() {
        return realmGet$isUser();
    }

    /**
     * Writes the isUser field through realmSet$isUser; the bean-style method name differs from the
     * field name.
     */
    public void setUser(boolean user) {
        realmSet$isUser(user);
    }

    public boolean isSend() {
        return realmGet$isSend();
    }

    public void setSend(boolean send) {
        realmSet$isSend(send);
    }

    @Override
    public String realmGet$account() {
        return account;
    }

    @Override
    public boolean realmGet$isSend() {
        return isSend;
    }

    @Override
    public boolean realmGet$isUser() {
        return isUser;
    }

    @Override
    public String realmGet$orderNo() {
        return orderNo;
    }

    @Override
    public void realmSet$account(String account) {
        this.account = account;
    }

    @Override
    public void realmSet$isSend(boolean isSend) {
        this.isSend = isSend;
    }

    @Override
    public void realmSet$isUser(boolean isUser) {
        this.isUser = isUser;
    }

    @Override
    public void realmSet$orderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
