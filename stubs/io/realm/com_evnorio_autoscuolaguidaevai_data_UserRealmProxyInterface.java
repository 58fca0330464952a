// Stand-in for Realm Java: the proxy interface Realm generates for data.User,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_UserRealmProxyInterface {
    String realmGet$address();
    void realmSet$address(String address);

    Date realmGet$birthdate();
    void realmSet$birthdate(Date birthdate);

    String realmGet$city();
    void realmSet$city(String city);

    String realmGet$country();
    void realmSet$country(String country);

    String realmGet$email();
    void realmSet$email(String email);

    Date realmGet$endVideosDatetime();
    void realmSet$endVideosDatetime(Date endVideosDatetime);

    boolean realmGet$hasEbook();
    void realmSet$hasEbook(boolean hasEbook);

    boolean realmGet$hasMiniVideoUnlocked();
    void realmSet$hasMiniVideoUnlocked(boolean hasMiniVideoUnlocked);

    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$image();
    void realmSet$image(String image);

    /**
     * Raw RealmList here; Realm's generated interface types this as a RealmList of the element
     * class.
     */
    RealmList realmGet$instructorClasses();
    void realmSet$instructorClasses(RealmList instructorClasses);

    boolean realmGet$isAdvActive();
    void realmSet$isAdvActive(boolean isAdvActive);

    boolean realmGet$isArchivied();
    void realmSet$isArchivied(boolean isArchivied);

    boolean realmGet$isPartnerActive();
    void realmSet$isPartnerActive(boolean isPartnerActive);

    Date realmGet$lastLogin();
    void realmSet$lastLogin(Date lastLogin);

    double realmGet$latitude();
    void realmSet$latitude(double latitude);

    LicenseType realmGet$licenseType();
    void realmSet$licenseType(LicenseType licenseType);

    double realmGet$longiture();
    void realmSet$longiture(double longiture);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$phone();
    void realmSet$phone(String phone);

    String realmGet$province();
    void realmSet$province(String province);

    Date realmGet$registrationDate();
    void realmSet$registrationDate(Date registrationDate);

    int realmGet$role();
    void realmSet$role(int role);

    int realmGet$school();
    void realmSet$school(int school);

    Date realmGet$startVideosDatetime();
    void realmSet$startVideosDatetime(Date startVideosDatetime);

    int realmGet$statusStudy();
    void realmSet$statusStudy(int statusStudy);

    String realmGet$surname();
    void realmSet$surname(String surname);

    RealmList realmGet$teacherClasses();
    void realmSet$teacherClasses(RealmList teacherClasses);

    String realmGet$udid();
    void realmSet$udid(String udid);

    int realmGet$videoState();
    void realmSet$videoState(int videoState);

    String realmGet$zipCode();
    void realmSet$zipCode(String zipCode);
}
