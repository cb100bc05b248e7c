package com.dordanix.galsazo.modulepackage.form.widget;

/** The outcome of a validation: success, or the message of the rule that failed. */
public class ReturnObject {
    public boolean isSuccess;
    private String errorMessage;

    public ReturnObject(boolean isSuccess, String errorMessage) {
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
