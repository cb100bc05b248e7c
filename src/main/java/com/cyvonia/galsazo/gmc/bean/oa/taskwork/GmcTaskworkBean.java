/*
 * Holds one task-work record as a mutable, serializable value object: creation and update audit
 * fields, org and company codes, a status string, typed work details such as area, price and start
 * and end times, contact fields, an address, a place code and a longitude and latitude pair.
 * Callers fill it through setters and read it back through getters, which only store and return
 * the field values with no checks or conversion. The equals, hashCode and toString methods each
 * walk all 28 instance fields in declaration order through the getters, so the three stay
 * consistent with each other.
 */
package com.cyvonia.galsazo.gmc.bean.oa.taskwork;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * No constructor is declared, so the class has only the implicit public no-argument constructor
 * and every field starts as null; whatever builds an instance must populate it through the
 * setters. All fields use wrapper or reference types, so each one can be absent, and every method
 * below treats null as an ordinary value.
 */
public class GmcTaskworkBean implements Serializable {
    /**
     * Pinned to 1L so the serialized form keeps the same stream identity when fields are added or
     * removed; Java serialization then leaves new fields null on old data and drops unknown ones,
     * whereas changing this number makes previously written streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifier of the record, but equality does not rest on it alone: two beans with the same id
     * and any other differing field are unequal.
     */
    private String id;
    private String createName;
    private String createBy;
    /**
     * Kept separately from createDatetime; both fields take part in equality and hashing, so two
     * beans that agree on one but not the other are unequal.
     */
    private Date createDate;
    private String updateName;
    private String updateBy;
    private Date updateDate;
    /**
     * Org and company codes are plain strings with no format check, and both take part in equality
     * and hashing.
     */
    private String sysOrgCode;
    private String sysCompanyCode;
    /**
     * Status is kept as a string and compared with String.equals, so the comparison is
     * case-sensitive and "A" and "a" count as different.
     */
    private String bpmStatus;
    /**
     * Type code stored as a boxed Integer; the meaning of each value is not defined in this class,
     * and equality compares the boxed values, so null and 0 are different.
     */
    private Integer taskworkWorktype;
    private Integer taskworkCroptype;
    /**
     * Boxed Double, so equality follows Double.equals rather than ==: NaN equals NaN, while 0.0
     * and -0.0 are unequal and hash differently.
     */
    private Double taskworkWorkarea;
    private Double taskworkWorkprice;
    /**
     * Boxed count with no lower bound; a negative value is stored as given.
     */
    private Integer taskworkCarcount;
    /**
     * Date is mutable and the getter hands out this same reference, so changing the returned
     * object changes the bean, its equality and its hash code without any setter call.
     */
    private Date taskworkStarttime;
    private Date taskworkEndtimr;
    private String taskworkPubunit;
    private String taskworkContactman;
    private String taskworkContacttel;
    private String taskworkComments;
    private String taskworkAddpersonguid;
    private String taskworkAddress;
    private Date createDatetime;
    private String ownerguid;
    private String taskworkPlacecode;
    /**
     * Longitude and latitude are separate boxed doubles with no range check; either may be set
     * without the other.
     */
    private Double taskworkLon;
    private Double taskworkLat;

    /**
     * Every getter returns the field as stored, with no defaulting or copying, so a field never
     * set reads back as null.
     */
    public String getBpmStatus() {
        return bpmStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getCreateDatetime() {
        return createDatetime;
    }

    public String getCreateName() {
        return createName;
    }

    public String getId() {
        return id;
    }

    public String getOwnerguid() {
        return ownerguid;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public String getTaskworkAddpersonguid() {
        return taskworkAddpersonguid;
    }

    public String getTaskworkAddress() {
        return taskworkAddress;
    }

    public Integer getTaskworkCarcount() {
        return taskworkCarcount;
    }

    public String getTaskworkComments() {
        return taskworkComments;
    }

    public String getTaskworkContactman() {
        return taskworkContactman;
    }

    public String getTaskworkContacttel() {
        return taskworkContacttel;
    }

    public Integer getTaskworkCroptype() {
        return taskworkCroptype;
    }

    public Date getTaskworkEndtimr() {
        return taskworkEndtimr;
    }

    public Double getTaskworkLat() {
        return taskworkLat;
    }

    public Double getTaskworkLon() {
        return taskworkLon;
    }

    public String getTaskworkPlacecode() {
        return taskworkPlacecode;
    }

    public String getTaskworkPubunit() {
        return taskworkPubunit;
    }

    public Date getTaskworkStarttime() {
        return taskworkStarttime;
    }

    public Double getTaskworkWorkarea() {
        return taskworkWorkarea;
    }

    public Double getTaskworkWorkprice() {
        return taskworkWorkprice;
    }

    public Integer getTaskworkWorktype() {
        return taskworkWorktype;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public String getUpdateName() {
        return updateName;
    }

    /**
     * Setters assign the argument directly with no validation, trimming or range check, so null or
     * empty values are stored as given and replace any earlier value.
     */
    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateDatetime(Date createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwnerguid(String ownerguid) {
        this.ownerguid = ownerguid;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public void setTaskworkAddpersonguid(String taskworkAddpersonguid) {
        this.taskworkAddpersonguid = taskworkAddpersonguid;
    }

    public void setTaskworkAddress(String taskworkAddress) {
        this.taskworkAddress = taskworkAddress;
    }

    public void setTaskworkCarcount(Integer taskworkCarcount) {
        this.taskworkCarcount = taskworkCarcount;
    }

    public void setTaskworkComments(String taskworkComments) {
        this.taskworkComments = taskworkComments;
    }

    public void setTaskworkContactman(String taskworkContactman) {
        this.taskworkContactman = taskworkContactman;
    }

    public void setTaskworkContacttel(String taskworkContacttel) {
        this.taskworkContacttel = taskworkContacttel;
    }

    public void setTaskworkCroptype(Integer taskworkCroptype) {
        this.taskworkCroptype = taskworkCroptype;
    }

    /**
     * Stores the reference in the same way as the start-time setter; the end may be set earlier
     * than the start or left null.
     */
    public void setTaskworkEndtimr(Date taskworkEndtimr) {
        this.taskworkEndtimr = taskworkEndtimr;
    }

    public void setTaskworkLat(Double taskworkLat) {
        this.taskworkLat = taskworkLat;
    }

    public void setTaskworkLon(Double taskworkLon) {
        this.taskworkLon = taskworkLon;
    }

    public void setTaskworkPlacecode(String taskworkPlacecode) {
        this.taskworkPlacecode = taskworkPlacecode;
    }

    public void setTaskworkPubunit(String taskworkPubunit) {
        this.taskworkPubunit = taskworkPubunit;
    }

    /**
     * Stores the reference, not a copy, so later changes to the caller's Date show up here;
     * nothing checks that the start time falls before taskworkEndtimr.
     */
    public void setTaskworkStarttime(Date taskworkStarttime) {
        this.taskworkStarttime = taskworkStarttime;
    }

    public void setTaskworkWorkarea(Double taskworkWorkarea) {
        this.taskworkWorkarea = taskworkWorkarea;
    }

    public void setTaskworkWorkprice(Double taskworkWorkprice) {
        this.taskworkWorkprice = taskworkWorkprice;
    }

    public void setTaskworkWorktype(Integer taskworkWorktype) {
        this.taskworkWorktype = taskworkWorktype;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    /**
     * Lets a subclass opt out of equality with this class: equals asks the other object whether it
     * accepts this one, so a subclass that overrides canEqual to require its own type makes base
     * and subclass instances compare unequal in both directions, keeping equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GmcTaskworkBean;
    }

    /**
     * Compares field by field through the getters in declaration order and returns false at the
     * first mismatch, so a subclass that overrides a getter changes what is compared. Two freshly
     * built beans, with every field null, are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GmcTaskworkBean)) return false;
        final GmcTaskworkBean other = (GmcTaskworkBean) o;
        // Checking only instanceof is not enough: this call lets the argument's class refuse,
        // which keeps a.equals(b) and b.equals(a) in agreement when one side is a subclass.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so an
        // unset id matches only another unset id.
        if (!Objects.equals(this$id, other$id)) return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (!Objects.equals(this$createName, other$createName)) return false;
        final Object this$createBy = this.getCreateBy();
        final Object other$createBy = other.getCreateBy();
        if (!Objects.equals(this$createBy, other$createBy)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant match.
        if (!Objects.equals(this$createDate, other$createDate)) return false;
        final Object this$updateName = this.getUpdateName();
        final Object other$updateName = other.getUpdateName();
        if (!Objects.equals(this$updateName, other$updateName)) return false;
        final Object this$updateBy = this.getUpdateBy();
        final Object other$updateBy = other.getUpdateBy();
        if (!Objects.equals(this$updateBy, other$updateBy)) return false;
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        if (!Objects.equals(this$updateDate, other$updateDate)) return false;
        final Object this$sysOrgCode = this.getSysOrgCode();
        final Object other$sysOrgCode = other.getSysOrgCode();
        if (!Objects.equals(this$sysOrgCode, other$sysOrgCode)) return false;
        final Object this$sysCompanyCode = this.getSysCompanyCode();
        final Object other$sysCompanyCode = other.getSysCompanyCode();
        if (!Objects.equals(this$sysCompanyCode, other$sysCompanyCode))
            return false;
        final Object this$bpmStatus = this.getBpmStatus();
        final Object other$bpmStatus = other.getBpmStatus();
        if (!Objects.equals(this$bpmStatus, other$bpmStatus)) return false;
        final Object this$taskworkWorktype = this.getTaskworkWorktype();
        final Object other$taskworkWorktype = other.getTaskworkWorktype();
        if (!Objects.equals(this$taskworkWorktype, other$taskworkWorktype))
            return false;
        final Object this$taskworkCroptype = this.getTaskworkCroptype();
        final Object other$taskworkCroptype = other.getTaskworkCroptype();
        if (!Objects.equals(this$taskworkCroptype, other$taskworkCroptype))
            return false;
        final Object this$taskworkWorkarea = this.getTaskworkWorkarea();
        final Object other$taskworkWorkarea = other.getTaskworkWorkarea();
        if (!Objects.equals(this$taskworkWorkarea, other$taskworkWorkarea))
            return false;
        final Object this$taskworkWorkprice = this.getTaskworkWorkprice();
        final Object other$taskworkWorkprice = other.getTaskworkWorkprice();
        if (!Objects.equals(this$taskworkWorkprice, other$taskworkWorkprice))
            return false;
        final Object this$taskworkCarcount = this.getTaskworkCarcount();
        final Object other$taskworkCarcount = other.getTaskworkCarcount();
        if (!Objects.equals(this$taskworkCarcount, other$taskworkCarcount))
            return false;
        final Object this$taskworkStarttime = this.getTaskworkStarttime();
        final Object other$taskworkStarttime = other.getTaskworkStarttime();
        if (!Objects.equals(this$taskworkStarttime, other$taskworkStarttime))
            return false;
        final Object this$taskworkEndtimr = this.getTaskworkEndtimr();
        final Object other$taskworkEndtimr = other.getTaskworkEndtimr();
        if (!Objects.equals(this$taskworkEndtimr, other$taskworkEndtimr))
            return false;
        final Object this$taskworkPubunit = this.getTaskworkPubunit();
        final Object other$taskworkPubunit = other.getTaskworkPubunit();
        if (!Objects.equals(this$taskworkPubunit, other$taskworkPubunit))
            return false;
        final Object this$taskworkContactman = this.getTaskworkContactman();
        final Object other$taskworkContactman = other.getTaskworkContactman();
        if (!Objects.equals(this$taskworkContactman, other$taskworkContactman))
            return false;
        final Object this$taskworkContacttel = this.getTaskworkContacttel();
        final Object other$taskworkContacttel = other.getTaskworkContacttel();
        if (!Objects.equals(this$taskworkContacttel, other$taskworkContacttel))
            return false;
        final Object this$taskworkComments = this.getTaskworkComments();
        final Object other$taskworkComments = other.getTaskworkComments();
        if (!Objects.equals(this$taskworkComments, other$taskworkComments))
            return false;
        final Object this$taskworkAddpersonguid = this.getTaskworkAddpersonguid();
        final Object other$taskworkAddpersonguid = other.getTaskworkAddpersonguid();
        if (!Objects.equals(this$taskworkAddpersonguid, other$taskworkAddpersonguid))
            return false;
        final Object this$taskworkAddress = this.getTaskworkAddress();
        final Object other$taskworkAddress = other.getTaskworkAddress();
        if (!Objects.equals(this$taskworkAddress, other$taskworkAddress))
            return false;
        final Object this$createDatetime = this.getCreateDatetime();
        final Object other$createDatetime = other.getCreateDatetime();
        if (!Objects.equals(this$createDatetime, other$createDatetime))
            return false;
        final Object this$ownerguid = this.getOwnerguid();
        final Object other$ownerguid = other.getOwnerguid();
        if (!Objects.equals(this$ownerguid, other$ownerguid)) return false;
        final Object this$taskworkPlacecode = this.getTaskworkPlacecode();
        final Object other$taskworkPlacecode = other.getTaskworkPlacecode();
        if (!Objects.equals(this$taskworkPlacecode, other$taskworkPlacecode))
            return false;
        final Object this$taskworkLon = this.getTaskworkLon();
        final Object other$taskworkLon = other.getTaskworkLon();
        // Coordinates are compared exactly, so values that differ only by rounding, such as 120.0
        // and 120.0000001, make the beans unequal.
        if (!Objects.equals(this$taskworkLon, other$taskworkLon)) return false;
        final Object this$taskworkLat = this.getTaskworkLat();
        final Object other$taskworkLat = other.getTaskworkLat();
        if (!Objects.equals(this$taskworkLat, other$taskworkLat)) return false;
        // Reached only when all 28 fields matched.
        return true;
    }

    /**
     * Builds the hash from the same 28 fields as equals, so equal beans always hash alike.
     * Starting from 1, each field folds in as result * 59 plus the field's hash, or 43 when the
     * field is null, and int overflow simply wraps. For a bean with every field null, the first
     * step gives 1 * 59 + 43 = 102 and the second 102 * 59 + 43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Using 43 for null rather than 0 makes an unset field still change the result. Because
        // every field is mutable, calling a setter after placing the bean in a HashSet or as a
        // HashMap key changes this value, and the entry can no longer be found.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $createName = this.getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        final Object $createBy = this.getCreateBy();
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $updateName = this.getUpdateName();
        result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
        final Object $updateBy = this.getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final Object $sysOrgCode = this.getSysOrgCode();
        result = result * PRIME + ($sysOrgCode == null ? 43 : $sysOrgCode.hashCode());
        final Object $sysCompanyCode = this.getSysCompanyCode();
        result = result * PRIME + ($sysCompanyCode == null ? 43 : $sysCompanyCode.hashCode());
        final Object $bpmStatus = this.getBpmStatus();
        result = result * PRIME + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
        final Object $taskworkWorktype = this.getTaskworkWorktype();
        // Integer.hashCode is the int value itself, so a worktype of 3 adds 3 at this step.
        result = result * PRIME + ($taskworkWorktype == null ? 43 : $taskworkWorktype.hashCode());
        final Object $taskworkCroptype = this.getTaskworkCroptype();
        result = result * PRIME + ($taskworkCroptype == null ? 43 : $taskworkCroptype.hashCode());
        final Object $taskworkWorkarea = this.getTaskworkWorkarea();
        result = result * PRIME + ($taskworkWorkarea == null ? 43 : $taskworkWorkarea.hashCode());
        final Object $taskworkWorkprice = this.getTaskworkWorkprice();
        result = result * PRIME + ($taskworkWorkprice == null ? 43 : $taskworkWorkprice.hashCode());
        final Object $taskworkCarcount = this.getTaskworkCarcount();
        result = result * PRIME + ($taskworkCarcount == null ? 43 : $taskworkCarcount.hashCode());
        final Object $taskworkStarttime = this.getTaskworkStarttime();
        result = result * PRIME + ($taskworkStarttime == null ? 43 : $taskworkStarttime.hashCode());
        final Object $taskworkEndtimr = this.getTaskworkEndtimr();
        result = result * PRIME + ($taskworkEndtimr == null ? 43 : $taskworkEndtimr.hashCode());
        final Object $taskworkPubunit = this.getTaskworkPubunit();
        result = result * PRIME + ($taskworkPubunit == null ? 43 : $taskworkPubunit.hashCode());
        final Object $taskworkContactman = this.getTaskworkContactman();
        result = result * PRIME + ($taskworkContactman == null ? 43 : $taskworkContactman.hashCode());
        final Object $taskworkContacttel = this.getTaskworkContacttel();
        result = result * PRIME + ($taskworkContacttel == null ? 43 : $taskworkContacttel.hashCode());
        final Object $taskworkComments = this.getTaskworkComments();
        result = result * PRIME + ($taskworkComments == null ? 43 : $taskworkComments.hashCode());
        final Object $taskworkAddpersonguid = this.getTaskworkAddpersonguid();
        result = result * PRIME + ($taskworkAddpersonguid == null ? 43 : $taskworkAddpersonguid.hashCode());
        final Object $taskworkAddress = this.getTaskworkAddress();
        result = result * PRIME + ($taskworkAddress == null ? 43 : $taskworkAddress.hashCode());
        final Object $createDatetime = this.getCreateDatetime();
        result = result * PRIME + ($createDatetime == null ? 43 : $createDatetime.hashCode());
        final Object $ownerguid = this.getOwnerguid();
        result = result * PRIME + ($ownerguid == null ? 43 : $ownerguid.hashCode());
        final Object $taskworkPlacecode = this.getTaskworkPlacecode();
        result = result * PRIME + ($taskworkPlacecode == null ? 43 : $taskworkPlacecode.hashCode());
        final Object $taskworkLon = this.getTaskworkLon();
        // Double.hashCode is derived from the value's bits, matching Double.equals, so NaN always
        // hashes the same and 0.0 and -0.0 hash differently.
        result = result * PRIME + ($taskworkLon == null ? 43 : $taskworkLon.hashCode());
        final Object $taskworkLat = this.getTaskworkLat();
        result = result * PRIME + ($taskworkLat == null ? 43 : $taskworkLat.hashCode());
        return result;
    }

    /**
     * Renders every field as name=value in declaration order; string concatenation prints unset
     * fields as null and Dates through Date.toString, which uses the JVM's default time zone. The
     * output includes the contact and comment fields verbatim, so anything that logs the bean
     * writes them too.
     */
    @Override
    public String toString() {
        return "GmcTaskworkBean(id=" + this.getId() + ", createName=" + this.getCreateName() + ", createBy=" + this.getCreateBy() + ", createDate=" + this.getCreateDate() + ", updateName=" + this.getUpdateName() + ", updateBy=" + this.getUpdateBy() + ", updateDate=" + this.getUpdateDate() + ", sysOrgCode=" + this.getSysOrgCode() + ", sysCompanyCode=" + this.getSysCompanyCode() + ", bpmStatus=" + this.getBpmStatus() + ", taskworkWorktype=" + this.getTaskworkWorktype() + ", taskworkCroptype=" + this.getTaskworkCroptype() + ", taskworkWorkarea=" + this.getTaskworkWorkarea() + ", taskworkWorkprice=" + this.getTaskworkWorkprice() + ", taskworkCarcount=" + this.getTaskworkCarcount() + ", taskworkStarttime=" + this.getTaskworkStarttime() + ", taskworkEndtimr=" + this.getTaskworkEndtimr() + ", taskworkPubunit=" + this.getTaskworkPubunit() + ", taskworkContactman=" + this.getTaskworkContactman() + ", taskworkContacttel=" + this.getTaskworkContacttel() + ", taskworkComments=" + this.getTaskworkComments() + ", taskworkAddpersonguid=" + this.getTaskworkAddpersonguid() + ", taskworkAddress=" + this.getTaskworkAddress() + ", createDatetime=" + this.getCreateDatetime() + ", ownerguid=" + this.getOwnerguid() + ", taskworkPlacecode=" + this.getTaskworkPlacecode() + ", taskworkLon=" + this.getTaskworkLon() + ", taskworkLat=" + this.getTaskworkLat() + ")";
    }
}
