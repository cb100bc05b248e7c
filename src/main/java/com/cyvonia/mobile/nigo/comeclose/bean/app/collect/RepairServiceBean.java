package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

/**
 * Collected record for a repair station; it adds station type, grade, staff counts and a
 * door-to-door flag.
 */
public class RepairServiceBean extends ServiceCollectBean {

	private String addPersonGuid;

	private int addPersonRoleCode;

	private UserBean userBean;
	/**
	 * type is resolved from dictionary mark 10503; initNames lists its two initial entries in
	 * order.
	 */
	@DataDictionaryAnnotation(comment = "修理站类别", mark = 10503, initNames = { "修理点",
			"修理厂" })
	private DataDictionaryBean type;
	/**
	 * grade is resolved from dictionary mark 10502; initNames lists five grades in this order.
	 */
	@DataDictionaryAnnotation(comment = "修理站资质", mark = 10502, initNames = { "一级",
			"二级", "三级", "专业", "其他" })
	private DataDictionaryBean grade;
	/**
	 * A single ServiceEmployeeBean holding head counts, despite the plural field name.
	 */
	private ServiceEmployeeBean employees;
	private String memo;
	/**
	 * isDoorToDoorService is a plain int flag stored as given.
	 */
	private int isDoorToDoorService;

	/**
	 * @return the userBean
	 */
	public UserBean getUserBean() {
		return userBean;
	}

	/**
	 * @param userBean
	 *            the userBean to set
	 */
	public void setUserBean(UserBean userBean) {
		this.userBean = userBean;
	}

	/**
	 * @return the grade
	 */
	public DataDictionaryBean getGrade() {
		return grade;
	}

	/**
	 * @param grade
	 *            the grade to set
	 */
	public void setGrade(DataDictionaryBean grade) {
		this.grade = grade;
	}

	/**
	 * @return the type
	 */
	public DataDictionaryBean getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(DataDictionaryBean type) {
		this.type = type;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @param memo
	 *            the memo to set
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
	 * @param employees
	 *            the employees to set
	 */
	public void setEmployees(ServiceEmployeeBean employees) {
		this.employees = employees;
	}

	/**
	 * @return the addPersonGuid
	 */
	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	/**
	 * @param addPersonGuid
	 *            the addPersonGuid to set
	 */
	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}

	/**
	 * @return the addPersonRoleCode
	 */
	public int getAddPersonRoleCode() {
		return addPersonRoleCode;
	}

	/**
	 * @param addPersonRoleCode
	 *            the addPersonRoleCode to set
	 */
	public void setAddPersonRoleCode(int addPersonRoleCode) {
		this.addPersonRoleCode = addPersonRoleCode;
	}

	/**
	 * @return the isDoorToDoorService
	 */
	public int getIsDoorToDoorService() {
		return isDoorToDoorService;
	}

	/**
	 * @param isDoorToDoorService
	 *            the isDoorToDoorService to set
	 */
	public void setIsDoorToDoorService(int isDoorToDoorService) {
		this.isDoorToDoorService = isDoorToDoorService;
	}

}
