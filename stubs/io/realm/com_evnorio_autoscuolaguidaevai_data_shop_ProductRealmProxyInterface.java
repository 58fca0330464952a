// Stand-in for Realm Java: the proxy interface Realm generates for data.shop.Product,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_shop_ProductRealmProxyInterface {
    int realmGet$available();
    void realmSet$available(int available);

    int realmGet$basePrice();
    void realmSet$basePrice(int basePrice);

    int realmGet$cart();
    void realmSet$cart(int cart);

    int realmGet$count();
    void realmSet$count(int count);

    Date realmGet$createdDatetime();
    void realmSet$createdDatetime(Date createdDatetime);

    String realmGet$currency();
    void realmSet$currency(String currency);

    String realmGet$discount();
    void realmSet$discount(String discount);

    Date realmGet$editDatetime();
    void realmSet$editDatetime(Date editDatetime);

    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$image();
    void realmSet$image(String image);

    boolean realmGet$kit();
    void realmSet$kit(boolean kit);

    int realmGet$maxQuantity();
    void realmSet$maxQuantity(int maxQuantity);

    int realmGet$minQuantity();
    void realmSet$minQuantity(int minQuantity);

    String realmGet$name();
    void realmSet$name(String name);

    int realmGet$order();
    void realmSet$order(int order);

    int realmGet$price();
    void realmSet$price(int price);

    boolean realmGet$visible();
    void realmSet$visible(boolean visible);
}
