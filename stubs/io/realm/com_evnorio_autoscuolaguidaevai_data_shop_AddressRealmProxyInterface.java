// Stand-in for Realm Java: the proxy interface Realm generates for data.shop.Address,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_shop_AddressRealmProxyInterface {
    String realmGet$city();
    void realmSet$city(String city);

    String realmGet$country();
    void realmSet$country(String country);

    Date realmGet$createdDatetime();
    void realmSet$createdDatetime(Date createdDatetime);

    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$phone();
    void realmSet$phone(String phone);

    String realmGet$province();
    void realmSet$province(String province);

    String realmGet$route();
    void realmSet$route(String route);

    int realmGet$user();
    void realmSet$user(int user);

    String realmGet$zip_code();
    void realmSet$zip_code(String zip_code);
}
