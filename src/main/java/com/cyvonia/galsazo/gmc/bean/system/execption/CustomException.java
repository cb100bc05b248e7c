/*
 * Checked exception that carries only an optional message, with no cause.
 */
package com.cyvonia.galsazo.gmc.bean.system.execption;

/**
 * 自定义异常
 */
public class CustomException extends Exception{

    private static final long serialVersionUID = 8742371211455429356L;

    public CustomException() {
    }

    public CustomException(String message) {
        super(message);
    }
}
