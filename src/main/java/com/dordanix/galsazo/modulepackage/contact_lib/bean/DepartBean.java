/*
 * A Serializable holder for one department. Its five String fields are id, departDepartid,
 * departName, departOwnner and orgId, each with a getter and a setter.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.bean;

import java.io.Serializable;

/**
 * description: 部门 javaBean 类
 *
 */

public class DepartBean implements Serializable {

    /**
     * 部门 ID
     */
    private String id;

    /**
     * 组织 ID
     */
    private String departDepartid;

    /**
     * 部门名字
     */
    private String departName;

    /**
     * 部门负责人
     */
    private String departOwnner;

    /**
     * 所属单位 Id
     */
    private String orgId;

    public DepartBean(){}

    /**
     * The argument order is name, id, departDepartid, which differs from the field order.
     * departOwnner and orgId stay null until set.
     */
    public DepartBean(String departName, String id, String departDepartid){
        this.id = id;
        this.departDepartid = departDepartid;
        this.departName = departName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartDepartid() {
        return departDepartid;
    }

    public void setDepartDepartid(String departDepartid) {
        this.departDepartid = departDepartid;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDepartOwnner() {
        return departOwnner;
    }

    public void setDepartOwnner(String departOwnner) {
        this.departOwnner = departOwnner;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null" inside the quotes.
        return "DepartBean{" +
                "id='" + id + '\'' +
                ", departDepartid='" + departDepartid + '\'' +
                ", departName='" + departName + '\'' +
                ", departOwnner='" + departOwnner + '\'' +
                ", orgId='" + orgId + '\'' +
                '}';
    }
}
