// Stand-in for the unserved Realm library: the processor-generated accessor interface of OnLineOrderRealmBean.
package io.realm;

public interface OnLineOrderRealmBeanRealmProxyInterface {
    String realmGet$account();

    boolean realmGet$isSend();

    boolean realmGet$isUser();

    String realmGet$orderNo();

    void realmSet$account(String account);

    void realmSet$isSend(boolean isSend);

    void realmSet$isUser(boolean isUser);

    void realmSet$orderNo(String orderNo);
}
