/*
 * Holds one department record as a mutable bean: audit fields for who created and last changed it
 * and when, organisation and company codes, a process status, and the department's own name, ids,
 * order number, remark, owning organisation and duties. Every field is read and written through a
 * plain getter and setter with no checks, so any of them may be null. Identity comes from the
 * inherited IdBean: equals treats two instances as the same department by that inherited id alone,
 * while toString prints every field declared here but not the id.
 */
package com.cyvonia.galsazo.gmc.bean.system.department;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import java.util.Date;

/**部门实体类
 */
public class DepartmentBean extends IdBean {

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
    *部门名称
    */
    private String departName;
    /**
    *部门ID
    */
    private String departDepartid;
    /**
    *归属机构ID
    */
    private String departAgencyid;
    /**
    *顺序号
    */
    private String departSerialnumber;
    /**
    *备注
    */
    private String departRemark;
    /**
     *所属机构
     */
    private String depardOrgid;
    /**
     *部门职责
     */
    private String departOwnner;

    /**
     * Returns the duties text exactly as setDepartOwnner stored it, or null until it is set; these
     * accessors sit among the field declarations but work like all the others.
     */
    public String getDepartOwnner() {
        return departOwnner;
    }

    public void setDepartOwnner(String departOwnner) {
        this.departOwnner = departOwnner;
    }

    /**
    *用户id
    */
    private String createUserId;

    public String getBpmStatus() {
        return bpmStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDepardOrgid() {
        return depardOrgid;
    }

    public String getDepartAgencyid() {
        return departAgencyid;
    }

    public String getDepartDepartid() {
        return departDepartid;
    }

    public String getDepartName() {
        return departName;
    }

    public String getDepartRemark() {
        return departRemark;
    }

    public String getDepartSerialnumber() {
        return departSerialnumber;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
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

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDepardOrgid(String depardOrgid) {
        this.depardOrgid = depardOrgid;
    }

    public void setDepartAgencyid(String departAgencyid) {
        this.departAgencyid = departAgencyid;
    }

    public void setDepartDepartid(String departDepartid) {
        this.departDepartid = departDepartid;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setDepartRemark(String departRemark) {
        this.departRemark = departRemark;
    }

    public void setDepartSerialnumber(String departSerialnumber) {
        this.departSerialnumber = departSerialnumber;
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
     * Builds the text through the getters rather than the fields, so a subclass that overrides a
     * getter changes what is printed. The inherited id is left out, so two departments holding the
     * same data print identically.
     */
    @Override
    public String toString() {
        return "DepartmentBean(createName=" + this.getCreateName() + ", createBy=" + this.getCreateBy() + ", createDate=" + this.getCreateDate() + ", updateName=" + this.getUpdateName() + ", updateBy=" + this.getUpdateBy() + ", updateDate=" + this.getUpdateDate() + ", sysOrgCode=" + this.getSysOrgCode() + ", sysCompanyCode=" + this.getSysCompanyCode() + ", bpmStatus=" + this.getBpmStatus() + ", departName=" + this.getDepartName() + ", departDepartid=" + this.getDepartDepartid() + ", departAgencyid=" + this.getDepartAgencyid() + ", departSerialnumber=" + this.getDepartSerialnumber() + ", departRemark=" + this.getDepartRemark() + ", depardOrgid=" + this.getDepardOrgid() + ", departOwnner=" + this.getDepartOwnner() + ", createUserId=" + this.getCreateUserId() + ")";
    }

    /**
     * Compares by id only: name, remark, audit data and every other field are ignored. An edited
     * copy therefore still equals the stored record as long as its id matches. There is no
     * same-reference check first, so the null-id rule below applies even when a bean is compared
     * with itself.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false here. It also accepts any
        // subclass of DepartmentBean, so a subclass instance with the same id counts as equal.
        if (!(o instanceof DepartmentBean)) return false;
        final DepartmentBean other = (DepartmentBean) o;
        // A bean whose id is not yet set equals no department.
        if (this.getId() == null || !this.getId().equals(other.getId())) return false;

        return true;
    }
}
