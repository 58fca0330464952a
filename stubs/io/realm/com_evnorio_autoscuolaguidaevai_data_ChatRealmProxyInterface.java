// Stand-in for Realm Java: the proxy interface Realm generates for data.Chat,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import com.evnorio.autoscuolaguidaevai.data.User;
import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_ChatRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);

    boolean realmGet$isGuest();
    void realmSet$isGuest(boolean isGuest);

    String realmGet$lastMessage();
    void realmSet$lastMessage(String lastMessage);

    Date realmGet$lastMessageDatetime();
    void realmSet$lastMessageDatetime(Date lastMessageDatetime);

    Date realmGet$lastUpdate();
    void realmSet$lastUpdate(Date lastUpdate);

    int realmGet$numberNewMessages();
    void realmSet$numberNewMessages(int numberNewMessages);

    int realmGet$receiver();
    void realmSet$receiver(int receiver);

    int realmGet$role();
    void realmSet$role(int role);

    int realmGet$school();
    void realmSet$school(int school);

    int realmGet$status();
    void realmSet$status(int status);

    User realmGet$user1();
    void realmSet$user1(User user1);

    User realmGet$user2();
    void realmSet$user2(User user2);
}
