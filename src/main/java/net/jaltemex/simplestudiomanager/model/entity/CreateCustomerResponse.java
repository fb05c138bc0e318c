package net.jaltemex.simplestudiomanager.model.entity;

/**
 * Reply of the lead and retainage create/edit posts; code 1044 means a lead with the same contact
 * exists (resend with continue=2).
 */
public class CreateCustomerResponse {
    private String code;
    private String message;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
