// Stand-in for Realm Java: the proxy interface Realm generates for data.Vehicle
// (io.realm.com_evnorio_autoscuolaguidaevai_data_VehicleRealmProxyInterface, shrunk to l1),
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

public interface l1 {
    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$licensePlate();
    void realmSet$licensePlate(String licensePlate);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$type();
    void realmSet$type(String type);
}
