/*
 * Carries a response status and treats only an exact, case-sensitive match in isUpdated as
 * success; status must be non-null first.
 */
package com.evnorio.autoscuolaguidaevai.data;

public class UserUpdatedBuilder {
    private String status;

    public String getStatus() {
        return status;
    }

    public boolean isUpdated() {
        return status.equals("User updated");
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
