package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

/**
 * Collected record for a dealer; it adds dealer-specific fields to ServiceCollectBean.
 */
public class DealerServiceBean extends ServiceCollectBean {

	private String addPersonGuid;
	private UserBean userBean;
	/**
	 * category is resolved from data dictionary mark 10501. initNames lists its two initial
	 * entries in order.
	 */
	@DataDictionaryAnnotation(comment = "经销商类型类别", mark = 10501, initNames = { "经销点",
			"经销企业" })
	private DataDictionaryBean category;
    /**
     * A single ServiceEmployeeBean holding head counts, despite the plural field name.
     */
    private ServiceEmployeeBean employees;
    private String memo;
    /**
     * isSubsidy is a plain int stored as given; unlike isRepair, it has no documented value range.
     */
    private int isSubsidy;
    private int isRepair;
    /**
     * @return the userBean
     */
    public UserBean getUserBean() {
        return userBean;
    }
    /**
     * @param userBean the userBean to set
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }
    /**
     * @param memo the memo to set
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }
    /**
     * @return the employees
     */
    public ServiceEmployeeBean getEmployees() {
        return employees;
    }
    /**
     * @param employees the employees to set
     */
    public void setEmployees(ServiceEmployeeBean employees) {
        this.employees = employees;
    }
    /**
     * @return the category
     */
    public DataDictionaryBean getCategory() {
        return category;
    }
    /**
     * @param category the category to set
     */
    public void setCategory(DataDictionaryBean category) {
        this.category = category;
    }
    /**
     * @return the isSubsidy
     */
    public int getIsSubsidy() {
        return isSubsidy;
    }
    /**
     * @param isSubsidy the isSubsidy to set
     */
    public void setIsSubsidy(int isSubsidy) {
        this.isSubsidy = isSubsidy;
    }
    /**
     * @return the addPersonGuid
     */
    public String getAddPersonGuid() {
        return addPersonGuid;
    }
    /**
     * @param addPersonGuid the addPersonGuid to set
     */
    public void setAddPersonGuid(String addPersonGuid) {
        this.addPersonGuid = addPersonGuid;
    }
	/**
	 * 修理站/经销商,是否提供修理服务: 0 没有,1 有
	 * 
	 * @return the isRepair
	 */
	public int getIsRepair() {
		return isRepair;
	}
	/**
	 * 修理站/经销商,是否提供修理服务: 0 没有,1 有
	 * 
	 * @param isRepair
	 *            the isRepair to set
	 */
	public void setIsRepair(int isRepair) {
		this.isRepair = isRepair;
	}
}
