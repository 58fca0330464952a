// Stand-in for Realm Java: the proxy interface Realm generates for data.School,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_SchoolRealmProxyInterface {
    boolean realmGet$acceptedDpa();
    void realmSet$acceptedDpa(boolean acceptedDpa);

    String realmGet$address();
    void realmSet$address(String address);

    String realmGet$advertisingImage();
    void realmSet$advertisingImage(String advertisingImage);

    String realmGet$cf();
    void realmSet$cf(String cf);

    String realmGet$city();
    void realmSet$city(String city);

    int realmGet$color();
    void realmSet$color(int color);

    String realmGet$country();
    void realmSet$country(String country);

    String realmGet$email();
    void realmSet$email(String email);

    String realmGet$fax();
    void realmSet$fax(String fax);

    boolean realmGet$hasRetargetingEnabled();
    void realmSet$hasRetargetingEnabled(boolean hasRetargetingEnabled);

    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$image();
    void realmSet$image(String image);

    boolean realmGet$isActive();
    void realmSet$isActive(boolean isActive);

    boolean realmGet$isGev();
    void realmSet$isGev(boolean isGev);

    boolean realmGet$isSmart();
    void realmSet$isSmart(boolean isSmart);

    String realmGet$latitude();
    void realmSet$latitude(String latitude);

    String realmGet$longitude();
    void realmSet$longitude(String longitude);

    String realmGet$magicLink();
    void realmSet$magicLink(String magicLink);

    boolean realmGet$mailConfirmed();
    void realmSet$mailConfirmed(boolean mailConfirmed);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$pec();
    void realmSet$pec(String pec);

    String realmGet$phone();
    void realmSet$phone(String phone);

    String realmGet$provincia();
    void realmSet$provincia(String provincia);

    Date realmGet$registrationDatetime();
    void realmSet$registrationDatetime(Date registrationDatetime);

    int realmGet$status();
    void realmSet$status(int status);

    String realmGet$vanName();
    void realmSet$vanName(String vanName);

    String realmGet$vatNumber();
    void realmSet$vatNumber(String vatNumber);

    String realmGet$zipCode();
    void realmSet$zipCode(String zipCode);
}
