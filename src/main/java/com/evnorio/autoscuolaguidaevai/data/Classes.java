/*
 * Stores a class group in Realm and keeps its student id list, which arrives as a JSON array, as a
 * JSON string. The deserializer parses the element with a plain Gson, then writes the parsed
 * students array back out as text into studentSerializer. getStudentSerializer parses that text
 * into an int array on each call. Only drivingSchool, id, licenseType and studentSerializer have
 * realmGet$ and realmSet$ accessors, so only the string form passes through the Realm accessors.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_evnorio_autoscuolaguidaevai_data_ClassesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;

public class Classes extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_ClassesRealmProxyInterface {

    @SerializedName("driving_school")
    private int drivingSchool;
    private int id;
    @SerializedName("license_type")
    private int licenseType;
    /**
     * Filled only by Gson parsing or setStudents; it has no realmGet$ pair, and only the private
     * getter reads it.
     */
    private int[] students;
    private String studentSerializer;

    public Classes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDrivingSchool() {
        return realmGet$drivingSchool();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getLicenseType() {
        return realmGet$licenseType();
    }

    private int[] getStudents() {
        return students;
    }

    /**
     * Parses a new array on every call, so changing the returned array leaves the stored string as
     * it was. When studentSerializer is null or holds the text null, the result is null.
     */
    public int[] getStudentSerializer() {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(realmGet$studentSerializer(), int[].class);
    }

    public void setDrivingSchool(int drivingSchool) {
        realmSet$drivingSchool(drivingSchool);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLicenseType(int licenseType) {
        realmSet$licenseType(licenseType);
    }

    private void setStudentSerializer(String studentSerializer) {
        realmSet$studentSerializer(studentSerializer);
    }

    @Override
    public int realmGet$drivingSchool() {
        return drivingSchool;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$licenseType() {
        return licenseType;
    }

    @Override
    public String realmGet$studentSerializer() {
        return studentSerializer;
    }

    @Override
    public void realmSet$drivingSchool(int drivingSchool) {
        this.drivingSchool = drivingSchool;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$licenseType(int licenseType) {
        this.licenseType = licenseType;
    }

    @Override
    public void realmSet$studentSerializer(String studentSerializer) {
        this.studentSerializer = studentSerializer;
    }

    /**
     * Sets only the plain array and leaves studentSerializer as it was, so getStudentSerializer
     * keeps returning the old ids.
     */
    public void setStudents(int[] students) {
        this.students = students;
    }

    /**
     * Uses its own bare Gson rather than the context, so the inner fromJson does not call back
     * into this deserializer.
     */
    public static JsonDeserializer<Classes> classesDeser = new JsonDeserializer<Classes>() {
        @Override
        public Classes deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            //Convert the response to gson to obtain from array to string the students fields
            Gson gson = new GsonBuilder().create();

            //Convert all the json
            Classes classes = gson.fromJson(json, Classes.class);
            // For example, students [3, 5] become the string [3,5]; an absent students key leaves
            // getStudents null, and toJson turns that into the text null.
            classes.setStudentSerializer(gson.toJson(classes.getStudents()));

            return classes;
        }
    };

}
