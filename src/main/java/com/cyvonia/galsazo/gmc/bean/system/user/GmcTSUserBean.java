/*
 * Lombok generates the accessors, equals and hashCode, and equals and hashCode also call IdBean's
 * versions.
 */
package com.cyvonia.galsazo.gmc.bean.system.user;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** A system user account. */
@EqualsAndHashCode(callSuper = true)
@Data
public class GmcTSUserBean extends IdBean {

    private String guid;

    private String userName;

    private String realName;

    private String mobilePhone;

    private String areacode;

    private String areaName;

    private String address;

    /**
     * Unset coordinates read as 0.0, not null.
     */
    private double latitude;

    private double longitude;
}
