// Stand-in for Realm Java: the proxy interface Realm generates for data.VehicleDriving,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_VehicleDrivingRealmProxyInterface {
    Date realmGet$endDate();
    void realmSet$endDate(Date endDate);

    int realmGet$id();
    void realmSet$id(int id);

    Date realmGet$startDate();
    void realmSet$startDate(Date startDate);

    int realmGet$vehicle();
    void realmSet$vehicle(int vehicle);
}
