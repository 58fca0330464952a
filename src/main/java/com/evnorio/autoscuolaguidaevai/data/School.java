/*
 * Stores school records in the default Realm and reads them back as detached copies. Each static
 * helper opens the default instance, works inside one transaction and closes it, so any object it
 * returns is a copyFromRealm copy that stays readable after the close. Before copyToRealmOrUpdate,
 * both write methods bring the color field into line between an incoming school and the stored
 * school with the same id. The two rx methods run readSchool and listSchoolFilter on the io
 * scheduler and deliver the result on the Android main thread.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_evnorio_autoscuolaguidaevai_data_SchoolRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class School extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_SchoolRealmProxyInterface {

    /**
     * Values meant for the status field; the constructor starts every school at PAGATO, but
     * setStatus stores any int without checking it against these four.
     */
    public static final int PAGATO = 0;
    public static final int IN_SCADENZA = 1;
    public static final int INSOLUTO = 2;
    public static final int BLOCCATO = 3;

    private int id;
    private String name;
    private String country;
    private String city;
    private String phone;
    private String email;
    private String fax;
    private String address;
    /**
     * Gson reads the snake_case JSON key named in SerializedName into the field below; fields
     * without the annotation use their own name as the key.
     */
    @SerializedName("vat_number")
    private String vatNumber;
    @SerializedName("registration_datetime")
    private Date registrationDatetime;
    @SerializedName("vat_name")
    private String vanName;
    @SerializedName("c_f")
    private String cf;
    @SerializedName("mail_confirmed")
    private boolean mailConfirmed;
    @SerializedName("zip_code")
    private String zipCode;
    private String provincia;
    private String pec;
    @SerializedName("advertising_image")
    private String advertisingImage;
    @SerializedName("is_smart")
    private boolean isSmart;
    @SerializedName("is_gev")
    private boolean isGev;
    private String image;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("accepted_dpa")
    private boolean acceptedDpa;
    @SerializedName("magic_link")
    private String magicLink;
    @SerializedName("has_retargeting_enabled")
    private boolean hasRetargetingEnabled;
    private String latitude;
    private String longitude;
    /**
     * The constructor gives this -18611. write(List) carries the stored one across when a stored
     * school has the same id; write(School) stores the school's own, as the colour picker sets it.
     */
    private int color;

    /**
     * Set to PAGATO by the constructor and changed only through setStatus or realmSet$status in
     * this class.
     */
    private int status;

    /**
     * Every new School starts with color -18611 and status PAGATO, including the empty one
     * readSchool returns on a miss; every other field keeps its Java default of 0, false or null.
     */
    public School() {

        super();
        // When the instance is a Realm proxy subclass, its object context is injected first, so
        // the two setters below already go through the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$color(-18611);
        realmSet$status(PAGATO);

    }

    /**
     * If a stored school has the same id, its color is set from the incoming school before the
     * incoming school is passed to copyToRealmOrUpdate. An id with no stored match is simply passed on.
     */
    public static void write(School school) {

        // Each static helper repeats this pattern: open the default instance, work in a
        // transaction, commit, then close to release this thread's reference.
        final Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // The lookup runs inside the transaction, so the color change on the stored row and the
        // save below commit together.
        final School temp_school = realm
                .where(School.class)
                .equalTo("id", school.getId())
                .findFirst();

        // an already stored school takes the incoming school's color
        if (temp_school != null)
            temp_school.setColor(school.getColor());

        // The stored row was just given the incoming color, so the saved row ends with the
        // incoming school's color whether or not it existed before.
        realm.copyToRealmOrUpdate(school);

        realm.commitTransaction();

        realm.close();

    }

    /**
     * Example: a stored school with id 7 has color 5 and an incoming school with id 7 has color
     * -18611; the incoming color becomes 5 before the save, so saved colors survive a fresh list.
     * The nested loop makes one comparison per pair, incoming count times stored count.
     */
    public static void write(final List<School> schoolList) {

        final Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // All stored schools are read in the same transaction as the save, so the color lookup and
        // the update see one state.
        final List<School> tempSchools = realm.where(School.class).findAll();

        for (School school: schoolList)
            for (School tempSchool: tempSchools)
                if (school.getId() == tempSchool.getId())
                    school.setColor(tempSchool.getColor());

        // Rows are matched by primary key: a matching row is overwritten with every field of the
        // incoming object, and a new key is inserted.
        realm.copyToRealmOrUpdate(schoolList);

        realm.commitTransaction();
        // The commit must come before the close; closing the instance with a transaction still
        // open would lose the writes.
        realm.close();

    }

    /**
     * Never returns null. On a miss the result is a new School with id 0, null strings, color
     * -18611 and status PAGATO, so a caller can spot a miss when getId() differs from the id it
     * asked for, unless that id was 0.
     */
    public static School readSchool(final int id) {

        final Realm realm = Realm.getDefaultInstance();

        // The read is wrapped in a transaction like the writes; nothing is modified, so the commit
        // stores no changes.
        realm.beginTransaction();

        School school = new School();

        School realm_school = realm
                .where(School.class)
                .equalTo("id", id)
                .findFirst();

        // copyFromRealm detaches the row, so the returned object stays readable after
        // realm.close() below.
        if (realm_school != null)
            school = realm.copyFromRealm(realm_school);

        realm.commitTransaction();

        realm.close();

        return school;

    }

    /**
     * Looks up the ids in reverse order and keeps only schools whose isActive is true. Ids without
     * an active match are skipped, and a repeated id gives a repeated school. The list passed in
     * is reversed in place. Example: ids [3, 5, 7] with school 5 inactive returns [7, 3] and
     * leaves ids as [7, 5, 3].
     */
    public static List<School> listSchoolFilter(List<Integer> ids) {

        Collections.reverse(ids);

        final Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        List<School> schools = new ArrayList<>();

        for (Integer i : ids) {

            // The query names the stored field isActive, not the getter; a found school still
            // belongs to the open realm until it is copied below.
            School temp_school = realm
                    .where(School.class)
                    .equalTo("id", i)
                    .equalTo("isActive", true)
                    .findFirst();

            if (temp_school != null) {

                schools.add(temp_school);

            }

        }

        // One copyFromRealm call detaches all found schools before the close; if nothing matched,
        // the result is an empty list.
        List<School> to_send = realm.copyFromRealm(schools);

        realm.commitTransaction();

        realm.close();

        return to_send;

    }

    /**
     * A cold Single: nothing runs until it is subscribed. The lookup runs on the io scheduler and
     * the result arrives on the Android main thread, and any exception thrown in subscribe reaches
     * the subscriber as onError. The ids list is reversed at subscription time, not when this
     * method is called.
     */
    public static Single<List<School>> rxListSchoolFilter(List<Integer> ids) {

        return Single.create(new SingleOnSubscribe<List<School>>() {
            @Override
            public void subscribe(SingleEmitter<List<School>> e) throws Exception {

                e.onSuccess(listSchoolFilter(ids));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Threading matches rxListSchoolFilter; readSchool never returns null, so onSuccess always
     * receives a School unless Realm throws first.
     */
    public static Single<School> rxSchool(final int id) {

        return Single.create(new SingleOnSubscribe<School>() {
            @Override
            public void subscribe(SingleEmitter<School> e) throws Exception {

                e.onSuccess(readSchool(id));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Every public accessor goes through the matching realmGet$ or realmSet$ method rather than
     * the field, so a proxy subclass that overrides those methods reads and writes the stored row
     * instead.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(final int id) {

        realmSet$id(id);

    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {

        realmSet$name(name);

    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(final String country) {

        realmSet$country(country);

    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(final String city) {

        realmSet$city(city);

    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(final String phone) {

        realmSet$phone(phone);

    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(final String email) {

        realmSet$email(email);

    }

    public String getFax() {
        return realmGet$fax();
    }

    public void setFax(final String fax) {

        realmSet$fax(fax);

    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(final String address) {

        realmSet$address(address);

    }

    public String getVatNumber() {
        return realmGet$vatNumber();
    }

    public void setVatNumber(final String vatNumber) {

        realmSet$vatNumber(vatNumber);

    }

    public Date getRegistrationDatetime() {
        return realmGet$registrationDatetime();
    }

    public void setRegistrationDatetime(final Date registrationDatetime) {

        realmSet$registrationDatetime(registrationDatetime);

    }

    public String getVanName() {
        return realmGet$vanName();
    }

    public void setVanName(final String vanName) {

        realmSet$vanName(vanName);

    }

    public String getCf() {
        return realmGet$cf();
    }

    public void setCf(final String cf) {

        realmSet$cf(cf);

    }

    public boolean getMailConfirmed() {
        return realmGet$mailConfirmed();
    }

    /**
     * The Boolean argument is unboxed when it is stored, so passing null throws
     * NullPointerException.
     */
    public void setMailConfirmed(final Boolean mailConfirmed) {

        realmSet$mailConfirmed(mailConfirmed);

    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(final String zipCode) {

        realmSet$zipCode(zipCode);

    }

    public String getProvincia() {
        return realmGet$provincia();
    }

    public void setProvincia(final String provincia) {

        realmSet$provincia(provincia);

    }

    public String getPec() {
        return realmGet$pec();
    }

    public void setPec(final String pec) {

        realmSet$pec(pec);

    }

    public String getAdvertisingImage() {
        return realmGet$advertisingImage();
    }

    public void setAdvertisingImage(final String advertisingImage) {

        realmSet$advertisingImage(advertisingImage);

    }

    /**
     * These two flags have no public setter in this class; realmSet$isSmart and realmSet$isGev, or
     * Gson filling the fields during deserialization, set them.
     */
    public boolean isSmart() {
        return realmGet$isSmart();
    }

    public boolean isGev() {
        return realmGet$isGev();
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(final String image) {

        realmSet$image(image);

    }

    /**
     * Like setMailConfirmed, this unboxes its Boolean, so null throws NullPointerException.
     */
    public void setActive(final Boolean active) {

        realmSet$isActive(active);

    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public boolean isAcceptedDpa() {
        return realmGet$acceptedDpa();
    }

    public void setAcceptedDpa(final boolean acceptedDpa) {

        realmSet$acceptedDpa(acceptedDpa);

    }

    public String getMagicLink() {
        return realmGet$magicLink();
    }

    public void setMagicLink(final String magicLink) {

        realmSet$magicLink(magicLink);

    }

    public boolean isHasRetargetingEnabled() {
        return realmGet$hasRetargetingEnabled();
    }

    public void setHasRetargetingEnabled(final boolean hasRetargetingEnabled) {

        realmSet$hasRetargetingEnabled(hasRetargetingEnabled);

    }

    /**
     * Both coordinates are kept and returned as strings; nothing here parses them into numbers.
     */
    public String getLatitude() {
        return realmGet$latitude();
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLatitudine(final String lat) {

        realmSet$latitude(lat);

    }

    public void setLongitudine(final String longitudine) {

        realmSet$longitude(longitudine);

    }

    public int getColor() {
        return realmGet$color();
    }

    /**
     * Both write methods use this to carry color between an incoming school and its stored match.
     */
    public void setColor(final int color) {

        realmSet$color(color);

    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(final int status) {

        realmSet$status(status);

    }

    /**
     * The accessors from here on implement the proxy interface over the plain fields; on an
     * unmanaged School they are the storage itself.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(final int id) {

        this.id = id;

    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(final String name) {

        this.name = name;

    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {

        this.country = country;

    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {

        this.city = city;

    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {

        this.phone = phone;

    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {

        this.email = email;

    }

    @Override
    public String realmGet$fax() {
        return fax;
    }

    @Override
    public void realmSet$fax(String fax) {

        this.fax = fax;

    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {

        this.address = address;

    }

    @Override
    public String realmGet$vatNumber() {
        return vatNumber;
    }

    @Override
    public void realmSet$vatNumber(String vatNumber) {

        this.vatNumber = vatNumber;

    }

    @Override
    public Date realmGet$registrationDatetime() {
        return registrationDatetime;
    }

    @Override
    public void realmSet$registrationDatetime(Date registrationDatetime) {

        this.registrationDatetime = registrationDatetime;

    }

    @Override
    public String realmGet$vanName() {
        return vanName;
    }

    @Override
    public void realmSet$vanName(String vanName) {

        this.vanName = vanName;

    }

    @Override
    public String realmGet$cf() {
        return cf;
    }

    @Override
    public void realmSet$cf(String cf) {

        this.cf = cf;

    }

    @Override
    public boolean realmGet$mailConfirmed() {
        return mailConfirmed;
    }

    @Override
    public void realmSet$mailConfirmed(boolean mailConfirmed) {

        this.mailConfirmed = mailConfirmed;

    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$zipCode(final String zipCode) {

        this.zipCode = zipCode;

    }

    @Override
    public String realmGet$provincia() {
        return provincia;
    }

    @Override
    public void realmSet$provincia(final String provincia) {

        this.provincia = provincia;

    }

    @Override
    public String realmGet$pec() {
        return pec;
    }

    @Override
    public void realmSet$pec(final String pec) {

        this.pec = pec;

    }

    @Override
    public String realmGet$advertisingImage() {
        return advertisingImage;
    }

    @Override
    public void realmSet$advertisingImage(final String advertisingImage) {

        this.advertisingImage = advertisingImage;

    }

    @Override
    public boolean realmGet$isSmart() {
        return isSmart;
    }

    @Override
    public void realmSet$isSmart(final boolean isSmart) {

        this.isSmart = isSmart;

    }

    @Override
    public boolean realmGet$isGev() {
        return isGev;
    }

    @Override
    public void realmSet$isGev(final boolean isGev) {

        this.isGev = isGev;

    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(final String image) {

        this.image = image;

    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(final boolean isActive) {

        this.isActive = isActive;

    }

    @Override
    public boolean realmGet$acceptedDpa() {
        return acceptedDpa;
    }

    @Override
    public void realmSet$acceptedDpa(final boolean acceptedDpa) {

        this.acceptedDpa = acceptedDpa;

    }

    @Override
    public String realmGet$magicLink() {
        return magicLink;
    }

    @Override
    public void realmSet$magicLink(final String magicLink) {

        this.magicLink = magicLink;

    }

    @Override
    public boolean realmGet$hasRetargetingEnabled() {
        return hasRetargetingEnabled;
    }

    @Override
    public void realmSet$hasRetargetingEnabled(final boolean hasRetargetingEnabled) {

        this.hasRetargetingEnabled = hasRetargetingEnabled;

    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$latitude(final String latitudine) {

        latitude = latitudine;

    }

    @Override
    public void realmSet$longitude(final String longitudine) {

        longitude = longitudine;

    }

    @Override
    public int realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(final int color) {

        this.color = color;

    }

    @Override
    public int realmGet$status() {
        return status;
    }

    /**
     * setStatus and the constructor both reach the status field through this method.
     */
    @Override
    public void realmSet$status(final int color) {

        status = color;

    }

}
