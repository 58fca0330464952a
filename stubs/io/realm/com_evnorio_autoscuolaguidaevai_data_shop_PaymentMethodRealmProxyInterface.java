// Stand-in for Realm Java: the proxy interface Realm generates for data.shop.PaymentMethod,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

public interface com_evnorio_autoscuolaguidaevai_data_shop_PaymentMethodRealmProxyInterface {
    String realmGet$description();
    void realmSet$description(String description);

    int realmGet$id();
    void realmSet$id(int id);

    boolean realmGet$is_active();
    void realmSet$is_active(boolean is_active);

    boolean realmGet$is_default();
    void realmSet$is_default(boolean is_default);

    String realmGet$name();
    void realmSet$name(String name);
}
