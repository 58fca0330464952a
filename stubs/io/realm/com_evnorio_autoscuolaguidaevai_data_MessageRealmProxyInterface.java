// Stand-in for Realm Java: the proxy interface Realm generates for data.Message,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_MessageRealmProxyInterface {
    int realmGet$chat();
    void realmSet$chat(int chat);

    Date realmGet$createdDatetime();
    void realmSet$createdDatetime(Date createdDatetime);

    int realmGet$id();
    void realmSet$id(int id);

    Date realmGet$lastUpdate();
    void realmSet$lastUpdate(Date lastUpdate);

    String realmGet$message();
    void realmSet$message(String message);

    int realmGet$quiz();
    void realmSet$quiz(int quiz);

    int realmGet$receiver();
    void realmSet$receiver(int receiver);

    int realmGet$sender();
    void realmSet$sender(int sender);

    int realmGet$status();
    void realmSet$status(int status);
}
