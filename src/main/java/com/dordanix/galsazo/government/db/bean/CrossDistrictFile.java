/*
 * Holds one cross-region vehicle-use filing as an ORMLite entity: the vehicle, owner and driver
 * details, a captured photo as both data and a URL, a processing result and a submission state.
 * The class carries no table-name annotation, so ORMLite names the table after the class and each
 * column after its field. Renaming a Java field therefore renames its column, and existing rows
 * would no longer map to it. The class holds only state with getters and setters, and other code
 * fills, stores and reads it.
 */
package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Description :
 * 跨区域用车备案信息表
 */
public class CrossDistrictFile implements Serializable {
    /**
     * 本地主键
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * 拍照图片的data，存到数据库
     */
    @DatabaseField
    private String photoData;
    /**
     * 照片地址
     */
    @DatabaseField
    private String photoUrl;
    /**
     * 处理结果
     */
    @DatabaseField
    private int result;
    /**
     * 处理结果详情
     */
    @DatabaseField
    private String resultDetail;
    /**
     * 跨区域用车营业执照或道路运输许可证号
     */
    @DatabaseField
    private String crossLicense;
    /**
     * 机械编号
     */
    @DatabaseField
    private String machineNumber;
    /**
     * 机械所属人姓名
     */
    @DatabaseField
    private String machineOwnerName;
    /**
     * 车主电话
     */
    @DatabaseField
    private String machineOwnerTelphone;
    /**
     * 车辆发动机号
     */
    @DatabaseField
    private String engineNumber;
    /**
     * 驾驶人员姓名
     */
    @DatabaseField
    private String driverName;
    /**
     * lbs码
     */
    @DatabaseField
    private String lbsNumber;
    /**
     * 采集项guid
     */
    @DatabaseField
    private String guid;
    /**
     * 单位ID
     */
    @DatabaseField
    private String orgGuid;
    /**
     * 外业中文地址
     */
    @DatabaseField
    private String area;
    /**
     * 采集方式
     */
    @DatabaseField
    private int recordMethod;
    /**
     * 是否提交
     */
    @DatabaseField
    private int state;

    /**
     * Returns 0 until ORMLite inserts the row and writes the generated key back, so an id of 0
     * marks a record that has not been stored yet. Updates and deletes through a DAO match rows on
     * this value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The image payload is stored as a plain string column in the same row as photoUrl, so rows
     * that carry photo data can grow large.
     */
    public String getPhotoData() {
        return photoData;
    }

    public void setPhotoData(String photoData) {
        this.photoData = photoData;
    }

    /**
     * The int column has no null, so a row whose state was never set reads as 0 and cannot be told
     * apart from one explicitly set to 0.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCrossLicense() {
        return crossLicense;
    }

    public void setCrossLicense(String crossLicense) {
        this.crossLicense = crossLicense;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public String getMachineOwnerName() {
        return machineOwnerName;
    }

    public void setMachineOwnerName(String machineOwnerName) {
        this.machineOwnerName = machineOwnerName;
    }

    public String getMachineOwnerTelphone() {
        return machineOwnerTelphone;
    }

    public void setMachineOwnerTelphone(String machineOwnerTelphone) {
        this.machineOwnerTelphone = machineOwnerTelphone;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getLbsNumber() {
        return lbsNumber;
    }

    public void setLbsNumber(String lbsNumber) {
        this.lbsNumber = lbsNumber;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getOrgGuid() {
        return orgGuid;
    }

    public void setOrgGuid(String orgGuid) {
        this.orgGuid = orgGuid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The same holds here: an unset recordMethod is stored and read back as 0.
     */
    public int getRecordMethod() {
        return recordMethod;
    }

    public void setRecordMethod(int recordMethod) {
        this.recordMethod = recordMethod;
    }

    public String getResultDetail() {
        return resultDetail;
    }

    public void setResultDetail(String resultDetail) {
        this.resultDetail = resultDetail;
    }

    /**
     * The result code is an int and defaults to 0 when unset; the detail text for it is kept
     * separately in resultDetail.
     */
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * The URL is kept verbatim; nothing here checks it against photoData.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
