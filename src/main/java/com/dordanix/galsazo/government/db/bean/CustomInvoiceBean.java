/*
 * Describes one report template row in the sjsb_invoice table for ORMLite: its own string id,
 * name, code, version, status, owning scheme and area, and the HTML and CSS used for its front-end
 * table. The generated integer keyId is the table's primary key. The template's own id sits in an
 * ordinary string column, so finding a template by that id needs a query on the id column rather
 * than an id lookup. The class holds only accessors and toString.
 */
package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * @Description jeecg-app自定义自定模版对象
 */
@DatabaseTable(tableName = "sjsb_invoice")
public class CustomInvoiceBean implements Serializable {

    /**
     * No getter or setter exists for this field; ORMLite writes the generated value into it by
     * reflection after create, and only toString shows it.
     */
    @DatabaseField(generatedId = true)
    private int keyId;     //主键

    /**
     * Each explicit column name here equals its field name, so a field can be renamed in Java
     * without touching the schema. Editing a columnName string, however, points the field at a
     * different column, and existing data would no longer be read.
     */
    @DatabaseField(columnName = "id")
    private String id;  //模板id

    @DatabaseField(columnName = "invoName")
    private String invoName;  //模板名称

    @DatabaseField(columnName = "invoDescription")
    private String invoDescription;  //模板描述

    @DatabaseField(columnName = "invoCoordinateInfo")
    private String invoCoordinateInfo;  //模板关联省市区坐标

    /**
     * This is an Integer rather than an int, so a missing version is kept as NULL instead of
     * turning into 0.
     */
    @DatabaseField(columnName = "invoVerison")
    private Integer invoVerison;  //模板发布版本

    /**
     * This is also an Integer, so code comparing it with 1 must handle null first, since
     * auto-unboxing a null status throws.
     */
    @DatabaseField(columnName = "invoStatus")
    private Integer invoStatus;  //模板状态（1-启用，0-未启用）

    /**
     * invoUrl is kept verbatim; this class neither resolves nor checks it.
     */
    @DatabaseField(columnName = "invoUrl")
    private String invoUrl;  //模板路径

    @DatabaseField(columnName = "invoProgramId")
    private String invoProgramId;  //方案id

    @DatabaseField(columnName = "invoPragramName")
    private String invoPragramName;  //所属方案

    @DatabaseField(columnName = "invoParentName")
    private String invoParentName;  //空间区域

    @DatabaseField(columnName = "invoMainBody")
    private String invoMainBody;  //所属主体

    @DatabaseField(columnName = "invoCode")
    private String invoCode;  //模板编码

    @DatabaseField(columnName = "invoParentId")
    private String invoParentId;  //空间区域id

    @DatabaseField(columnName = "invoCssPath")
    private String invoCssPath;  //前台表格css

    @DatabaseField(columnName = "invoTdhtml")
    private String invoTdhtml;  //前台表格html

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoName() {
        return invoName;
    }

    public void setInvoName(String invoName) {
        this.invoName = invoName;
    }

    public String getInvoDescription() {
        return invoDescription;
    }

    public void setInvoDescription(String invoDescription) {
        this.invoDescription = invoDescription;
    }

    /**
     * Returns the raw stored string; nothing here parses the coordinates.
     */
    public String getInvoCoordinateInfo() {
        return invoCoordinateInfo;
    }

    public void setInvoCoordinateInfo(String invoCoordinateInfo) {
        this.invoCoordinateInfo = invoCoordinateInfo;
    }

    public Integer getInvoVerison() {
        return invoVerison;
    }

    public void setInvoVerison(Integer invoVerison) {
        this.invoVerison = invoVerison;
    }

    /**
     * Returns the boxed value as stored; null means the row had no status.
     */
    public Integer getInvoStatus() {
        return invoStatus;
    }

    public void setInvoStatus(Integer invoStatus) {
        this.invoStatus = invoStatus;
    }

    public String getInvoUrl() {
        return invoUrl;
    }

    public void setInvoUrl(String invoUrl) {
        this.invoUrl = invoUrl;
    }

    public String getInvoProgramId() {
        return invoProgramId;
    }

    public void setInvoProgramId(String invoProgramId) {
        this.invoProgramId = invoProgramId;
    }

    public String getInvoPragramName() {
        return invoPragramName;
    }

    public void setInvoPragramName(String invoPragramName) {
        this.invoPragramName = invoPragramName;
    }

    public String getInvoParentName() {
        return invoParentName;
    }

    public void setInvoParentName(String invoParentName) {
        this.invoParentName = invoParentName;
    }

    public String getInvoMainBody() {
        return invoMainBody;
    }

    public void setInvoMainBody(String invoMainBody) {
        this.invoMainBody = invoMainBody;
    }

    public String getInvoCode() {
        return invoCode;
    }

    public void setInvoCode(String invoCode) {
        this.invoCode = invoCode;
    }

    public String getInvoParentId() {
        return invoParentId;
    }

    public void setInvoParentId(String invoParentId) {
        this.invoParentId = invoParentId;
    }

    public String getInvoCssPath() {
        return invoCssPath;
    }

    public void setInvoCssPath(String invoCssPath) {
        this.invoCssPath = invoCssPath;
    }

    public String getInvoTdhtml() {
        return invoTdhtml;
    }

    public void setInvoTdhtml(String invoTdhtml) {
        this.invoTdhtml = invoTdhtml;
    }

    /**
     * Unlike the other beans here that have a toString, this one includes keyId. It also prints
     * the full CSS and HTML strings, so log lines can get long.
     */
    @Override
    public String toString() {
        return "CustomInvoiceBean{" +
                "keyId=" + keyId +
                ", id='" + id + '\'' +
                ", invoName='" + invoName + '\'' +
                ", invoDescription='" + invoDescription + '\'' +
                ", invoCoordinateInfo='" + invoCoordinateInfo + '\'' +
                ", invoVerison=" + invoVerison +
                ", invoStatus=" + invoStatus +
                ", invoUrl='" + invoUrl + '\'' +
                ", invoProgramId='" + invoProgramId + '\'' +
                ", invoPragramName='" + invoPragramName + '\'' +
                ", invoParentName='" + invoParentName + '\'' +
                ", invoMainBody='" + invoMainBody + '\'' +
                ", invoCode='" + invoCode + '\'' +
                ", invoParentId='" + invoParentId + '\'' +
                ", invoCssPath='" + invoCssPath + '\'' +
                ", invoTdhtml='" + invoTdhtml + '\'' +
                '}';
    }
}
