/*
 * Holds one post (duty) record as a mutable bean whose data, not its id, defines equality. equals
 * and hashCode walk the same 17 fields declared here, in the same order, and treat null as a value
 * of its own; neither consults the id or anything else inherited from IdBean. canEqual lets equals
 * check both directions, so the comparison stays symmetric when a subclass narrows what it will
 * equal. Getters and setters store and return values as given, with no validation, and toString
 * prints the declared fields through their getters.
 */
package com.cyvonia.galsazo.gmc.bean.system.duty;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import java.util.Date;

/**
 * 岗位实体类
 */
public class DutyBean extends IdBean {

    /**
     * Version number checked by Java serialization; changing it makes instances written under the
     * old value unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     *创建人名称
     */
    private String createName;
    /**
     *创建人登录名称
     */
    private String createBy;
    /**
     *创建日期
     */
    private Date createDate;
    /**
     *修改人名称
     */
    private String updateName;
    /**
     *修改人登录名称
     */
    private String updateBy;
    /**
     *修改时间
     */
    private Date updateDate;
    /**
     *所属部门
     */
    private String sysOrgCode;
    /**
     *所属公司
     */
    private String sysCompanyCode;
    /**
     *流程状态
     */
    private String bpmStatus;
    /**
     *岗位名称
     */
    private String dutyName;
    /**
     *归属组织
     */
    private String dutyAgencyId;
    /**
     *顺序号
     */
    private String dutySerialnumber;
    /**
     *备注
     */
    private String dutyRemarks;
    /**
     *岗位权限
     */
    private String dutyAuthority;

    /**
     *归属组织名称
     */
    private String dutyAgencyName;
    /**
     *责任人
     */
    private String ownner;

    /**
    *用户id
    */
    private String createUserId;

    /**
     * Overrides the inherited version so that a DutyBean or any subclass is accepted. equals calls
     * it on the other object, so a subclass that overrides it to require its own type refuses to
     * equal a plain DutyBean from either side.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof DutyBean;
    }

    /**
     * Compares field by field, returns false at the first field that differs, and returns true
     * only when all 17 match. Because the inherited id is skipped, two beans with different ids
     * but identical data are equal. Editing any field, even an audit one such as updateDate,
     * changes the result.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut, so an instance always equals itself whatever its fields hold.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching the
        // field checks.
        if (!(o instanceof DutyBean)) return false;
        DutyBean other = (DutyBean) o;
        // Asks the other side rather than this one: if other is a subclass whose canEqual rejects
        // DutyBean, the answer is false, which matches what other.equals(this) would return.
        if (!other.canEqual((Object) this)) return false;
        // Every pair follows the same pattern. Two nulls count as equal, a null against a value
        // counts as different, and otherwise the value's own equals decides, so strings compare by
        // content.
        Object this$createName = getCreateName(), other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        Object this$createBy = getCreateBy(), other$createBy = other.getCreateBy();
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        // Dates compare through Date.equals, which compares millisecond times. Two dates that
        // print the same but differ in milliseconds are therefore not equal.
        Object this$createDate = getCreateDate(), other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        Object this$updateName = getUpdateName(), other$updateName = other.getUpdateName();
        if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName))
            return false;
        Object this$updateBy = getUpdateBy(), other$updateBy = other.getUpdateBy();
        if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
        Object this$updateDate = getUpdateDate(), other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        Object this$sysOrgCode = getSysOrgCode(), other$sysOrgCode = other.getSysOrgCode();
        if (this$sysOrgCode == null ? other$sysOrgCode != null : !this$sysOrgCode.equals(other$sysOrgCode))
            return false;
        Object this$sysCompanyCode = getSysCompanyCode(), other$sysCompanyCode = other.getSysCompanyCode();
        if (this$sysCompanyCode == null ? other$sysCompanyCode != null : !this$sysCompanyCode.equals(other$sysCompanyCode))
            return false;
        Object this$bpmStatus = getBpmStatus(), other$bpmStatus = other.getBpmStatus();
        if (this$bpmStatus == null ? other$bpmStatus != null : !this$bpmStatus.equals(other$bpmStatus)) return false;
        Object this$dutyName = getDutyName(), other$dutyName = other.getDutyName();
        if (this$dutyName == null ? other$dutyName != null : !this$dutyName.equals(other$dutyName)) return false;
        Object this$dutyAgencyId = getDutyAgencyId(), other$dutyAgencyId = other.getDutyAgencyId();
        if (this$dutyAgencyId == null ? other$dutyAgencyId != null : !this$dutyAgencyId.equals(other$dutyAgencyId))
            return false;
        Object this$dutySerialnumber = getDutySerialnumber(), other$dutySerialnumber = other.getDutySerialnumber();
        if (this$dutySerialnumber == null ? other$dutySerialnumber != null : !this$dutySerialnumber.equals(other$dutySerialnumber))
            return false;
        Object this$dutyRemarks = getDutyRemarks(), other$dutyRemarks = other.getDutyRemarks();
        if (this$dutyRemarks == null ? other$dutyRemarks != null : !this$dutyRemarks.equals(other$dutyRemarks))
            return false;
        Object this$dutyAuthority = getDutyAuthority(), other$dutyAuthority = other.getDutyAuthority();
        if (this$dutyAuthority == null ? other$dutyAuthority != null : !this$dutyAuthority.equals(other$dutyAuthority))
            return false;
        Object this$dutyAgencyName = getDutyAgencyName(), other$dutyAgencyName = other.getDutyAgencyName();
        if (this$dutyAgencyName == null ? other$dutyAgencyName != null : !this$dutyAgencyName.equals(other$dutyAgencyName))
            return false;
        Object this$ownner = getOwnner(), other$ownner = other.getOwnner();
        if (this$ownner == null ? other$ownner != null : !this$ownner.equals(other$ownner)) return false;
        Object this$createUserId = getCreateUserId(), other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        return true;
    }

    /**
     * Combines the same 17 fields as equals, in the same order, so equal beans always hash alike;
     * keep the two field lists in step when adding or removing a field. Because the hash depends
     * on mutable fields, changing a field of a bean already stored in a HashSet, or used as a
     * HashMap key, leaves it under the wrong hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $createName = getCreateName();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With every field null, the first step gives 1*59+43 = 102 and the second gives 102*59+43
        // = 6061. Int overflow in later steps just wraps around, and the result is still a usable
        // hash.
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        Object $createBy = getCreateBy();
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        Object $createDate = getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        Object $updateName = getUpdateName();
        result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
        Object $updateBy = getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        Object $updateDate = getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        Object $sysOrgCode = getSysOrgCode();
        result = result * PRIME + ($sysOrgCode == null ? 43 : $sysOrgCode.hashCode());
        Object $sysCompanyCode = getSysCompanyCode();
        result = result * PRIME + ($sysCompanyCode == null ? 43 : $sysCompanyCode.hashCode());
        Object $bpmStatus = getBpmStatus();
        result = result * PRIME + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
        Object $dutyName = getDutyName();
        result = result * PRIME + ($dutyName == null ? 43 : $dutyName.hashCode());
        Object $dutyAgencyId = getDutyAgencyId();
        result = result * PRIME + ($dutyAgencyId == null ? 43 : $dutyAgencyId.hashCode());
        Object $dutySerialnumber = getDutySerialnumber();
        result = result * PRIME + ($dutySerialnumber == null ? 43 : $dutySerialnumber.hashCode());
        Object $dutyRemarks = getDutyRemarks();
        result = result * PRIME + ($dutyRemarks == null ? 43 : $dutyRemarks.hashCode());
        Object $dutyAuthority = getDutyAuthority();
        result = result * PRIME + ($dutyAuthority == null ? 43 : $dutyAuthority.hashCode());
        Object $dutyAgencyName = getDutyAgencyName();
        result = result * PRIME + ($dutyAgencyName == null ? 43 : $dutyAgencyName.hashCode());
        Object $ownner = getOwnner();
        result = result * PRIME + ($ownner == null ? 43 : $ownner.hashCode());
        Object $createUserId = getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        return result;
    }

    public String getBpmStatus() {
        return this.bpmStatus;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    /**
     * Returns the stored Date object itself. A caller that changes it, for example through
     * setTime, also changes this bean, and with it the results of equals and hashCode.
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    public String getCreateName() {
        return this.createName;
    }

    public String getCreateUserId() {
        return this.createUserId;
    }

    public String getDutyAgencyId() {
        return this.dutyAgencyId;
    }

    public String getDutyAgencyName() {
        return this.dutyAgencyName;
    }

    public String getDutyAuthority() {
        return this.dutyAuthority;
    }

    public String getDutyName() {
        return this.dutyName;
    }

    public String getDutyRemarks() {
        return this.dutyRemarks;
    }

    public String getDutySerialnumber() {
        return this.dutySerialnumber;
    }

    public String getOwnner() {
        return this.ownner;
    }

    public String getSysCompanyCode() {
        return this.sysCompanyCode;
    }

    public String getSysOrgCode() {
        return this.sysOrgCode;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public String getUpdateName() {
        return this.updateName;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Keeps the caller's Date reference as it is, so later changes to that object show up in this
     * bean.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDutyAgencyId(String dutyAgencyId) {
        this.dutyAgencyId = dutyAgencyId;
    }

    public void setDutyAgencyName(String dutyAgencyName) {
        this.dutyAgencyName = dutyAgencyName;
    }

    public void setDutyAuthority(String dutyAuthority) {
        this.dutyAuthority = dutyAuthority;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public void setDutyRemarks(String dutyRemarks) {
        this.dutyRemarks = dutyRemarks;
    }

    public void setDutySerialnumber(String dutySerialnumber) {
        this.dutySerialnumber = dutySerialnumber;
    }

    public void setOwnner(String ownner) {
        this.ownner = ownner;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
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
     * Reads through the getters and lists the 17 declared fields in field order; the inherited id
     * is not printed.
     */
    @Override
    public String toString() {
        return "DutyBean(createName=" + this.getCreateName() + ", createBy=" + this.getCreateBy() + ", createDate=" + this.getCreateDate() + ", updateName=" + this.getUpdateName() + ", updateBy=" + this.getUpdateBy() + ", updateDate=" + this.getUpdateDate() + ", sysOrgCode=" + this.getSysOrgCode() + ", sysCompanyCode=" + this.getSysCompanyCode() + ", bpmStatus=" + this.getBpmStatus() + ", dutyName=" + this.getDutyName() + ", dutyAgencyId=" + this.getDutyAgencyId() + ", dutySerialnumber=" + this.getDutySerialnumber() + ", dutyRemarks=" + this.getDutyRemarks() + ", dutyAuthority=" + this.getDutyAuthority() + ", dutyAgencyName=" + this.getDutyAgencyName() + ", ownner=" + this.getOwnner() + ", createUserId=" + this.getCreateUserId() + ")";
    }
}
