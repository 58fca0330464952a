// Stand-in for Realm Java: the proxy interface Realm generates for data.TeachersInstructors
// (io.realm.com_evnorio_autoscuolaguidaevai_data_TeachersInstructorsRealmProxyInterface, shrunk to b1),
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

public interface b1 {
    int realmGet$id();
    void realmSet$id(int id);

    y realmGet$instructors();
    void realmSet$instructors(y instructors);

    y realmGet$teachers();
    void realmSet$teachers(y teachers);
}
