package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * Head counts for a service site. The fields mirror ServiceEmployeeBean one for one, so a change
 * to either class is not carried to the other.
 */
public class ServiceBaseEmployeeBean extends NiGoBean {
	/**
	 * Pins the serialization version so it does not depend on the field list.
	 */
	private static final long serialVersionUID = 1L;
	/**
     * 员工总数
     */
    private int employeeTotalCount;
    /**
     * 三农服务人数
     */
    private int employeeVillageCount;
    /**
     * 高中以上
     */
    private int employeeHighSchoolCount;
    /**
     * 初中或以下
     */
    private int employeeLowSchollCount;
    /**
     * 拖拉机驾驶人数
     */
    private int tractorDriverCount;
    /**
     * 联合收割机
     */
    private int combineDriverCount;
    /**
     * 运输车辆
     */
    private int transportDriverCount;
    /**
     * 农机维修
     */
    private int agriculturalRepairerCount;
    /**
     * 有证维修人员
     */
    private int havCertificateCount;

    /**
     * 维修
     */
    private int repairerCount;
    /**
     * @return the employeeTotalCount
     */
    public int getEmployeeTotalCount() {
        return employeeTotalCount;
    }
    /**
     * @param employeeTotalCount the employeeTotalCount to set
     */
    public void setEmployeeTotalCount(int employeeTotalCount) {
        this.employeeTotalCount = employeeTotalCount;
    }
    /**
     * @return the employeeVillageCount
     */
    public int getEmployeeVillageCount() {
        return employeeVillageCount;
    }
    /**
     * @param employeeVillageCount the employeeVillageCount to set
     */
    public void setEmployeeVillageCount(int employeeVillageCount) {
        this.employeeVillageCount = employeeVillageCount;
    }
    /**
     * @return the employeeHighSchoolCount
     */
    public int getEmployeeHighSchoolCount() {
        return employeeHighSchoolCount;
    }
    /**
     * @param employeeHighSchoolCount the employeeHighSchoolCount to set
     */
    public void setEmployeeHighSchoolCount(int employeeHighSchoolCount) {
        this.employeeHighSchoolCount = employeeHighSchoolCount;
    }
    /**
     * @return the employeeLowSchollCount
     */
    public int getEmployeeLowSchollCount() {
        return employeeLowSchollCount;
    }
    /**
     * @param employeeLowSchollCount the employeeLowSchollCount to set
     */
    public void setEmployeeLowSchollCount(int employeeLowSchollCount) {
        this.employeeLowSchollCount = employeeLowSchollCount;
    }
    /**
     * @return the tractorDriverCount
     */
    public int getTractorDriverCount() {
        return tractorDriverCount;
    }
    /**
     * @param tractorDriverCount the tractorDriverCount to set
     */
    public void setTractorDriverCount(int tractorDriverCount) {
        this.tractorDriverCount = tractorDriverCount;
    }
    /**
     * @return the combineDriverCount
     */
    public int getCombineDriverCount() {
        return combineDriverCount;
    }
    /**
     * @param combineDriverCount the combineDriverCount to set
     */
    public void setCombineDriverCount(int combineDriverCount) {
        this.combineDriverCount = combineDriverCount;
    }
    /**
     * @return the transportDriverCount
     */
    public int getTransportDriverCount() {
        return transportDriverCount;
    }
    /**
     * @param transportDriverCount the transportDriverCount to set
     */
    public void setTransportDriverCount(int transportDriverCount) {
        this.transportDriverCount = transportDriverCount;
    }
    /**
     * @return the agriculturalRepairerCount
     */
    public int getAgriculturalRepairerCount() {
        return agriculturalRepairerCount;
    }
    /**
     * @param agriculturalRepairerCount the agriculturalRepairerCount to set
     */
    public void setAgriculturalRepairerCount(int agriculturalRepairerCount) {
        this.agriculturalRepairerCount = agriculturalRepairerCount;
    }
    /**
     * @return the havCertificateCount
     */
    public int getHavCertificateCount() {
        return havCertificateCount;
    }
    /**
     * @param havCertificateCount the havCertificateCount to set
     */
    public void setHavCertificateCount(int havCertificateCount) {
        this.havCertificateCount = havCertificateCount;
    }
	public int getRepairerCount() {
		return repairerCount;
	}
	public void setRepairerCount(int repairerCount) {
		this.repairerCount = repairerCount;
	}

   
    
}
