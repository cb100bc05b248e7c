/*
 * Holds GMC user data as plain fields; Lombok @Data generates accessors, equals, hashCode and
 * toString, and the protected fields stay visible to subclasses and the package.
 */
package com.cyvonia.galsazo.gmc.bean.system.user;

import java.util.List;
import lombok.Data;

/**
 * GMC返回数据bean
 */
@Data
public class GmcOldUserBean {
    private String guid;
    private long id;
    private long userID;
    protected String account;
    protected String userName;
    protected String mobileNumber;
    protected String roleType;
    protected int level;
    protected int isPublicInfo;
    private int isPerfect;
    private int userState;
    private String imagePath;
    private int isNeedTogether;
    /**
     * Raw List, so the compiler enforces no element type.
     */
    private List userRolesBeans;
    private String rolesString;
    private String coUserGuid; //标准人guid
    private String coUserName; //标准人名字
    private long coUserAdminAreaCode; //标准人部门sx
    private String coRoleStrings; //标准人角色，11111111,1111111
}
