/*
 * Stores one reporting period for an area in the sjsb_period table through ORMLite. It holds the
 * period's start and end dates, labels and types, the delay allowance, and a GmcResult object kept
 * whole in a single column. Dates and flags are held as strings, and this class does no date
 * arithmetic or comparison. The generated keyId is the only key, and the class offers accessors
 * and toString around that state.
 */
package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cyvonia.galsazo.gmc.bean.GmcResult;

import java.io.Serializable;

/**
 * @Description jeecg-app自定义自定模版周期
 */
@DatabaseTable(tableName = "sjsb_period")
public class CustomPeriodBean implements Serializable {

    /**
     * ORMLite assigns this key on insert. Nothing here exposes it and toString leaves it out, so
     * logged rows cannot be told apart by key.
     */
    @DatabaseField(generatedId = true)
    private int keyId;     //主键

    /**
     * DataType.SERIALIZABLE makes ORMLite write the object as Java-serialized bytes. GmcResult
     * therefore has to implement Serializable, the column cannot be queried by its contents, and
     * incompatible changes to GmcResult's class can leave stored rows unreadable.
     */
    @DatabaseField(columnName = "result", dataType = DataType.SERIALIZABLE)
    private GmcResult result;//值

    @DatabaseField(columnName = "previousPeriod")
    private String previousPeriod;  //上一周期

    @DatabaseField(columnName = "canUseDate")
    private String canUseDate;  //延迟可用日期

    /**
     * remainDays is an Integer, so an absent allowance stays null; canUseDate is a separate string
     * and is not computed from it here.
     */
    @DatabaseField(columnName = "remainDays")
    private Integer remainDays;  //允许延迟天数

    @DatabaseField(columnName = "timePeriodPerType")
    private String timePeriodPerType;  //本机时间

    @DatabaseField(columnName = "timeJqrTypeName")
    private String timeJqrTypeName;  //所属日期类型名称

    /**
     * This is a String flag; the values that mark an existing period are set by the code that
     * fills it.
     */
    @DatabaseField(columnName = "isHave")
    private String isHave;  //是否存在周期

    @DatabaseField(columnName = "timeSettingYear")
    private String timeSettingYear;  //周期设置年份

    @DatabaseField(columnName = "areaName")
    private String areaName;  //区域名称

    /**
     * Start and end are separate strings with no check that start comes before end. Comparing them
     * as strings orders them correctly only if every value uses one fixed zero-padded format, for
     * example yyyy-MM-dd.
     */
    @DatabaseField(columnName = "timeEndDate")
    private String timeEndDate;//结束日期

    @DatabaseField(columnName = "timeStartDate")
    private String timeStartDate;//开始日期

    @DatabaseField(columnName = "timePeriod")
    private String timePeriod;//周期

    @DatabaseField(columnName = "timePeriodType")
    private String timePeriodType;//周期类型

    @DatabaseField(columnName = "timeJqrType")
    private String timeJqrType;//日期枚举类型

    /**
     * areacode sits next to areaName, and nothing keeps the two consistent. It is also not tied to
     * AreaStoreBean's areaCode column by any declared key.
     */
    @DatabaseField(columnName = "areacode")
    private String areacode;//区县编码

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getTimeJqrType() {
        return timeJqrType;
    }

    public void setTimeJqrType(String timeJqrType) {
        this.timeJqrType = timeJqrType;
    }

    public String getTimePeriodType() {
        return timePeriodType;
    }

    public void setTimePeriodType(String timePeriodType) {
        this.timePeriodType = timePeriodType;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getTimeStartDate() {
        return timeStartDate;
    }

    public void setTimeStartDate(String timeStartDate) {
        this.timeStartDate = timeStartDate;
    }

    public String getTimeEndDate() {
        return timeEndDate;
    }

    public void setTimeEndDate(String timeEndDate) {
        this.timeEndDate = timeEndDate;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTimeSettingYear() {
        return timeSettingYear;
    }

    public void setTimeSettingYear(String timeSettingYear) {
        this.timeSettingYear = timeSettingYear;
    }

    public String getIsHave() {
        return isHave;
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }

    public String getTimeJqrTypeName() {
        return timeJqrTypeName;
    }

    public void setTimeJqrTypeName(String timeJqrTypeName) {
        this.timeJqrTypeName = timeJqrTypeName;
    }

    public String getTimePeriodPerType() {
        return timePeriodPerType;
    }

    public void setTimePeriodPerType(String timePeriodPerType) {
        this.timePeriodPerType = timePeriodPerType;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public String getCanUseDate() {
        return canUseDate;
    }

    public void setCanUseDate(String canUseDate) {
        this.canUseDate = canUseDate;
    }

    public String getPreviousPeriod() {
        return previousPeriod;
    }

    public void setPreviousPeriod(String previousPeriod) {
        this.previousPeriod = previousPeriod;
    }

    /**
     * Returns the object ORMLite rebuilt from the column; changes made to it persist only after
     * the bean is updated through the DAO.
     */
    public GmcResult getResult() {
        return result;
    }

    public void setResult(GmcResult result) {
        this.result = result;
    }

    /**
     * Appends result through its own toString, so this output depends on GmcResult's
     * implementation.
     */
    @Override
    public String toString() {
        return "CustomPeriodBean{" +
                "result=" + result +
                ", previousPeriod='" + previousPeriod + '\'' +
                ", canUseDate='" + canUseDate + '\'' +
                ", remainDays=" + remainDays +
                ", timePeriodPerType='" + timePeriodPerType + '\'' +
                ", timeJqrTypeName='" + timeJqrTypeName + '\'' +
                ", isHave='" + isHave + '\'' +
                ", timeSettingYear='" + timeSettingYear + '\'' +
                ", areaName='" + areaName + '\'' +
                ", timeEndDate='" + timeEndDate + '\'' +
                ", timeStartDate='" + timeStartDate + '\'' +
                ", timePeriod='" + timePeriod + '\'' +
                ", timePeriodType='" + timePeriodType + '\'' +
                ", timeJqrType='" + timeJqrType + '\'' +
                ", areacode='" + areacode + '\'' +
                '}';
    }
}
