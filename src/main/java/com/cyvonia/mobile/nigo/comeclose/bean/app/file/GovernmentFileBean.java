/*
 * Adds an organization id and an owner name to FileBaseBean; ownerName is its own field,
 * independent of the inherited machineOwnerName.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

public class GovernmentFileBean extends FileBaseBean {
    private String orgGuid;
    private String ownerName;

    public String getOrgGuid() {
        return orgGuid;
    }

    public void setOrgGuid(String orgGuid) {
        this.orgGuid = orgGuid;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
