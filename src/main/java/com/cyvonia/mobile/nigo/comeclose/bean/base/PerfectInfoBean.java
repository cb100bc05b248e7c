/*
 * Gathers what an info-completion screen needs in one object. It has one slot for each kind of
 * party (organization, driver, gas station, supplier, dealer, repair point, cooperative, driving
 * school, branch, factory), plus a position, an address and a responsible person's name and mobile
 * number. It does not extend NiGoBean and declares no serialVersionUID. Each getter returns
 * exactly what its setter stored, and nothing checks how many party slots are filled or whether
 * they agree.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DealerServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DrivingSchoolServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.FactoryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.GasStationServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.RepairServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.SupplierBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OrganizationBean;

//完善信息界面所需字段
public class PerfectInfoBean {
	/**
	 * Every party slot starts null; code reading this bean has to test which ones the caller
	 * filled.
	 */
	private OrganizationBean organizationBean; 
    private DriverBean driverBean; 
    private GasStationServiceBean gasStationServiceBean;
    private SupplierBean supplierBean;
    private DealerServiceBean dealerServiceBean;
    private RepairServiceBean repairServiceBean;
    private CooperBean cooperBean;
    private DrivingSchoolServiceBean drivingSchoolServiceBean;
    private BranchesBean branchesBean;
    /**
     * Coordinates are primitives, so an unset position reads as 0.0, 0.0 and cannot be told apart
     * from a real zero.
     */
    private double longitude;
    private double latitude;
    /**
     * Free-text address held on this bean itself, not taken from any party slot.
     */
    private String address;
    /**
     * Factory slot, declared among the location fields but set and read like the other party
     * slots.
     */
    private FactoryBean factoryBean;
    /**
     * Name and mobile number are plain strings; no format or presence is checked.
     */
    private String responsiblePersonName;
    private String responsiblePersonmobileNumber;
	public OrganizationBean getOrganizationBean() {
		return organizationBean;
	}
	public void setOrganizationBean(OrganizationBean organizationBean) {
		this.organizationBean = organizationBean;
	}
	public DriverBean getDriverBean() {
		return driverBean;
	}
	public GasStationServiceBean getGasStationServiceBean() {
		return gasStationServiceBean;
	}
	public SupplierBean getSupplierBean() {
		return supplierBean;
	}
	public DealerServiceBean getDealerServiceBean() {
		return dealerServiceBean;
	}
	public RepairServiceBean getRepairServiceBean() {
		return repairServiceBean;
	}
	public double getLongitude() {
		return longitude;
	}
	public double getLatitude() {
		return latitude;
	}
	public String getAddress() {
		return address;
	}
	public String getResponsiblePersonName() {
		return responsiblePersonName;
	}
	public String getResponsiblePersonmobileNumber() {
		return responsiblePersonmobileNumber;
	}
	public void setDriverBean(DriverBean driverBean) {
		this.driverBean = driverBean;
	}
	public void setGasStationServiceBean(GasStationServiceBean gasStationServiceBean) {
		this.gasStationServiceBean = gasStationServiceBean;
	}
	public void setSupplierBean(SupplierBean supplierBean) {
		this.supplierBean = supplierBean;
	}
	public void setDealerServiceBean(DealerServiceBean dealerServiceBean) {
		this.dealerServiceBean = dealerServiceBean;
	}
	public void setRepairServiceBean(RepairServiceBean repairServiceBean) {
		this.repairServiceBean = repairServiceBean;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setResponsiblePersonName(String responsiblePersonName) {
		this.responsiblePersonName = responsiblePersonName;
	}
	public void setResponsiblePersonmobileNumber(
			String responsiblePersonmobileNumber) {
		this.responsiblePersonmobileNumber = responsiblePersonmobileNumber;
	}
	public CooperBean getCooperBean() {
		return cooperBean;
	}
	
	public void setCooperBean(CooperBean cooperBean) {
		this.cooperBean = cooperBean;
	}
	public FactoryBean getFactoryBean() {
		return factoryBean;
	}
	public void setFactoryBean(FactoryBean factoryBean) {
		this.factoryBean = factoryBean;
	}
	public DrivingSchoolServiceBean getDrivingSchoolServiceBean() {
		return drivingSchoolServiceBean;
	}
	public void setDrivingSchoolServiceBean(
			DrivingSchoolServiceBean drivingSchoolServiceBean) {
		this.drivingSchoolServiceBean = drivingSchoolServiceBean;
	}
	public BranchesBean getBranchesBean() {
		return branchesBean;
	}
	public void setBranchesBean(BranchesBean branchesBean) {
		this.branchesBean = branchesBean;
	}
}
