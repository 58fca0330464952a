/*
 * Licence type stored in Realm, with its quiz settings filled from JSON through the
 * @SerializedName keys, plus static helpers to load and save it. read(int) and read() query a
 * freshly opened default Realm inside a transaction, copy the hits out with copyFromRealm and
 * close the Realm, so callers always get detached objects. rxRead wraps them in Singles that query
 * on the io scheduler and emit on the Android main thread. write stores one object or a list with
 * copyToRealmOrUpdate in a single transaction. getChildren expands the two combined CQC ids into
 * the ids they cover.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_evnorio_autoscuolaguidaevai_data_LicenseTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Stored licence type with its quiz settings. Each static helper opens its own instance from
 * Realm.getDefaultInstance() and closes it before returning. The constants below are the id values this class compares
 * against.
 */
public class LicenseType extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_LicenseTypeRealmProxyInterface {
    /**
     * Values compared against the stored id field. They run from 0 to 26, but no constant uses 12,
     * and declaration order is not numeric order (18 sits between 14 and 15). REVISION and the
     * REVISION_ entries take 2 and 4 to 10.
     */
    public static final int CLASSIC = 0;
    public static final int SUPERIOR = 1;
    public static final int REVISION = 2;
    public static final int CAP = 3;
    public static final int REVISION_AB = 4;
    public static final int REVISION_AM = 5;
    public static final int REVISION_C_CE_C1_C1E = 6;
    public static final int REVISION_C1_C1E_NO_PROFESSIONAL = 7;
    public static final int REVISION_CQC_PRODUCTS = 8;
    public static final int REVISION_CQC_PEOPLE = 9;
    public static final int REVISION_D_DE_D1_D1E = 10;
    public static final int AB = 11;
    public static final int AM = 13;
    public static final int C1_C1E = 14;
    public static final int C1_C1E_NO_PROFESSIONAL = 18;
    public static final int C_CE = 15;
    public static final int C_CE_ALREADY_OWNER = 19;
    public static final int D1_D1E = 16;
    public static final int D_DE = 17;
    public static final int D_DE_ALREADY_OWNER = 20;
    public static final int CQC_COMMON = 21;
    public static final int CQC_PRODUCTS = 22;
    public static final int CQC_PEOPLE = 23;
    public static final int KA_KB = 24;
    /**
     * The two combined CQC ids, 25 and 26, are the only ones that getChildren splits into more
     * than one id.
     */
    public static final int CQC_COMMON_CQC_PRODUCTS = 25;
    public static final int CQC_COMMON_CQC_PEOPLE = 26;

    private int id;
    private String name;
    /**
     * Gson fills this from the JSON key number_question. The other annotated fields likewise take
     * the key named in their annotation instead of the field name.
     */
    @SerializedName("number_question")
    private int numberOfQuestions;
    @SerializedName("number_answer")
    private int numberOfAnswer;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("is_revision")
    private boolean isRevision;
    @SerializedName("max_number_error")
    private int maxErrors;
    /**
     * Filled from the JSON key duration. Nothing in this class converts or checks the value.
     */
    @SerializedName("duration")
    private long time;
    @SerializedName("modified_datetime")
    private Date lastUpdate;
    @SerializedName("created_datetime")
    private Date createdDate;
    private int position;
    /**
     * Linked Picture, saved with this object by copyToRealmOrUpdate and copied along by
     * copyFromRealm.
     */
    private Picture thumb;
    private String note;

    public LicenseType() {
        // Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a detached copy of the row whose id equals the argument. When no row matches, it
     * returns a new object whose id is AB (11) and whose other fields keep their Java defaults.
     * Example: read(99) with no such row gives id 11, name null and numberOfQuestions 0.
     */
    private static LicenseType read(int id) {
        LicenseType licence = new LicenseType();
        licence.setId(LicenseType.AB);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        LicenseType persistent = realm.where(LicenseType.class).equalTo("id", id).findFirst();
        if (persistent != null) {
            // copyFromRealm makes an unmanaged copy. A managed result would become unusable once
            // realm.close() runs below.
            licence = realm.copyFromRealm(persistent);
        }
        realm.commitTransaction();
        realm.close();
        return licence;
    }

    /**
     * Detached copies of all stored licence types, in query order. An empty table gives an empty
     * list.
     */
    private static List<LicenseType> read() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        List<LicenseType> licenses = realm.copyFromRealm(realm.where(LicenseType.class).findAll());
        realm.commitTransaction();
        realm.close();
        return licenses;
    }

    /**
     * Each subscription runs read() again on an io thread, so the Realm is opened and closed on
     * that same thread. The list is then delivered on the Android main thread.
     */
    public static Single<List<LicenseType>> rxRead() {
        return Single
                .create((SingleEmitter<List<LicenseType>> emitter) ->
                        emitter.onSuccess(read()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading as rxRead(). A missing id still succeeds, returning read(int)'s AB fallback
     * rather than an error.
     */
    public static Single<LicenseType> rxRead(int id) {
        return Single
                .create((SingleEmitter<LicenseType> emitter) ->
                        emitter.onSuccess(read(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs synchronously on the calling thread. copyToRealmOrUpdate inserts the object or
     * overwrites the stored row it matches, and the argument itself stays unmanaged.
     */
    public static void write(LicenseType licence) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(licence);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The whole list is saved in one transaction, so every element is committed together at
     * commitTransaction.
     */
    public static void write(List<LicenseType> licences) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(licences);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the ids this type covers. CQC_COMMON_CQC_PEOPLE (26) gives {21, 23} and
     * CQC_COMMON_CQC_PRODUCTS (25) gives {21, 22}. Any other id gives just itself, for example AB
     * gives {11}.
     */
    public Integer[] getChildren() {
        if (realmGet$id() == CQC_COMMON_CQC_PEOPLE) {
            return new Integer[]{CQC_COMMON, CQC_PEOPLE};
        } else if (realmGet$id() == CQC_COMMON_CQC_PRODUCTS) {
            return new Integer[]{CQC_COMMON, CQC_PRODUCTS};
        } else {
            return new Integer[]{realmGet$id()};
        }
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    /**
     * Accessors go through realmGet$/realmSet$ rather than the fields, so an override of these
     * methods (the instanceof RealmObjectProxy case) is the one used. Only these methods touch the fields
     * directly.
     */
    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public Date getLastUpdate() {
        return realmGet$lastUpdate();
    }

    public void setLastUpdate(Date lastUpdate) {
        realmSet$lastUpdate(lastUpdate);
    }

    @Override
    public Date realmGet$lastUpdate() {
        return lastUpdate;
    }

    public int getMaxErrors() {
        return realmGet$maxErrors();
    }

    public void setMaxErrors(int maxErrors) {
        realmSet$maxErrors(maxErrors);
    }

    @Override
    public int realmGet$maxErrors() {
        return maxErrors;
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    public int getNumberOfAnswer() {
        return realmGet$numberOfAnswer();
    }

    public void setNumberOfAnswer(int numberOfAnswer) {
        realmSet$numberOfAnswer(numberOfAnswer);
    }

    @Override
    public int realmGet$numberOfAnswer() {
        return numberOfAnswer;
    }

    public int getNumberOfQuestions() {
        return realmGet$numberOfQuestions();
    }

    public void setNumberOfQuestions(int numberOfQuestions) {
        realmSet$numberOfQuestions(numberOfQuestions);
    }

    @Override
    public int realmGet$numberOfQuestions() {
        return numberOfQuestions;
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    public Picture getThumb() {
        return realmGet$thumb();
    }

    public void setThumb(Picture thumb) {
        realmSet$thumb(thumb);
    }

    @Override
    public Picture realmGet$thumb() {
        return thumb;
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public boolean isRevision() {
        return realmGet$isRevision();
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    public void setRevision(boolean revision) {
        realmSet$isRevision(revision);
    }

    @Override
    public boolean realmGet$isRevision() {
        return isRevision;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public void realmSet$maxErrors(int maxErrors) {
        this.maxErrors = maxErrors;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }


    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$numberOfAnswer(int numberOfAnswer) {
        this.numberOfAnswer = numberOfAnswer;
    }

    @Override
    public void realmSet$numberOfQuestions(int numberOfQuestions) {
        this.numberOfQuestions = numberOfQuestions;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$thumb(Picture thumb) {
        this.thumb = thumb;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }


    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isRevision(boolean isRevision) {
        this.isRevision = isRevision;
    }

}
