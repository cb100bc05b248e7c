/*
 * Holds an id and a display name, plus an optional areaPCode, as a Serializable bean for selection
 * lists. With the two-argument constructor areaPCode stays null, and toString prints all three
 * fields, nulls included.
 */
package com.dordanix.galsazo.government.bean;

import java.io.Serializable;

public class SpinnerBean implements Serializable {
    private String id;
    private String name;
    private String areaPCode;

    public SpinnerBean() {
    }

    public SpinnerBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Three-argument form for entries that also carry an areaPCode; no field is checked for null
     * or empty.
     */
    public SpinnerBean(String id, String name, String areaPCode) {
        this.id = id;
        this.name = name;
        this.areaPCode = areaPCode;
    }

    public String getAreaPCode() {
        return areaPCode;
    }

    public void setAreaPCode(String areaPCode) {
        this.areaPCode = areaPCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SpinnerBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", areaPCode='" + areaPCode + '\'' +
                '}';
    }
}
