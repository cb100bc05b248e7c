/*
 * Extends UserBean with an organization's own fields: type, parent pGuid, name, area, organize
 * details, address, password and the GUID of whoever added it. Each accessor is a direct field
 * read or write.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

/**
 * <p>Class : OrganizationBean</p>
 * 
 * <p>Description:组织机构实体的Bean封装</p>
 *
 */
public class OrganizationBean extends UserBean {
    
	/**
	 * Null until set, and OrganizationType.getOrganizationType also returns null for an unmatched
	 * code, so callers reading this should expect null.
	 */
	private OrganizationType type;
	
	private String addPersonGuid;
	
	private String pGuid;
	
	private String name;
	
	private AdminAreaBean area;
	
	private OrganizeBean organize;
	
	private String address;
	
	private String password;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public AdminAreaBean getArea() {
		return area;
	}

	public void setArea(AdminAreaBean area) {
		this.area = area;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getpGuid() {
		return pGuid;
	}

	public void setpGuid(String pGuid) {
		this.pGuid = pGuid;
	}

	public OrganizationType getType() {
		return type;
	}

	public void setType(OrganizationType type) {
		this.type = type;
	}

	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}

	public OrganizeBean getOrganize() {
		return organize;
	}

	public void setOrganize(OrganizeBean organize) {
		this.organize = organize;
	}

	/**
	 * Reads the same field as getpGuid and setpGuid, so a value written through either spelling is
	 * read back through the other.
	 */
	public String getPGuid() {
		return pGuid;
	}

	public void setPGuid(String pGuid) {
		this.pGuid = pGuid;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	
	

}
