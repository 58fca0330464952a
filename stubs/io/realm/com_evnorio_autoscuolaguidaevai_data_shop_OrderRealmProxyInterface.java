// Stand-in for Realm Java: the proxy interface Realm generates for data.shop.Order,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import com.evnorio.autoscuolaguidaevai.data.shop.PaymentMethod;
import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_shop_OrderRealmProxyInterface {
    int realmGet$company();
    void realmSet$company(int company);

    Date realmGet$createdDatetime();
    void realmSet$createdDatetime(Date createdDatetime);

    String realmGet$currency();
    void realmSet$currency(String currency);

    int realmGet$deliveryAddress();
    void realmSet$deliveryAddress(int deliveryAddress);

    String realmGet$description();
    void realmSet$description(String description);

    Date realmGet$editDatetime();
    void realmSet$editDatetime(Date editDatetime);

    int realmGet$id();
    void realmSet$id(int id);

    int realmGet$itemCount();
    void realmSet$itemCount(int itemCount);

    String realmGet$notes();
    void realmSet$notes(String notes);

    PaymentMethod realmGet$paymentMethod();
    void realmSet$paymentMethod(PaymentMethod paymentMethod);

    /**
     * Raw RealmList here, where Realm's generated interface names the element class.
     */
    RealmList realmGet$productLineSet();
    void realmSet$productLineSet(RealmList productLineSet);

    int realmGet$shippingCost();
    void realmSet$shippingCost(int shippingCost);

    int realmGet$status();
    void realmSet$status(int status);

    int realmGet$subTotalPrice();
    void realmSet$subTotalPrice(int subTotalPrice);

    int realmGet$totalPrice();
    void realmSet$totalPrice(int totalPrice);

    int realmGet$user();
    void realmSet$user(int user);
}
