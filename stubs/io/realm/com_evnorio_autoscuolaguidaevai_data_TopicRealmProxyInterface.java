// Stand-in for Realm Java: the proxy interface Realm generates for data.Topic,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import com.evnorio.autoscuolaguidaevai.data.Picture;
import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_TopicRealmProxyInterface {
    Date realmGet$createdDate();
    void realmSet$createdDate(Date createdDate);

    int realmGet$id();
    void realmSet$id(int id);

    boolean realmGet$isActive();
    void realmSet$isActive(boolean isActive);

    boolean realmGet$isVideo();
    void realmSet$isVideo(boolean isVideo);

    Date realmGet$lastUpdate();
    void realmSet$lastUpdate(Date lastUpdate);

    int realmGet$licenseType();
    void realmSet$licenseType(int licenseType);

    String realmGet$name();
    void realmSet$name(String name);

    int realmGet$numberQuestion();
    void realmSet$numberQuestion(int numberQuestion);

    int realmGet$position();
    void realmSet$position(int position);

    Picture realmGet$thumb();
    void realmSet$thumb(Picture thumb);
}
