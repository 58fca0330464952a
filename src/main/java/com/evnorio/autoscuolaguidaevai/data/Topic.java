/*
 * Defines a Realm-stored topic record whose Gson annotations map JSON keys onto its fields, plus
 * static helpers that each open the default Realm, run one query or one write, and close it again.
 * getLastUpdate finds the newest modification date for one license type. listTopicFilter returns
 * detached non-video topics for the ids from LicenseType.getChildren(), and obListTopicFilter runs
 * that query on an I/O thread and delivers the result on the Android main thread. write stores a
 * whole list in one transaction. Public accessors go through realmGet$/realmSet$ pairs, except
 * numberQuizForTopic, which is read and written directly.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.com_evnorio_autoscuolaguidaevai_data_TopicRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

public class Topic extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_TopicRealmProxyInterface {

    private int id;

    private String name;

    /**
     * Gson reads this field from the JSON key "created_datetime", but Realm queries below use the
     * Java field names, such as "lastUpdate" and "licenseType", not the JSON keys.
     */
    @SerializedName("created_datetime")
    private Date createdDate;
    @SerializedName("modified_datetime")
    private Date lastUpdate;

    @SerializedName("is_video")
    private boolean isVideo;

    @SerializedName("is_active")
    private boolean isActive;

    private int position;

    @SerializedName("license_type")
    private int licenseType;

    private Picture thumb;

    @SerializedName("number_question")
    private int numberQuestion;

    private long numberQuizForTopic;

    public Topic() {
        // Realm proxy instances need their object context bound
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the newest lastUpdate of the Topics of the given licenseType.
     * When no row matches, it returns new Date(0), the epoch (0 ms), instead of null.
     */
    public static Date getLastUpdate(int licenseType){

        Date lastUpdate = new Date(0);

        Realm realm = Realm.getDefaultInstance();

        RealmQuery<Topic> query = realm.where(Topic.class);
        query.equalTo("licenseType", licenseType);
        // A descending sort puts the newest date at index 0, so that row holds the maximum. For
        // example, rows modified at 1000 ms and 5000 ms come back as 5000 then 1000.
        query.sort("lastUpdate", Sort.DESCENDING);

        RealmResults<Topic> topics = query.findAll();

        if (topics.size()>0){
            // The date is read before close below, while the query result still belongs to an open
            // Realm.
            lastUpdate = topics.get(0).getLastUpdate();
        }
        realm.close();
        return lastUpdate;
    }

    /**
     * Returns the non-video topics whose licenseType is one of the children of the given id,
     * ordered by position, as detached copies. No match gives an empty list.
     */
    public static List<Topic> listTopicFilter(int licenseType){
        LicenseType licenseTypeObj = new LicenseType();
        licenseTypeObj.setId(licenseType);

        Realm realm = Realm.getDefaultInstance();
        // A throwaway LicenseType with only its id set supplies the child ids that the in() filter
        // matches against.
        Integer[] array = licenseTypeObj.getChildren();

        RealmQuery<Topic> query = realm.where(Topic.class);
        query.in("licenseType", array);
        query.equalTo("isVideo", false);
        // sort with no direction is ascending, so the lowest position comes first.
        query.sort("position");
        // copyFromRealm detaches the rows, which keeps the returned list readable after the Realm
        // is closed on the next line.
        List<Topic> topics = realm.copyFromRealm(query.findAll());
        realm.close();
        return topics;
    }

    public static Single<List<Topic>> obListTopicFilter(int licenseType){
        // Each subscription runs the query again on an io() thread, and the result is delivered on
        // the Android main thread. The Realm is opened and closed on that worker thread inside
        // listTopicFilter.
        return Single.<List<Topic>>create(emitter -> emitter.onSuccess(listTopicFilter(licenseType)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The whole list goes through one copyToRealmOrUpdate call between beginTransaction() and
     * commitTransaction(). The realm obtained here is closed before returning.
     */
    public static void write(List<Topic> list){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // An empty list still opens and commits a transaction, just with no changes.
        realm.copyToRealmOrUpdate(list);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Public accessors delegate to the realmGet$/realmSet$ methods below, so a Realm proxy
     * subclass can supply the stored values in their place.
     */
    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public int getId() {
        return realmGet$id();
    }

    public Date getLastUpdate() {
        return realmGet$lastUpdate();
    }


    public int getLicenseType() {
        return realmGet$licenseType();
    }

    public String getName() {
        return realmGet$name();
    }


    public int getNumberQuestion() {
        return realmGet$numberQuestion();
    }

    /**
     * Reads the plain field; there is no realmGet$ variant for this value.
     */
    public long getNumberQuizForTopic() {
        return this.numberQuizForTopic;
    }

    public int getPosition() {
        return realmGet$position();
    }


    public Picture getThumb() {
        return realmGet$thumb();
    }


    public boolean isActive() {
        return realmGet$isActive();
    }

    public boolean isVideo() {
        return realmGet$isVideo();
    }


    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public void setCreatedDate(Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLastUpdate(Date lastUpdate) {
        realmSet$lastUpdate(lastUpdate);
    }

    public void setVideo(boolean video) {
        realmSet$isVideo(video);
    }

    public void setLicenseType(int licenseType) {
        realmSet$licenseType(licenseType);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setNumberQuestion(int numberQuestion) {
        realmSet$numberQuestion(numberQuestion);
    }

    public void setNumberQuizForTopic(long numberQuizForTopic) {
        this.numberQuizForTopic = numberQuizForTopic;
    }

    public void setThumb(Picture thumb) {
        realmSet$thumb(thumb);
    }

    /**
     * Raw field accessors that back the public getters and setters; Realm's proxy classes override
     * them for objects tied to a Realm.
     */
    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isVideo() {
        return isVideo;
    }

    @Override
    public Date realmGet$lastUpdate() {
        return lastUpdate;
    }

    @Override
    public int realmGet$licenseType() {
        return licenseType;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$numberQuestion() {
        return numberQuestion;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public Picture realmGet$thumb() {
        return thumb;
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
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public void realmSet$lastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public void realmSet$licenseType(int licenseType) {
        this.licenseType = licenseType;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$numberQuestion(int numberQuestion) {
        this.numberQuestion = numberQuestion;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    /**
     * thumb links to a Picture object instead of holding a scalar value.
     */
    @Override
    public void realmSet$thumb(Picture thumb) {
        this.thumb = thumb;
    }
}
