/*
 * Defines a Realm-stored user record whose Gson annotations map JSON keys onto its fields, and
 * which can also travel between Android components as a Parcelable. Static lookups open the
 * default Realm, find users by id, copy them out detached and close the Realm. The rx variants run
 * those lookups on an I/O thread and deliver on the Android main thread, while write stores one
 * user in a transaction. Parcel support carries only a subset of fields, and writeToParcel and the
 * Parcel constructor share one fixed order. Most accessors go through realmGet$/realmSet$ pairs,
 * password is held in a plain field, and getLicenseType fills in a default license type when none
 * is set.
 */
package com.evnorio.autoscuolaguidaevai.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_evnorio_autoscuolaguidaevai_data_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class User extends RealmObject implements Parcelable, com_evnorio_autoscuolaguidaevai_data_UserRealmProxyInterface {

    private int id;

    private String email;

    private String udid;

    @SerializedName("birth_date")
    private Date birthdate;

    @SerializedName("firstname")
    private String name;

    @SerializedName("last_login")
    private Date lastLogin;

    @SerializedName("registration_datetime")
    private Date registrationDate;

    @SerializedName("has_mini_video_unlocked")
    private boolean hasMiniVideoUnlocked;

    @SerializedName("end_videos_datetime")
    private Date endVideosDatetime;

    private String address;

    private String city;

    /**
     * JSON "is_archived" lands in isArchivied; the accessors keep that spelling.
     */
    @SerializedName("is_archived")
    private boolean isArchivied;

    @SerializedName("is_partner_active")
    private boolean isPartnerActive;

    @SerializedName("start_videos_datetime")
    private Date startVideosDatetime;

    @SerializedName("is_adv_active")
    private boolean isAdvActive;

    private String surname;

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("province")
    private String province;

    @SerializedName("video_state")
    private int videoState;

    private String country;

    private double latitude;

    private double longiture;

    @SerializedName("status_study")
    private int statusStudy;

    private String phone;

    private String image;

    private int school;

    @SerializedName("has_ebook")
    private boolean hasEbook;

    private int role;

    private String password;

    /**
     * To-many links to Classes, one list per JSON key; they are not written to a Parcel.
     */
    @SerializedName("teacher_classes")
    private RealmList<Classes> teacherClasses;

    @SerializedName("instructor_classes")
    private RealmList<Classes> instructorClasses;

    /**
     * May be null until getLicenseType fills it with a default.
     */
    @SerializedName("license_type")
    private LicenseType licenseType;

    /**
     * Rebuilds a user from a Parcel in the exact order writeToParcel used. Fields the Parcel does
     * not carry, such as birthdate, registration and video dates, the boolean flags, password,
     * licenseType and both class lists, keep their Java defaults.
     */
    protected User(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These -1 defaults match the no-arg constructor and are then replaced by the last two
        // values read from the Parcel.
        realmSet$school(-1);
        realmSet$role(-1);
        // The reads assign fields directly rather than calling realmSet$, and each read must line
        // up with the matching write in writeToParcel.
        id = in.readInt();
        // lastLogin travels as epoch milliseconds from getTime(), so new Date(ms) restores the
        // same instant. For example, 0 comes back as the epoch; -1 stands for an unset lastLogin.
        long lastLoginMs = in.readLong();
        lastLogin = lastLoginMs != -1 ? new Date(lastLoginMs) : null;
        email = in.readString();
        udid = in.readString();
        name = in.readString();
        surname = in.readString();
        address = in.readString();
        city = in.readString();
        zipCode = in.readString();
        province = in.readString();
        country = in.readString();
        latitude = in.readDouble();
        longiture = in.readDouble();
        phone = in.readString();
        image = in.readString();
        school = in.readInt();
        role = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR to turn a Parcel back into a User through the
     * Parcel constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new User[size];
        }
    };

    public User(){
        // Realm proxy instances need their object context bound
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // school and role start at -1 instead of Java's default 0, so a fresh user never reads as
        // school 0 or role 0.
        realmSet$school(-1);
        realmSet$role(-1);
    }

    /**
     * Always emits a User: an unknown id yields a blank unmanaged User (id 0, school and role -1)
     * rather than null, which a Single cannot carry.
     */
    public static Single<User> rxUserFilter(int id){
        return Single.<User>create(emitter -> emitter.onSuccess(userFilter(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the users found for the given ids in array order. Ids with no row are left out, so the
     * list can be shorter than the array, and an empty array gives an empty list.
     */
    public static Single<List<User>> rxUserFilter(int array[]){
        return Single.<List<User>>create(emitter -> emitter.onSuccess(userFilter(array)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a detached copy of the first user with the given id, or the fresh default User when
     * none exists. The query runs inside a transaction that is committed before the Realm closes.
     */
    private static User userFilter(int id){

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Default result, kept when the query below finds nothing.
        User user = new User();

        RealmQuery<User> query = realm.where(User.class);
        query.equalTo("id", id);
        User persistent = query.findFirst();

        // copyFromRealm is only ever called with a non-null query result.
        if (persistent!=null) user = realm.copyFromRealm(persistent);

        realm.commitTransaction();
        realm.close();
        return user;
    }

    /**
     * Queries each id separately inside one transaction. For example, ids {3, 99, 3} with no user
     * 99 give [copy of 3, copy of 3]; a repeated id yields a separate copy each time.
     */
    private static List<User> userFilter(int array[]){
        List<User> list = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        for (int id: array) {
            RealmQuery<User> query = realm.where(User.class);
            query.equalTo("id", id);
            User user = query.findFirst();
            // Each match is copied out so the list stays usable after the Realm closes below.
            if (user!=null) list.add(realm.copyFromRealm(user));
        }
        realm.commitTransaction();
        realm.close();
        return list;
    }

    /**
     * Stores a single user via copyToRealmOrUpdate between beginTransaction() and commitTransaction(),
     * then closes the realm obtained here.
     */
    public static void write(User user){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();
        realm.close();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public Date getBirthdate() {
        return realmGet$birthdate();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public Date getEndVideosDatetime() {
        return realmGet$endVideosDatetime();
    }

    public boolean isHasEbook() {
        return realmGet$hasEbook();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public Date getLastLogin() {
        return realmGet$lastLogin();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    /**
     * Lazily fills in a default license type when none is set, with id LicenseType.AB, name "A, B"
     * and revision false. The default is stored on this user through realmSet$, so later calls
     * return the same instance instead of building a new one.
     */
    public LicenseType getLicenseType() {

        if (realmGet$licenseType()==null){
            realmSet$licenseType(new LicenseType());
            realmGet$licenseType().setId(LicenseType.AB);
            realmGet$licenseType().setName("A, B");
            realmGet$licenseType().setRevision(false);
        }

        return realmGet$licenseType();
    }

    public double getLongiture() {
        return realmGet$longiture();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Plain field read; password has no realmGet$ counterpart.
     */
    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getProvince() {
        return realmGet$province();
    }

    public Date getRegistrationDate() {
        return realmGet$registrationDate();
    }

    public int getSchool() {
        return realmGet$school();
    }

    public String getSurname() {
        return realmGet$surname();
    }

    public Date getStartVideosDatetime() {
        return realmGet$startVideosDatetime();
    }

    public int getVideoState() {
        return realmGet$videoState();
    }

    public int getStatusStudy() {
        return realmGet$statusStudy();
    }

    public String getUdid() {
        return realmGet$udid();
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public int getRole() {
        return realmGet$role();
    }


    public boolean isArchivied() {
        return realmGet$isArchivied();
    }

    public boolean isAdvActive() {
        return realmGet$isAdvActive();
    }

    public boolean isHasMiniVideoUnlocked() {
        return realmGet$hasMiniVideoUnlocked();
    }

    public boolean isPartnerActive() {
        return realmGet$isPartnerActive();
    }

    /**
     * Zero means the Parcel content holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setArchivied(boolean archivied) {
        realmSet$isArchivied(archivied);
    }

    public void setBirthdate(Date birthdate) {
        realmSet$birthdate(birthdate);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setEndVideosDatetime(Date endVideosDatetime) {
        realmSet$endVideosDatetime(endVideosDatetime);
    }

    public void setHasEbook(boolean hasEbook) {
        realmSet$hasEbook(hasEbook);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setLastLogin(Date lastLogin) {
        realmSet$lastLogin(lastLogin);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLicenseType(LicenseType licenseType) {
        realmSet$licenseType(licenseType);
    }

    public void setLongiture(double longiture) {
        realmSet$longiture(longiture);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public void setRegistrationDate(Date registrationDate) {
        realmSet$registrationDate(registrationDate);
    }

    public void setRole(int role) {
        realmSet$role(role);
    }

    public void setSchool(int school) {
        realmSet$school(school);
    }

    public void setSurname(String surname) {
        realmSet$surname(surname);
    }

    public void setStartVideosDatetime(Date startVideosDatetime) {
        realmSet$startVideosDatetime(startVideosDatetime);
    }

    public void setVideoState(int videoState) {
        realmSet$videoState(videoState);
    }

    public void setStatusStudy(int statusStudy) {
        realmSet$statusStudy(statusStudy);
    }

    public void setUdid(String udid) {
        realmSet$udid(udid);
    }

    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public void setAdvActive(boolean advActive) {
        realmSet$isAdvActive(advActive);
    }

    public void setHasMiniVideoUnlocked(boolean miniVideoUnlocked) {
        realmSet$hasMiniVideoUnlocked(miniVideoUnlocked);
    }

    public void setPartnerActive(boolean partnerActive) {
        realmSet$isPartnerActive(partnerActive);
    }

    public RealmList<Classes> getTeacherClasses() {
        return realmGet$teacherClasses();
    }

    public void setTeacherClasses(RealmList<Classes> teacherClasses) {
        realmSet$teacherClasses(teacherClasses);
    }

    public RealmList<Classes> getInstructorClasses() {
        return realmGet$instructorClasses();
    }

    public void setInstructorClasses(RealmList<Classes> instructorClasses) {
        realmSet$instructorClasses(instructorClasses);
    }

    /**
     * Must write in the same order the Parcel constructor reads. An unset lastLogin is written as
     * -1. Null strings are accepted by writeString and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        // getTime() gives epoch milliseconds, so a login at 1500 ms is written as 1500 and read
        // back as new Date(1500).
        dest.writeLong(realmGet$lastLogin() != null ? realmGet$lastLogin().getTime() : -1);
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$udid());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$surname());
        dest.writeString(realmGet$address());
        dest.writeString(realmGet$city());
        dest.writeString(realmGet$zipCode());
        dest.writeString(realmGet$province());
        dest.writeString(realmGet$country());
        // Latitude and longiture are doubles sitting between string fields; reading them with any
        // other Parcel method would shift every later field.
        dest.writeDouble(realmGet$latitude());
        dest.writeDouble(realmGet$longiture());
        dest.writeString(realmGet$phone());
        dest.writeString(realmGet$image());
        // school and role go last, matching the final two reads in the Parcel constructor.
        dest.writeInt(realmGet$school());
        dest.writeInt(realmGet$role());
    }

    /**
     * Raw field accessors that back the public getters and setters; Realm's proxy classes override
     * them for objects tied to a Realm.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public Date realmGet$birthdate() {
        return birthdate;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public Date realmGet$endVideosDatetime() {
        return endVideosDatetime;
    }

    @Override
    public boolean realmGet$hasEbook() {
        return hasEbook;
    }

    @Override
    public boolean realmGet$hasMiniVideoUnlocked() {
        return hasMiniVideoUnlocked;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    /**
     * Returns the raw RealmList type; getInstructorClasses hands it out as RealmList<Classes>
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$instructorClasses() {
        return instructorClasses;
    }

    @Override
    public boolean realmGet$isAdvActive() {
        return isAdvActive;
    }

    @Override
    public boolean realmGet$isArchivied() {
        return isArchivied;
    }

    @Override
    public boolean realmGet$isPartnerActive() {
        return isPartnerActive;
    }

    @Override
    public Date realmGet$lastLogin() {
        return lastLogin;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public LicenseType realmGet$licenseType() {
        return licenseType;
    }

    @Override
    public double realmGet$longiture() {
        return longiture;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public Date realmGet$registrationDate() {
        return registrationDate;
    }

    @Override
    public int realmGet$role() {
        return role;
    }

    @Override
    public int realmGet$school() {
        return school;
    }

    @Override
    public Date realmGet$startVideosDatetime() {
        return startVideosDatetime;
    }

    @Override
    public int realmGet$statusStudy() {
        return statusStudy;
    }

    @Override
    public String realmGet$surname() {
        return surname;
    }

    /**
     * Raw RealmList like instructorClasses; getTeacherClasses exposes it as RealmList<Classes>.
     */
    @Override
    public RealmList realmGet$teacherClasses() {
        return teacherClasses;
    }

    @Override
    public String realmGet$udid() {
        return udid;
    }

    @Override
    public int realmGet$videoState() {
        return videoState;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$birthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$endVideosDatetime(Date endVideosDatetime) {
        this.endVideosDatetime = endVideosDatetime;
    }

    @Override
    public void realmSet$hasEbook(boolean hasEbook) {
        this.hasEbook = hasEbook;
    }

    @Override
    public void realmSet$hasMiniVideoUnlocked(boolean hasMiniVideoUnlocked) {
        this.hasMiniVideoUnlocked = hasMiniVideoUnlocked;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked here.
     */
    @Override
    public void realmSet$instructorClasses(RealmList instructorClasses) {
        this.instructorClasses = instructorClasses;
    }

    @Override
    public void realmSet$isAdvActive(boolean isAdvActive) {
        this.isAdvActive = isAdvActive;
    }

    @Override
    public void realmSet$isArchivied(boolean isArchivied) {
        this.isArchivied = isArchivied;
    }

    @Override
    public void realmSet$isPartnerActive(boolean isPartnerActive) {
        this.isPartnerActive = isPartnerActive;
    }

    @Override
    public void realmSet$lastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Also used by getLicenseType to store its default license type.
     */
    @Override
    public void realmSet$licenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    @Override
    public void realmSet$longiture(double longiture) {
        this.longiture = longiture;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$registrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    /**
     * Called from both constructors to set the -1 default before any real role is known.
     */
    @Override
    public void realmSet$role(int role) {
        this.role = role;
    }

    /**
     * Like role, set to -1 by both constructors, and in the Parcel constructor overwritten by the
     * read value.
     */
    @Override
    public void realmSet$school(int school) {
        this.school = school;
    }

    @Override
    public void realmSet$startVideosDatetime(Date startVideosDatetime) {
        this.startVideosDatetime = startVideosDatetime;
    }

    @Override
    public void realmSet$statusStudy(int statusStudy) {
        this.statusStudy = statusStudy;
    }

    @Override
    public void realmSet$surname(String surname) {
        this.surname = surname;
    }

    /**
     * Takes a raw RealmList; setTeacherClasses passes its typed list through here.
     */
    @Override
    public void realmSet$teacherClasses(RealmList teacherClasses) {
        this.teacherClasses = teacherClasses;
    }

    @Override
    public void realmSet$udid(String udid) {
        this.udid = udid;
    }

    @Override
    public void realmSet$videoState(int videoState) {
        this.videoState = videoState;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
