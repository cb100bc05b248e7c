package com.dordanix.galsazo.modulepackage.xzqh.widget;

/**
 * Result of a background call: success flag, data, and the exception on failure.
 */
public class ReturnObject {

    public boolean isSuccess;
    public Object data;
    public Exception exception;

    public Exception getException() {
        return exception;
    }
}
