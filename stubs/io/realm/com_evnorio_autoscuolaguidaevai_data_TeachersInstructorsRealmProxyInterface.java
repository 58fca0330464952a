// Stand-in for Realm Java: the proxy interface Realm generates for data.TeachersInstructors,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

public interface com_evnorio_autoscuolaguidaevai_data_TeachersInstructorsRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);

    RealmList realmGet$instructors();
    void realmSet$instructors(RealmList instructors);

    RealmList realmGet$teachers();
    void realmSet$teachers(RealmList teachers);
}
