// Stand-in for Realm Java: the proxy interface Realm generates for data.LicenseType,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import com.evnorio.autoscuolaguidaevai.data.Picture;
import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_LicenseTypeRealmProxyInterface {
    Date realmGet$createdDate();
    void realmSet$createdDate(Date createdDate);

    int realmGet$id();
    void realmSet$id(int id);

    boolean realmGet$isActive();
    void realmSet$isActive(boolean isActive);

    boolean realmGet$isRevision();
    void realmSet$isRevision(boolean isRevision);

    Date realmGet$lastUpdate();
    void realmSet$lastUpdate(Date lastUpdate);

    int realmGet$maxErrors();
    void realmSet$maxErrors(int maxErrors);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$note();
    void realmSet$note(String note);

    int realmGet$numberOfAnswer();
    void realmSet$numberOfAnswer(int numberOfAnswer);

    int realmGet$numberOfQuestions();
    void realmSet$numberOfQuestions(int numberOfQuestions);

    int realmGet$position();
    void realmSet$position(int position);

    Picture realmGet$thumb();
    void realmSet$thumb(Picture thumb);

    long realmGet$time();
    void realmSet$time(long time);
}
