/*
 * Holds a status text and reports whether it is the success string.
 */
package com.evnorio.autoscuolaguidaevai.data;

public class MessagesToAllStatus {
    private String status;

    public MessagesToAllStatus() {

    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * True only for the exact, case-sensitive text "Messages sent". A null status throws
     * NullPointerException, so status must be set first.
     */
    public boolean isSent() {
        return status.equals("Messages sent");
    }
}
