/*
 * Describes one field of a report template in the sjsb_paramater table for ORMLite: how it is
 * labelled, ordered, validated, rendered and grouped. Each row names its template through
 * invoiceId, a plain string column, so the link to the template row is by value only and ORMLite
 * enforces no foreign key. A generated keyId is the primary key, and the parameter's own id is a
 * separate string column. Flags are stored as the String or Integer columns declared, not as
 * booleans, so callers compare against the coded values that the field comments list. The class
 * holds only state, accessors and toString.
 */
package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * @Description jeecg-app自定义自定模版参数对象
 */
@DatabaseTable(tableName = "sjsb_paramater")
public class CustomParamaterBean implements Serializable {

    /**
     * No accessor reads or writes this key, and toString omits it. ORMLite assigns it on insert,
     * so two rows can carry the same id and invoiceId without any key clash.
     */
    @DatabaseField(generatedId = true)
    private int keyId;     //主键

    /**
     * This matches the template id stored in CustomInvoiceBean's id column; loading a template's
     * fields means querying this column with that value.
     */
    @DatabaseField(columnName = "invoiceId")
    private String invoiceId;  //所属模板id

    @DatabaseField(columnName = "id")
    private String id;  //参数id

    /**
     * The code is held as given; no uniqueness is declared, so duplicate codes within one template
     * are possible at the storage level.
     */
    @DatabaseField(columnName = "paramaterName")
    private String paramaterName;  //参数名称

    @DatabaseField(columnName = "paramaterCode")
    private String paramaterCode;  //参数编码

    @DatabaseField(columnName = "paramaterUnit")
    private String paramaterUnit;  //参数单位

    /**
     * Both sort and level are Integer, so they are null when absent. This class applies no
     * ordering, so a query must order by the column to get fields in sequence.
     */
    @DatabaseField(columnName = "paramaterSort")
    private Integer paramaterSort;  //顺序

    @DatabaseField(columnName = "paramaterLevel")
    private Integer paramaterLevel;  //次序

    @DatabaseField(columnName = "paramaterWidgettype")
    private String paramaterWidgettype;  //控件类型

    /**
     * The decimal count is kept as a String, so callers must parse it before using it as a number.
     */
    @DatabaseField(columnName = "paramaterDecimalpoint")
    private String paramaterDecimalpoint;  //小数位数

    @DatabaseField(columnName = "paramaterLength")
    private Integer paramaterLength;  //长度

    /**
     * This flag is a String column; the values that count as required are decided by the code that
     * reads it, not here.
     */
    @DatabaseField(columnName = "paramaterIsrequired")
    private String paramaterIsrequired;  //是否必填

    @DatabaseField(columnName = "paramaterIstabulate")
    private String paramaterIstabulate;  //是否合计

    @DatabaseField(columnName = "paramaterDescription")
    private String paramaterDescription;  //参数描述

    @DatabaseField(columnName = "paramaterStatus")
    private String paramaterStatus;  //参数状态

    /**
     * The default is stored as text for every widget type; readers convert it as the widget needs.
     */
    @DatabaseField(columnName = "paramaterDefaultval")
    private String paramaterDefaultval;  //默认值

    /**
     * The 1 to 100 range in its comment is not checked here; any Integer, or null, is stored.
     */
    @DatabaseField(columnName = "assistantId")
    private Integer assistantId;  //助记符编号（1-100）

    /**
     * Rows with type 2 are titles rather than inputs, so code walking a template's rows should
     * check this before treating a row as an editable value.
     */
    @DatabaseField(columnName = "paramaterType")
    private Integer paramaterType;  //类型（1-参数，2-标题）

    @DatabaseField(columnName = "paramaterPlaceHold")
    private String paramaterPlaceHold;  //提示文字

    /**
     * This is kept as text only; nothing in this class runs it.
     */
    @DatabaseField(columnName = "paramaterFormatterJs")
    private String paramaterFormatterJs;  //格式化方法

    /**
     * Both columnClass and dataType hold descriptive text about another table's column; this bean
     * does not use them to map its own columns.
     */
    @DatabaseField(columnName = "paramaterColumnClass")
    private String paramaterColumnClass;  //表格对应的字段名

    @DatabaseField(columnName = "paramaterDataType")
    private String paramaterDataType;  //对应的数据库字段类型

    /**
     * The group id and groupName are stored side by side with no check that they agree, so
     * updating one without the other leaves them out of step.
     */
    @DatabaseField(columnName = "paramaterGroupId")
    private String paramaterGroupId;  //对应的方案分组数据字典Id

    @DatabaseField(columnName = "groupName")
    private String groupName;  //对应的方案分组数据字典名称

    /**
     * Unlike isAppOnSecond and isAddShow, this 1/0 flag is a String, so compare it with "1" rather
     * than 1.
     */
    @DatabaseField(columnName = "isFreeze")
    private String isFreeze;  //是否冻结（ 1 冻结 0 非冻结）

    /**
     * This is an Integer flag; a null must be handled before unboxing it to int.
     */
    @DatabaseField(columnName = "isAppOnSecond")
    private Integer isAppOnSecond;  //是否APP端二级页面（1 是 0 否）

    @DatabaseField(columnName = "isAddShow")
    private Integer isAddShow;  //是否添加显示（1 是 0 否）

    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * Changing this moves the field to another template once the row is updated.
     */
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Returns the parameter's string id, not the generated keyId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParamaterName() {
        return paramaterName;
    }

    public void setParamaterName(String paramaterName) {
        this.paramaterName = paramaterName;
    }

    public String getParamaterCode() {
        return paramaterCode;
    }

    public void setParamaterCode(String paramaterCode) {
        this.paramaterCode = paramaterCode;
    }

    public String getParamaterUnit() {
        return paramaterUnit;
    }

    public void setParamaterUnit(String paramaterUnit) {
        this.paramaterUnit = paramaterUnit;
    }

    public Integer getParamaterSort() {
        return paramaterSort;
    }

    public void setParamaterSort(Integer paramaterSort) {
        this.paramaterSort = paramaterSort;
    }

    public Integer getParamaterLevel() {
        return paramaterLevel;
    }

    public void setParamaterLevel(Integer paramaterLevel) {
        this.paramaterLevel = paramaterLevel;
    }

    public String getParamaterWidgettype() {
        return paramaterWidgettype;
    }

    public void setParamaterWidgettype(String paramaterWidgettype) {
        this.paramaterWidgettype = paramaterWidgettype;
    }

    public String getParamaterDecimalpoint() {
        return paramaterDecimalpoint;
    }

    public void setParamaterDecimalpoint(String paramaterDecimalpoint) {
        this.paramaterDecimalpoint = paramaterDecimalpoint;
    }

    public Integer getParamaterLength() {
        return paramaterLength;
    }

    public void setParamaterLength(Integer paramaterLength) {
        this.paramaterLength = paramaterLength;
    }

    public String getParamaterIsrequired() {
        return paramaterIsrequired;
    }

    public void setParamaterIsrequired(String paramaterIsrequired) {
        this.paramaterIsrequired = paramaterIsrequired;
    }

    public String getParamaterIstabulate() {
        return paramaterIstabulate;
    }

    public void setParamaterIstabulate(String paramaterIstabulate) {
        this.paramaterIstabulate = paramaterIstabulate;
    }

    public String getParamaterDescription() {
        return paramaterDescription;
    }

    public void setParamaterDescription(String paramaterDescription) {
        this.paramaterDescription = paramaterDescription;
    }

    public String getParamaterStatus() {
        return paramaterStatus;
    }

    public void setParamaterStatus(String paramaterStatus) {
        this.paramaterStatus = paramaterStatus;
    }

    public String getParamaterDefaultval() {
        return paramaterDefaultval;
    }

    public void setParamaterDefaultval(String paramaterDefaultval) {
        this.paramaterDefaultval = paramaterDefaultval;
    }

    public Integer getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(Integer assistantId) {
        this.assistantId = assistantId;
    }

    public Integer getParamaterType() {
        return paramaterType;
    }

    public void setParamaterType(Integer paramaterType) {
        this.paramaterType = paramaterType;
    }

    public String getParamaterPlaceHold() {
        return paramaterPlaceHold;
    }

    public void setParamaterPlaceHold(String paramaterPlaceHold) {
        this.paramaterPlaceHold = paramaterPlaceHold;
    }

    public String getParamaterFormatterJs() {
        return paramaterFormatterJs;
    }

    public void setParamaterFormatterJs(String paramaterFormatterJs) {
        this.paramaterFormatterJs = paramaterFormatterJs;
    }

    public String getParamaterColumnClass() {
        return paramaterColumnClass;
    }

    public void setParamaterColumnClass(String paramaterColumnClass) {
        this.paramaterColumnClass = paramaterColumnClass;
    }

    public String getParamaterDataType() {
        return paramaterDataType;
    }

    public void setParamaterDataType(String paramaterDataType) {
        this.paramaterDataType = paramaterDataType;
    }

    public String getParamaterGroupId() {
        return paramaterGroupId;
    }

    public void setParamaterGroupId(String paramaterGroupId) {
        this.paramaterGroupId = paramaterGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(String isFreeze) {
        this.isFreeze = isFreeze;
    }

    public Integer getIsAppOnSecond() {
        return isAppOnSecond;
    }

    public void setIsAppOnSecond(Integer isAppOnSecond) {
        this.isAppOnSecond = isAppOnSecond;
    }

    public Integer getIsAddShow() {
        return isAddShow;
    }

    public void setIsAddShow(Integer isAddShow) {
        this.isAddShow = isAddShow;
    }

    /**
     * Lists every mapped field except keyId.
     */
    @Override
    public String toString() {
        return "CustomParamaterBean{" +
                "invoiceId='" + invoiceId + '\'' +
                ", id='" + id + '\'' +
                ", paramaterName='" + paramaterName + '\'' +
                ", paramaterCode='" + paramaterCode + '\'' +
                ", paramaterUnit='" + paramaterUnit + '\'' +
                ", paramaterSort=" + paramaterSort +
                ", paramaterLevel=" + paramaterLevel +
                ", paramaterWidgettype='" + paramaterWidgettype + '\'' +
                ", paramaterDecimalpoint='" + paramaterDecimalpoint + '\'' +
                ", paramaterLength=" + paramaterLength +
                ", paramaterIsrequired='" + paramaterIsrequired + '\'' +
                ", paramaterIstabulate='" + paramaterIstabulate + '\'' +
                ", paramaterDescription='" + paramaterDescription + '\'' +
                ", paramaterStatus='" + paramaterStatus + '\'' +
                ", paramaterDefaultval='" + paramaterDefaultval + '\'' +
                ", assistantId=" + assistantId +
                ", paramaterType=" + paramaterType +
                ", paramaterPlaceHold='" + paramaterPlaceHold + '\'' +
                ", paramaterFormatterJs='" + paramaterFormatterJs + '\'' +
                ", paramaterColumnClass='" + paramaterColumnClass + '\'' +
                ", paramaterDataType='" + paramaterDataType + '\'' +
                ", paramaterGroupId='" + paramaterGroupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", isFreeze='" + isFreeze + '\'' +
                ", isAppOnSecond=" + isAppOnSecond +
                ", isAddShow=" + isAddShow +
                '}';
    }
}
