/*
 * Extends UserBean with an administrator's contact person and number, area, address, organisation
 * GUID, job post, group and employee type. The group is stored both as a GUID and as a
 * CooperativeGroupBean, and the setters never sync the two. toString mixes these fields with
 * userName, adminArea, role and createDate from UserBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperativeGroupBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

//管理员
public class InnerManagementBean extends UserBean {
	private String contactPersonal;
	private String contactNumber;
	private AdminAreaBean area;
	private String address;
	private String orgGuid;
	/**
	 * The post is kept as a full DataDictionaryBean; the annotation tags it with mark 102011 and
	 * an empty initNames list.
	 */
	@DataDictionaryAnnotation(comment = "职务", initNames = {}, mark = 102011)
	private DataDictionaryBean post;
	private CooperativeGroupBean groupBean;
	private String groupGuid;

  /**
   * Plain int with no check against any list of types; unset reads as 0.
   */
  private int employeeType;//员工类型
	/**
	 * Starts as an empty string, so the getter returns "" rather than null until a name is set; it
	 * is not derived from employeeType.
	 */
	private String employeeTypeName="";

	private static final long serialVersionUID = 1L;

	public String getContactPersonal() {
		return contactPersonal;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactPersonal(String contactPersonal) {
		this.contactPersonal = contactPersonal;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public AdminAreaBean getArea() {
		return area;
	}

	public void setArea(AdminAreaBean area) {
		this.area = area;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOrgGuid() {
		return orgGuid;
	}

	public void setOrgGuid(String orgGuid) {
		this.orgGuid = orgGuid;
	}

	public CooperativeGroupBean getGroupBean() {
		return groupBean;
	}

	public void setGroupBean(CooperativeGroupBean groupBean) {
		this.groupBean = groupBean;
	}

	public String getGroupGuid() {
		return groupGuid;
	}

	public void setGroupGuid(String groupGuid) {
		this.groupGuid = groupGuid;
	}


	public int getEmployeeType() {
		return employeeType;
	}

	public void setEmployeeType(int employeeType) {
		this.employeeType = employeeType;
	}

	/**
	 * Static accessor that always returns the serialization id 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getEmployeeTypeName() {
		return employeeTypeName;
	}

	public void setEmployeeTypeName(String employeeTypeName) {
		this.employeeTypeName = employeeTypeName;
	}

	/**
	 * Leaves out post, groupBean and groupGuid, so two beans differing only in those print the
	 * same.
	 */
	@Override
	public String toString() {
		return "InnerManagementBean [contactPersonal=" + contactPersonal
				+ ", contactNumber=" + contactNumber + ", area=" + area
				+ ", address=" + address + ", orgGuid=" + orgGuid
				+", employeeType="
				+ employeeType+", employeeTypeName=" +employeeTypeName
				+ ", userName=" + userName+ ", adminArea=" + adminArea + ", role=" + role
				+ ", createDate=" + createDate + "]";
	}

	public DataDictionaryBean getPost() {
		return post;
	}

	public void setPost(DataDictionaryBean post) {
		this.post = post;
	}

}
