package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Local copy of a server menu (module) entry: id, parent id, name and module code.
 */
@DatabaseTable(tableName = "gov_menu")
public class GovMenuBean implements Serializable {
    @DatabaseField(id = true)
    private String id;
    @DatabaseField(columnName = "pId")
    private String pId;
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField(columnName = "code")
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
