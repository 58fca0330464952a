/*
 * Checks how the models store and read back what the server's JSON gives them: topic filters by
 * licence type, a school colour kept across answers, the instructor's active drivings, messages of
 * a chat, and a user through a Parcel. rows parses single-quoted JSON into a list with the
 * project's Gson; first subscribes to a Single and waits for its value.
 */
package com.evnorio.autoscuolaguidaevai.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;
import com.evnorio.autoscuolaguidaevai.network.retrofit.Toolbox;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** The stored-data rules of the models, as the server's JSON reaches them. */
public class StoredDataTest extends AppTest {

    private static <T> List<T> rows(Class<T[]> type, String json) {
        // Single quotes keep the JSON free of escapes; replace turns them into double quotes, so
        // no value may hold an apostrophe. The ArrayList makes the list writable.
        return new ArrayList<>(Arrays.asList(Toolbox.getProjectGson().fromJson(json.replace('\'', '"'), type)));
    }

    private static <T> T first(io.reactivex.Single<T> single) throws Exception {
        Object[] out = new Object[1];
        // Only a non-null value ends the wait.
        single.subscribe(v -> out[0] = v);
        await(() -> out[0] != null);
        @SuppressWarnings("unchecked") T value = (T) out[0];
        return value;
    }

    @Test
    public void topicsOfALicenceTypeAndItsChildrenWithoutVideosByPosition() {
        Topic.write(rows(Topic[].class, "[{'id':1,'license_type':23,'position':2,'modified_datetime':'2024-01-05'},"
                + "{'id':2,'license_type':21,'position':1,'modified_datetime':'2024-03-01'},"
                + "{'id':3,'license_type':21,'position':3,'is_video':true,'modified_datetime':'2024-02-01'},"
                + "{'id':4,'license_type':22,'position':0,'modified_datetime':'2024-04-01'}]"));
        // Of four rows, the filter keeps ids 2 and 1, ordered by position (1, then 2); id 3 is
        // dropped as a video, id 4 by its type.
        List<Topic> topics = Topic.listTopicFilter(LicenseType.CQC_COMMON_CQC_PEOPLE);
        assertEquals(2, topics.size());
        assertEquals(2, topics.get(0).getId());
        assertEquals(1, topics.get(1).getId());
        assertEquals(1, Topic.listTopicFilter(LicenseType.CQC_PEOPLE).size());

        // The type's last update is the newest modified date among its topics; a type with none
        // gives Date(0).
        assertEquals(topics.get(0).getLastUpdate(), Topic.getLastUpdate(LicenseType.CQC_COMMON));
        assertEquals(new Date(0), Topic.getLastUpdate(LicenseType.AB));
    }

    @Test
    public void schoolColourKeptAcrossServerAnswersAndChangedByThePicker() throws Exception {
        School.write(rows(School[].class, "[{'id':1,'is_active':true},{'id':2},{'id':3,'is_active':true}]"));
        School picked = School.readSchool(1);
        // A school read without a colour gets a default colour.
        assertEquals(-18611, picked.getColor());
        picked.setColor(7);
        School.write(picked);
        assertEquals(7, School.readSchool(1).getColor());

        // A later server answer changes the name but keeps the colour chosen on the device.
        School.write(rows(School[].class, "[{'id':1,'name':'New','is_active':true}]"));
        assertEquals(7, School.readSchool(1).getColor());
        assertEquals("New", School.readSchool(1).getName());
        // An id never stored gives back an empty school with id 0 rather than null.
        assertEquals(0, School.readSchool(9).getId());
        login("owner@school.test", "owner-pass", 1, 0);
        School[] accepted = new School[1];
        RetroSchoolController.acceptDpa(1, new SingleObserver<School>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(School school) { accepted[0] = school; }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
        });
        await(() -> accepted[0] != null);
        assertTrue(School.readSchool(1).isAcceptedDpa());
        // Storing the DPA acceptance from the server keeps the local colour as well.
        assertEquals(7, School.readSchool(1).getColor());

        // Only active schools among those asked for are listed: 2 is inactive and 9 was never
        // stored; 3 comes before 1.
        List<School> active = School.listSchoolFilter(new ArrayList<>(Arrays.asList(1, 2, 3, 9)));
        assertEquals(2, active.size());
        assertEquals(3, active.get(0).getId());
        assertEquals(1, active.get(1).getId());
    }

    @Test
    public void drivingsOfAnInstructorAreTheActiveOnesOfTheLastList() {
        UserDriving.write(rows(UserDriving[].class, "[{'id':1,'is_active':true,'instructor':{'id':5}},"
                + "{'id':2,'is_active':false,'instructor':{'id':5}},{'id':3,'is_active':true,'instructor':{'id':6}},"
                + "{'id':4,'is_active':true}]"));
        // Only the active drivings of instructor 5: id 2 is inactive, and ids 3 and 4 belong to
        // another instructor or none.
        List<UserDriving> drivings = UserDriving.read(5);
        assertEquals(1, drivings.size());
        assertEquals(1, drivings.get(0).getId());

        // A new write replaces the earlier list, so instructor 5 is left with none.
        UserDriving.write(rows(UserDriving[].class, "[{'id':7,'is_active':true,'instructor':{'id':6}}]"));
        assertEquals(0, UserDriving.read(5).size());
        assertEquals(7, UserDriving.read(6).get(0).getId());
        UserDriving.delete();
        assertEquals(0, UserDriving.read(6).size());
    }

    @Test
    public void aDrivingStoredThroughVehicleKeepsTheStoredVehicles() throws Exception {
        Vehicle.write(rows(Vehicle[].class, "[{'id':1,'name':'Panda'},{'id':2,'name':'Golf'}]"));
        // A driving passed to Vehicle.write is stored as a driving, and the two vehicles stored
        // before are kept.
        Vehicle.write(rows(UserDriving[].class, "[{'id':7,'is_active':true,'instructor':{'id':5},'vehicle':{'id':2}}]").get(0));
        assertEquals(2, first(Vehicle.rxRead()).size());
        assertEquals(7, UserDriving.read(5).get(0).getId());
    }

    @Test
    public void aUserWithoutALastLoginTravelsInAParcel() {
        User user = rows(User[].class, "[{'id':4,'firstname':'Anna'}]").get(0);
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // The parcel is rewound so reading starts where writing began.
        parcel.setDataPosition(0);
        User back = User.CREATOR.createFromParcel(parcel);
        assertEquals("Anna", back.getName());
        assertNull(back.getLastLogin());
    }

    @Test
    public void messagesOfAChatNewestFirst() throws Exception {
        Message.write(rows(Message[].class, "[{'id':1,'chat':1,'created_datetime':'2024-03-01','last_update':'2024-03-09'},"
                + "{'id':2,'chat':1,'created_datetime':'2024-03-03','last_update':'2024-03-04'},"
                + "{'id':3,'chat':2,'created_datetime':'2024-03-05','last_update':'2024-03-10'},"
                + "{'id':4,'chat':1,'created_datetime':'2024-03-02','last_update':'2024-03-02'}]"));
        // Chat 1 has three messages, newest created first: 2 (03-03), 4 (03-02), then 1 (03-01).
        List<Message> messages = first(Message.rxListMessageChatFilter(1));
        assertEquals(3, messages.size());
        assertEquals(2, messages.get(0).getId());
        assertEquals(4, messages.get(1).getId());
        // The chat's last update is the latest last_update among its messages: id 1's 03-09, later
        // than 03-04 and 03-02. A chat with no messages gives Date(0).
        assertEquals(messages.get(2).getLastUpdate(), first(Message.rxLastUpdate(1)));
        assertEquals(new Date(0), first(Message.rxLastUpdate(3)));
        Message.delete();
        // delete removes the messages of every chat, not just chat 1.
        assertEquals(0, Message.listMessageChatFilter(2).size());
    }
}
