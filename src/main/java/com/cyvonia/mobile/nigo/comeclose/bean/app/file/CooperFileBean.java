/*
 * Extends FileBaseBean with the fields of a cooperative-group file: the group it belongs to,
 * location-device type and numbers, driver and contact number, and owner details. Each getter and
 * setter stores or returns its field as given, with no checks or conversion.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperativeGroupBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

public class CooperFileBean extends FileBaseBean {
    private String cooperGuid;

    /**
     * Holds a whole CooperativeGroupBean rather than an id string, and is set apart from
     * cooperGuid, so nothing here keeps the two consistent.
     */
    private CooperativeGroupBean groupGuid;

    /**
     * Carries the same DataDictionaryAnnotation comment and mark 30203 as lbsDevicetype in
     * CrossDistrictFileBean, so both file kinds tag this field alike.
     */
    @DataDictionaryAnnotation(comment = "机器设备类型",mark = 30203)
    private DataDictionaryBean lbsDevicetype;//lbs 设备类型

    private String deviceNumber;//lbs设备号

    private String driverName;//驾驶员姓名

    private String commumicationNumber;//通信号码

    private String lbsNumber;//定位设备：“参应或空”，

    /**
     * Its mark 80301 differs from the 80201 on the inherited ownerType, so the two dictionary
     * fields hold separate values.
     */
    @DataDictionaryAnnotation(comment = "机主归属",mark = 80301)
    private DataDictionaryBean ownerGs;

    /**
     * A separate field from the inherited machineOwnerName; setting one leaves the other
     * unchanged.
     */
    private String ownerName;

    private String ownerSim;

    public String getCooperGuid() {
        return cooperGuid;
    }

    public void setCooperGuid(String cooperGuid) {
        this.cooperGuid = cooperGuid;
    }

    public CooperativeGroupBean getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(CooperativeGroupBean groupGuid) {
        this.groupGuid = groupGuid;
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

    public DataDictionaryBean getOwnerGs() {
        return ownerGs;
    }

    public void setOwnerGs(DataDictionaryBean ownerGs) {
        this.ownerGs = ownerGs;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerSim() {
        return ownerSim;
    }

    public void setOwnerSim(String ownerSim) {
        this.ownerSim = ownerSim;
    }
}
