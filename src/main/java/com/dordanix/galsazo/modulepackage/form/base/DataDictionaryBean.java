package com.dordanix.galsazo.modulepackage.form.base;

/** One entry of a data dictionary (a named choice). */
public class DataDictionaryBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
