// Stand-in for the unserved Realm library: the processor-generated accessor interface of ExpertIsAuthBean.
package io.realm;

public interface ExpertIsAuthBeanRealmProxyInterface {
    String realmGet$domain();

    String realmGet$status();

    void realmSet$domain(String domain);

    void realmSet$status(String status);
}
