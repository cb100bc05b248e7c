/*
 * Extends FileBaseBean with the fields of a cross-district file: town id, issuing unit, licence
 * number and its validity dates, chassis and contact numbers, location-device data, driver, images
 * and an organization. Two getters derive display strings from the validity Dates through
 * ConvertHelper.dateToString each time they are called, so they follow the current field values.
 * Every other member stores or returns its field as given, without checks or copying.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.ConvertHelper;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OrganizationBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.util.Date;

public class CrossDistrictFileBean extends FileBaseBean {

    /**
     * Kept as a plain id string, independent of organizationBean; setting one does not update the
     * other.
     */
    private String orgGuid;//乡镇

    private String releaseUnit;//发证单位

    private String crossLicense;//跨区证号

    /**
     * Both validity Dates are stored and returned by reference, so a caller that mutates a
     * returned Date changes this bean; nothing here checks that the start precedes the end.
     */
    private Date crossEffectiveStartTime;//跨区证有效开始时间

    private Date crossEffectiveEndTime;//跨区证有效结束时间

    private String machineNumber;//底盘号

    /**
     * Separate from the inherited machineOwnerName; the two are read and written through different
     * accessors.
     */
    private String ownerName;//机主姓名

    private String commumicationNumber;//通信号码

    private String deviceNumber;//lbs设备号

    private String lbsNumber;//定位设备：“参应或空”，

    /**
     * Same annotation comment and mark 30203 as the lbsDevicetype field in CooperFileBean.
     */
    @DataDictionaryAnnotation(comment = "机器设备类型",mark = 30203)
    private DataDictionaryBean lbsDevicetype;//lbs 设备类型

    private String driverName;//驾驶员姓名
    private String flagIsNull;//标记

    private String operateGuid;

    /**
     * The array is stored and returned as the same reference, so changing an element through
     * getImages also changes this bean's images.
     */
    private CrossDistrictImageBean[] images;//图片
    private OrganizationBean organizationBean;




    public String getFlagIsNull() {
        return flagIsNull;
    }

    public void setFlagIsNull(String flagIsNull) {
        this.flagIsNull = flagIsNull;
    }

    public DataDictionaryBean getLbsDevicetype() {
        return lbsDevicetype;
    }

    public void setLbsDevicetype(DataDictionaryBean lbsDevicetype) {
        this.lbsDevicetype = lbsDevicetype;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCommumicationNumber() {
        return commumicationNumber;
    }

    public void setCommumicationNumber(String commumicationNumber) {
        this.commumicationNumber = commumicationNumber;
    }

    public String getLbsNumber() {
        return lbsNumber;
    }

    public void setLbsNumber(String lbsNumber) {
        this.lbsNumber = lbsNumber;
    }


    public String getCrossLicense() {
        return crossLicense;
    }

    public void setCrossLicense(String crossLicense) {
        this.crossLicense = crossLicense;
    }

    public String getReleaseUnit() {
        return releaseUnit;
    }

    public void setReleaseUnit(String releaseUnit) {
        this.releaseUnit = releaseUnit;
    }

    public String getOrgGuid() {
        return orgGuid;
    }

    public void setOrgGuid(String orgGuid) {
        this.orgGuid = orgGuid;
    }

    public Date getCrossEffectiveStartTime() {
        return crossEffectiveStartTime;
    }

    public void setCrossEffectiveStartTime(Date crossEffectiveStartTime) {
        this.crossEffectiveStartTime = crossEffectiveStartTime;
    }

    /**
     * Formats the end Date on every call rather than caching it, so a later
     * setCrossEffectiveEndTime shows up in the next call; a null end time is passed straight to
     * the helper.
     */
    public String getCrossEffectiveEndTimeStr() {

        return ConvertHelper.dateToString(this.crossEffectiveEndTime);
    }
    /**
     * Mirrors getCrossEffectiveEndTimeStr for the start Date, using the same helper and the same
     * behaviour.
     */
    public String getCrossEffectiveStartTimeStr() {

        return ConvertHelper.dateToString(this.crossEffectiveStartTime);
    }

    public Date getCrossEffectiveEndTime() {
        return crossEffectiveEndTime;
    }

    public void setCrossEffectiveEndTime(Date crossEffectiveEndTime) {
        this.crossEffectiveEndTime = crossEffectiveEndTime;
    }


    public String getMachineNumber() {
        return machineNumber;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public CrossDistrictImageBean[] getImages() {
        return images;
    }

    public void setImages(CrossDistrictImageBean[] images) {
        this.images = images;
    }

    public String getOperateGuid() {
        return operateGuid;
    }

    public void setOperateGuid(String operateGuid) {
        this.operateGuid = operateGuid;
    }

    public OrganizationBean getOrganizationBean() {
        return organizationBean;
    }

    public void setOrganizationBean(OrganizationBean organizationBean) {
        this.organizationBean = organizationBean;
    }
}
