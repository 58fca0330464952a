/*
 * Holds one user account as Gson maps it to and from JSON, with plain getters and setters and no
 * logic of its own. SerializedName pairs tie snake_case keys to camelCase fields, and fields
 * without one use their Java name as the key. Profile, location, role membership and flag fields
 * sit side by side. Membership is kept both as int arrays of ids and as RealmLists of Classes. The
 * object is mutable and hands out its arrays, Dates and lists as stored, so a caller holding one
 * shares state with the account.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

/**
 * Account does not extend RealmObject, so Realm does not store it as an object; its RealmList
 * fields only carry Classes values.
 */
public class Account {

    private String address;
    /**
     * The names in the SerializedName annotations differ from several field names, so search for a field by
     * its annotation string as well as its Java name.
     */
    @SerializedName("admin_drivingschool")
    private int[] adminDrivingschool;
    /**
     * How the birth_date text becomes a Date depends on the Gson instance doing the parsing, not
     * on this class.
     */
    @SerializedName("birth_date")
    private Date birthdate;
    private String city;
    private String country;
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    /**
     * id stays 0 when the key is absent from the JSON.
     */
    private int id;
    private String image;
    @SerializedName("instructor_classes")
    private RealmList<Classes> instructorClasses;
    @SerializedName("instructor_lt_ds")
    private int[] instructorLtDs;
    @SerializedName("last_login")
    private Date lastLogin;
    /**
     * Numbers absent from the JSON keep their Java defaults, so a missing position reads as
     * latitude 0.0 and longitude 0.0, which the code cannot tell apart from a real coordinate.
     */
    private double latitude;
    @SerializedName("license_type")
    private LicenseType licenseType;
    private double longitude;
    /**
     * The JSON key firstname lands in name, so getName returns only the first name; the last name
     * comes from the separate surname key.
     */
    @SerializedName("firstname")
    private String name;
    private String password;
    private String phone;
    @SerializedName("driving_school")
    private School school;
    private String surname;
    @SerializedName("teacher_classes")
    private RealmList<Classes> teacherClasses;
    @SerializedName("teacher_lt_ds")
    private int[] teacherLtDs;
    private String udid;
    @SerializedName("provincia")
    private String province ;
    @SerializedName("registration_datetime")
    private Date registrationDate ;
    @SerializedName("zip_code")
    private String zipCode;
    /**
     * Gson builds Account with its no-argument constructor, so this initializer runs first: a
     * response without is_guest leaves the account a guest, and only an explicit false clears it.
     */
    @SerializedName("is_guest")
    private boolean isGuest = true;
    @SerializedName("accepted_privacy")
    private boolean acceptedPrivacy ;
    @SerializedName("is_winner_card")
    private boolean isWinnerCard;
    @SerializedName("is_playing_card")
    private boolean isPlayingCard;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored array itself, so writing to an element changes this account; the same
     * holds for the other int array getters.
     */
    public int[] getAdminDrivingschool() {
        return adminDrivingschool;
    }

    /**
     * Date is mutable and is returned as stored, so calling setTime on the result changes the
     * account's birth date.
     */
    public Date getBirthdate() {
        return birthdate;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * The RealmList field is handed out typed as List, so callers get the same list object, not a copy.
     */
    public List<Classes> getInstructorClasses() {
        return instructorClasses;
    }

    public int[] getInstructorLtDs() {
        return instructorLtDs;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public double getLatitude() {
        return latitude;
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public School getSchool() {
        return school;
    }

    public String getSurname() {
        return surname;
    }

    public List<Classes> getTeacherClasses() {
        return teacherClasses;
    }

    public int[] getTeacherLtDs() {
        return teacherLtDs;
    }

    public String getUdid() {
        return udid;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isAcceptedPrivacy() {
        return acceptedPrivacy;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public boolean isPlayingCard() {
        return isPlayingCard;
    }

    public boolean isWinnerCard() {
        return isWinnerCard;
    }

    public void setAcceptedPrivacy(boolean acceptedPrivacy) {
        this.acceptedPrivacy = acceptedPrivacy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminDrivingschool(int[] adminDrivingschool) {
        this.adminDrivingschool = adminDrivingschool;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * Writes the same field as setFacebookId, so the two setters are interchangeable.
     */
    public void setFacebook_id(String facebook_id) { this.facebookId = facebook_id; }

    /**
     * Assigns isGuest, the field behind the is_guest key that starts out true.
     */
    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * This takes a RealmList, while the getter returns List, so a list read back can be passed here only
     * after a cast to RealmList.
     */
    public void setInstructorClasses(RealmList<Classes> instructorClasses) {
        this.instructorClasses = instructorClasses;
    }

    public void setInstructorLtDs(int[] instructorLtDs) {
        this.instructorLtDs = instructorLtDs;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlayingCard(boolean playingCard) {
        isPlayingCard = playingCard;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * Same RealmList-in, List-out split as the instructor classes pair.
     */
    public void setTeacherClasses(RealmList<Classes> teacherClasses) {
        this.teacherClasses = teacherClasses;
    }

    public void setTeacherLtDs(int[] teacherLtDs) {
        this.teacherLtDs = teacherLtDs;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setWinnerCard(boolean winnerCard) {
        isWinnerCard = winnerCard;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
