// Stand-in for Realm Java: the proxy interface Realm generates for data.UserDriving,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import java.util.Date;

public interface com_evnorio_autoscuolaguidaevai_data_UserDrivingRealmProxyInterface {
    int realmGet$drivingSchool();
    void realmSet$drivingSchool(int drivingSchool);

    Date realmGet$endDate();
    void realmSet$endDate(Date endDate);

    int realmGet$id();
    void realmSet$id(int id);

    User realmGet$instructor();
    void realmSet$instructor(User instructor);

    boolean realmGet$isActive();
    void realmSet$isActive(boolean isActive);

    Date realmGet$startDate();
    void realmSet$startDate(Date startDate);

    User realmGet$student();
    void realmSet$student(User student);

    String realmGet$task_id();
    void realmSet$task_id(String task_id);

    String realmGet$unavailability();
    void realmSet$unavailability(String unavailability);

    Vehicle realmGet$vehicle();
    void realmSet$vehicle(Vehicle vehicle);
}
