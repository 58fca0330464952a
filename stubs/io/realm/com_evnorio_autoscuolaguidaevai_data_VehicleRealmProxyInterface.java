// Stand-in for Realm Java: the proxy interface Realm generates for data.Vehicle,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

public interface com_evnorio_autoscuolaguidaevai_data_VehicleRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$licensePlate();
    void realmSet$licensePlate(String licensePlate);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$type();
    void realmSet$type(String type);
}
