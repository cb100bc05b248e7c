package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Local copy of an organisation the user may see; the id is the server's organisation id.
 */
@DatabaseTable(tableName = "gov_org")
public class OrgBean implements Serializable {
    @DatabaseField(id = true)
    private String id;
    @DatabaseField(columnName = "orgName")
    private String orgName;
    @DatabaseField(columnName = "orgShortName")
    private String orgShortName;
    @DatabaseField(columnName = "orgType")
    private String orgType;

    public OrgBean() {
    }

    public OrgBean(String orgName, String id, String orgType) {
        this.orgName = orgName;
        this.id = id;
        this.orgType = orgType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgShortName(String orgShortName) {
        this.orgShortName = orgShortName;
    }
}
