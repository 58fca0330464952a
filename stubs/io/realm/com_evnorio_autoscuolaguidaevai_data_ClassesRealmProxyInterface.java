// Stand-in for Realm Java: the proxy interface Realm generates for data.Classes,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

public interface com_evnorio_autoscuolaguidaevai_data_ClassesRealmProxyInterface {
    int realmGet$drivingSchool();
    void realmSet$drivingSchool(int drivingSchool);

    int realmGet$id();
    void realmSet$id(int id);

    int realmGet$licenseType();
    void realmSet$licenseType(int licenseType);

    String realmGet$studentSerializer();
    void realmSet$studentSerializer(String studentSerializer);
}
