/*
 * Plain holder for a notification record read from JSON. driving_school and created_datetime map
 * onto drivingSchool and createdDatetime, and the other fields are read under their own names.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OneSignalNotification {
    private int id;
    private String text;
    private int student;
    private int user;
    @SerializedName("driving_school")
    private int drivingSchool;
    private int chat;
    @SerializedName("created_datetime")
    private Date createdDatetime;

    public OneSignalNotification() {

    }

    public int getChat() {
        return chat;
    }

    public Date getCreatedDatetime() {
        return createdDatetime;
    }

    public int getDrivingSchool() {
        return drivingSchool;
    }

    public int getId() {
        return id;
    }

    public int getStudent() {
        return student;
    }

    public String getText() {
        return text;
    }

    public int getUser() {
        return user;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public void setCreatedDatetime(Date createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    /**
     * Sets drivingSchool despite the underscore in the method name. Gson fills the field directly
     * from driving_school and does not call this setter.
     */
    public void setDriving_school(int driving_school) {
        this.drivingSchool = driving_school;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStudent(int student) {
        this.student = student;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(int user) {
        this.user = user;
    }
}
