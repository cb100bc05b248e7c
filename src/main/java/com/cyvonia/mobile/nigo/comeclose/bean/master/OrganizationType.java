/*
 * Maps organization kinds to integer codes 1 to 4 and back.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

/**
 * <p>Description:机构类型</p>
 */
public enum OrganizationType {
    Manager(1),@Deprecated Cooperative(2),@Deprecated WorkTeam(3),@Deprecated CrossWorkTeam(4);
    private int code;

    OrganizationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in order, so code 2 returns the deprecated Cooperative, and an unmatched code
     * such as 5 returns null.
     */
    public static OrganizationType getOrganizationType(int code) {
        for (OrganizationType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return null;
    }
}
