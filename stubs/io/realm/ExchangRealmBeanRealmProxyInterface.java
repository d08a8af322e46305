// Stand-in for the unserved Realm library: the processor-generated accessor interface of ExchangRealmBean.
package io.realm;

public interface ExchangRealmBeanRealmProxyInterface {
    String realmGet$UID();

    boolean realmGet$isHandle();

    void realmSet$UID(String UID);

    void realmSet$isHandle(boolean isHandle);
}
