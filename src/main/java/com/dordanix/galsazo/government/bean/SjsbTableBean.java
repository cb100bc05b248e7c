/*
 * Carries one table parameter as four strings (code, name, value and a frozen flag) in a
 * Serializable bean, with no checks on any value. The three-argument constructor sets only code,
 * name and value, so isFrozen stays null until setIsFrozen is called, and toString then prints it
 * as 'null'.
 */
package com.dordanix.galsazo.government.bean;

import java.io.Serializable;

public class SjsbTableBean implements Serializable {

    private String paramaterCode;
    private String paramaterName;
    private String paramaterValue;
    /**
     * Kept as a String rather than a boolean, so any text is accepted and callers must compare the
     * stored value themselves.
     */
    private String isFrozen;

    public SjsbTableBean() {
    }

    public SjsbTableBean(String paramaterCode, String paramaterName, String paramaterValue) {
        this.paramaterName = paramaterName;
        this.paramaterCode = paramaterCode;
        this.paramaterValue = paramaterValue;
    }

    public String getIsFrozen() {
        return isFrozen;
    }

    public void setIsFrozen(String isFrozen) {
        this.isFrozen = isFrozen;
    }

    public String getParamaterName() {
        return paramaterName;
    }

    public void setParamaterName(String paramaterName) {
        this.paramaterName = paramaterName;
    }

    public String getParamaterCode() {
        return paramaterCode;
    }

    public void setParamaterCode(String paramaterCode) {
        this.paramaterCode = paramaterCode;
    }

    public String getParamaterValue() {
        return paramaterValue;
    }

    public void setParamaterValue(String paramaterValue) {
        this.paramaterValue = paramaterValue;
    }

    @Override
    public String toString() {
        return "SjsbTableBean{" +
                "paramaterCode='" + paramaterCode + '\'' +
                ", paramaterName='" + paramaterName + '\'' +
                ", paramaterValue='" + paramaterValue + '\'' +
                ", isFrozen='" + isFrozen + '\'' +
                '}';
    }
}
