package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * <p>Description:组织机构表的实现类</p>
 */
public class OrganizeBean extends NiGoBean {

    // 机构的描述信息
    private String depict;
    // 联系电话
    private String contactNumber;
    // 联系人
    private String contactPersonal;
    // 总人数
    private int totalEmployees;
    // 技能人员
    private int technicaEmployee;
    // 服务范围
    private String scopeCover;
    // 经度
    private double longitude;
    // 纬度
    private double latitude;

    /**
     * Getter for property 'depict'.
     *
     * @return value for property 'depict'.
     */
    public String getDepict() {
        return depict;
    }

    /**
     * Setter for property 'depict'.
     *
     * @param depict value for property 'depict'.
     */
    public void setDepict(String depict) {
        this.depict = depict;
    }

    /**
     * <p>获取contactNumber</p>
     *
     */
    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * <p>设置contactNumber</p>
     *
     * @param contactNumber contactNumber
     */
    public void setContactNumber(String contactNumber) {
        // The contact number is free text. No format or length is checked.
        this.contactNumber = contactNumber;
    }

    /**
     * <p>获取联系人</p>
     *
     */
    public String getContactPersonal() {
        return contactPersonal;
    }

    /**
     * <p>设置联系人</p>
     *
     * @param contactPersonal contactPersonal
     */
    public void setContactPersonal(String contactPersonal) {
        this.contactPersonal = contactPersonal;
    }

    /**
     * <p>获取总人数</p>
     *
     */
    public int getTotalEmployees() {
        return totalEmployees;
    }

    /**
     * <p>设置总人数</p>
     *
     * @param totalEmployees totalEmployees
     */
    public void setTotalEmployees(int totalEmployees) {
        // Any int is accepted. Nothing checks that it is non-negative or at least
        // technicaEmployee.
        this.totalEmployees = totalEmployees;
    }

    /**
     * <p>获取技术人员</p>
     *
     */
    public int getTechnicaEmployee() {
        return technicaEmployee;
    }

    /**
     * <p>设置技术人员</p>
     *
     * @param technicaEmployee technicaEmployee
     */
    public void setTechnicaEmployee(int technicaEmployee) {
        // Any int is accepted. Nothing checks that it stays at or below totalEmployees.
        this.technicaEmployee = technicaEmployee;
    }

    /**
     * <p>获取服务范围</p>
     *
     */
    public String getScopeCover() {
        return scopeCover;
    }

    /**
     * <p>设置服务范围</p>
     *
     * @param scopeCover scopeCover
     */
    public void setScopeCover(String scopeCover) {
        // The service scope is stored as a plain string with no structure enforced.
        this.scopeCover = scopeCover;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Any double is accepted, including values beyond ±180 and NaN. An unset bean reads 0.0, which
     * is also a real longitude.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Any double is accepted, including values beyond ±90. An unset bean reads 0.0, the same as a
     * point on the equator.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

}
