/*
 * Serializable holder for a group record with audit fields, org and company codes, and the group's
 * type, groupPid, name, sort order, owner and memo.
 */
package com.cyvonia.galsazo.gmc.bean.system.category;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class GroupBean implements Serializable {
    /**
     * Fixed version, so serialized instances stay readable only while the field layout remains
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String createName;
    private String createBy;
    private Date createDate;
    private String updateName;
    private String updateBy;
    private Date updateDate;
    private String sysOrgCode;
    private String sysCompanyCode;
    private String bpmStatus;

    private String groupType;

    private String groupPid;
    private String groupName;
    /**
     * Boxed Integer, so an unset sort order stays null instead of defaulting to zero.
     */
    private Integer groupSort;
    private String groupOwner;
    private String groupMemo;
    private String ownerGuid;
}
