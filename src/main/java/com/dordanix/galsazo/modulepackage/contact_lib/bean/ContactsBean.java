/*
 * Row of the local contacts table, mapped by ORMLite from the @DatabaseField fields, with Lombok's
 * @Data supplying the getters and setters that the adapter and comparator call. Being Serializable
 * lets a bean travel as an Intent extra.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import lombok.Data;

/**
 * 联系人 javaBean 类 (local contacts table; the employee id is the key)
 */
@Data
@DatabaseTable(tableName = "contacts")
public class ContactsBean implements Serializable {

    /**
     * Primary key of the table; the five-argument constructor leaves it null.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String mobile;
    @DatabaseField
    private String imagePath;
    @DatabaseField
    private String fullSpell;
    @DatabaseField
    private String janeSpell;
    @DatabaseField
    private String orgId;
    @DatabaseField
    private String orgName;
    @DatabaseField
    private String depart;
    @DatabaseField
    private String departName;
    @DatabaseField
    private String post;
    @DatabaseField
    private String postName;
    @DatabaseField
    private String station;
    @DatabaseField
    private String stationName;
    @DatabaseField
    private String address;
    @DatabaseField
    private String areaCode;
    /** 首字母 (A-Z, #) of the first, second and third character of the name */
    private String sortLetters;
    private String secSortLetters;
    private String thdSortLetters;

    public ContactsBean() {
    }

    /**
     * Leaves id, the spellings, the org and depart fields and all sort letters null.
     */
    public ContactsBean(String name, String mobile, String orgId, String address, String postName) {
        this.name = name;
        this.mobile = mobile;
        this.orgId = orgId;
        this.address = address;
        this.postName = postName;
    }
}
