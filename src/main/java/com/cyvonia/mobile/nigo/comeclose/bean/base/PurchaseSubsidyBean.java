/*
 * Holds one subsidy entry for purchase calculations: an item code and name with its parameters, a
 * minimum and maximum subsidy, a time and area code, the vehicle kind, the area bean, and a text
 * subsidy value. It only stores values; no method computes a subsidy or compares the bounds.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 补贴计算相关信息
 */
public class PurchaseSubsidyBean extends NiGoBean {

    private long code;//所在系统编码
    private String name;//名称
    private String detailedParameters;//详细参数
    /**
     * Nothing checks that the maximum is at least the minimum; both read 0.0 when unset.
     */
    private double maxSubsidies;//最大补贴
    private double minSubsidies;//最小补贴
    /**
     * Time and area are raw longs; subsidiesArea is kept apart from adminAreaBean and the two are
     * never synced.
     */
    private long subsidiesTime;//补贴时间
    private long subsidiesArea;//补贴地区
    private KindsOfCarBean kindsOfCarBean;//车辆种类
    private AdminAreaBean adminAreaBean;//地区
    /**
     * Text form of the subsidy, independent of the numeric bounds above.
     */
    private String subsidies;//补贴

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetailedParameters() {
        return detailedParameters;
    }

    public void setDetailedParameters(String detailedParameters) {
        this.detailedParameters = detailedParameters;
    }

    public double getMaxSubsidies() {
        return maxSubsidies;
    }

    public void setMaxSubsidies(double maxSubsidies) {
        this.maxSubsidies = maxSubsidies;
    }

    public double getMinSubsidies() {
        return minSubsidies;
    }

    public void setMinSubsidies(double minSubsidies) {
        this.minSubsidies = minSubsidies;
    }

    public long getSubsidiesTime() {
        return subsidiesTime;
    }

    public void setSubsidiesTime(long subsidiesTime) {
        this.subsidiesTime = subsidiesTime;
    }

    public long getSubsidiesArea() {
        return subsidiesArea;
    }

    public void setSubsidiesArea(long subsidiesArea) {
        this.subsidiesArea = subsidiesArea;
    }

    public KindsOfCarBean getKindsOfCarBean() {
        return kindsOfCarBean;
    }

    public void setKindsOfCarBean(KindsOfCarBean kindsOfCarBean) {
        this.kindsOfCarBean = kindsOfCarBean;
    }

    public AdminAreaBean getAdminAreaBean() {
        return adminAreaBean;
    }

    public void setAdminAreaBean(AdminAreaBean adminAreaBean) {
        this.adminAreaBean = adminAreaBean;
    }

    public String getSubsidies() {
        return subsidies;
    }

    public void setSubsidies(String subsidies) {
        this.subsidies = subsidies;
    }
}
