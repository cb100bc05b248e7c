package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One dictionary entry (type code and name); "type" names the dictionary list the row belongs to.
 */
@DatabaseTable(tableName = "gov_unit")
public class UnitBean implements Serializable {
    @DatabaseField(generatedId = true)
    private int kId;
    @DatabaseField(columnName = "typecode")
    private String typecode;
    @DatabaseField(columnName = "typename")
    private String typename;
    @DatabaseField(columnName = "type")
    private String type;

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setType(String type) {
        this.type = type;
    }
}
