/*
 * Mirrors UserDriving's Gson keys for is_active, start_datetime, end_datetime and driving_school,
 * so the same JSON shape can be parsed into either class. Its getters and setters touch the fields
 * directly and it makes no storage calls.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Plain carrier for the same data as UserDriving, with no base class. instructor, student and
 * vehicle are int values and stay 0 when never set. taskId carries the SerializedName key "task_id", which
 * matches the field name UserDriving uses.
 */
public class UserDrivingBuilder {

    private int id;

    /**
     * isActive() and setActive(...) use the Java name; Gson reads the key is_active.
     */
    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("start_datetime")
    private Date startDate;

    @SerializedName("end_datetime")
    private Date endDate;

    private String unavailability;

    @SerializedName("driving_school")
    private int drivingSchool;

    private int instructor;

    private int student;

    private int vehicle;

    /**
     * The Java name differs from UserDriving's task_id, so the key is given explicitly here to
     * match the same JSON field.
     */
    @SerializedName("task_id")
    private String taskId;

    public int getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getUnavailability() {
        return unavailability;
    }

    public int getDrivingSchool() {
        return drivingSchool;
    }

    public int getInstructor() {
        return instructor;
    }

    public int getStudent() {
        return student;
    }

    public int getVehicle() {
        return vehicle;
    }

    public String getTaskId() { return taskId; }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The assignment needs no this. prefix because the parameter is named active and does not
     * shadow isActive.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setUnavailability(String unavailability) {
        this.unavailability = unavailability;
    }

    public void setDrivingSchool(int drivingSchool) {
        this.drivingSchool = drivingSchool;
    }

    public void setInstructor(int instructor) {
        this.instructor = instructor;
    }

    public void setStudent(int student) {
        this.student = student;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public void setTaskId(String taskId) { this.taskId = taskId; }
}
