/*
 * Image record stored in Realm and passed between Android components as a Parcelable. Gson maps
 * image, image_hd and aspect_ratio onto url, urlHD and aspectRation. writeToParcel writes id,
 * user, url, urlHD and aspectRation in that order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order, so the two must change together.
 */
package com.evnorio.autoscuolaguidaevai.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_evnorio_autoscuolaguidaevai_data_PictureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Picture extends RealmObject implements Parcelable, com_evnorio_autoscuolaguidaevai_data_PictureRealmProxyInterface {

    /**
     * Android uses this to rebuild Pictures from a Parcel. newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<Picture> CREATOR = new Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel in) {
            return new Picture(in);
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    private int id;
    private int user;
    @SerializedName("image")
    private String url;
    @SerializedName("image_hd")
    private String urlHD;
    @SerializedName("aspect_ratio")
    private float aspectRation;


    public Picture() {
        // Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a plain Picture from parcel data, not attached to any Realm. The reads must match
     * writeToParcel in order and type exactly; otherwise later values are read from the wrong
     * position.
     */
    protected Picture(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readInt());
        realmSet$user(in.readInt());
        realmSet$url(in.readString());
        realmSet$urlHD(in.readString());
        realmSet$aspectRation(in.readFloat());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public float getAspectRation() {
        return realmGet$aspectRation();
    }

    public void setAspectRation(float aspectRation) {
        realmSet$aspectRation(aspectRation);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getUrlHD() {
        return realmGet$urlHD();
    }

    public void setUrlHD(String urlHD) {
        realmSet$urlHD(urlHD);
    }

    public int getUser() {
        return realmGet$user();
    }

    public void setUser(int user) {
        realmSet$user(user);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read through realmGet$, so a managed object writes its stored data. The order
        // here is the order the Parcel constructor reads.
        dest.writeInt(realmGet$id());
        dest.writeInt(realmGet$user());
        dest.writeString(realmGet$url());
        dest.writeString(realmGet$urlHD());
        dest.writeFloat(realmGet$aspectRation());
    }

    @Override
    public float realmGet$aspectRation() {
        return aspectRation;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public String realmGet$urlHD() {
        return this.urlHD;
    }

    @Override
    public int realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$aspectRation(float aspectRation) {
        this.aspectRation = aspectRation;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$urlHD(String urlHD) {
        this.urlHD = urlHD;
    }

    @Override
    public void realmSet$user(int user) {
        this.user = user;
    }
}
