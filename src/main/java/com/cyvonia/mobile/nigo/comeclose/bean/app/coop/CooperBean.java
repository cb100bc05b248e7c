/*
 * Holds a cooperative's registration profile as a user-type bean. It covers identity and contact
 * details, the signing position, an administrative area, two data-dictionary classifications and
 * staff head counts by schooling and machine role. Every member is a plain getter or setter with
 * no validation or derived value, so callers may set properties in any order. The one shared piece
 * of state is areaCode, which both the getAreaCode/setAreaCode pair and the overridden
 * getAdminAreaCode/setAdminAreaCode pair read and write. The classification fields carry a
 * DataDictionaryAnnotation giving a dictionary mark and its initial names.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.coop;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

/**
 * 合作社对象
 * 
 */
public class CooperBean extends UserBean
{
	/**
	 * Fixed serialization version; if instances are serialized, changing this value makes forms
	 * written under the old value unreadable.
	 */
	private static final long	serialVersionUID	= 1L;
	/** 对应用户对象 */
	private UserBean			userBean;

	/** 合作社名称 */
	private String				coopName;
	/** 合作社类型 */
	@DataDictionaryAnnotation(comment = "合作社类型", initNames = { "专业农机合作社", "农机中介合作社", "综合生产合作社" }, mark = 30101)
	private DataDictionaryBean	coopProperty;
	/** 负责人 */
	private String				chargePerson;
	/** 联系电话 */
	private String				telephone;
	/** 证件号码 */
	private String				idCard;
	/** 签约经度 */
	private double				longitude;
	/** 签约纬度 */
	private double				latitude;
	/** 地址(野外) */
	private String				address;
	/** 区划代码 */
	private AdminAreaBean			areaCode;
	/** 简介 */
	private String				introduction;
	/** 证件类型 */
	@DataDictionaryAnnotation(comment = "证件类型", initNames = { "军官证", "身份证", "组织机构代码", "营业执照代码" }, mark = 30204)
	private DataDictionaryBean	idType;
	/** 合作社编号 */
	private String				coopID;
	/** 合作社员工总数 */
	private int					employeeTotalCount;
	/** 初中及以下员工数量 */
	private int					employeeLowSchollCount;
	/** 高中员工数量 */
	private int					employeeHighSchoolCount;
	/**
	 * Village staff count. Like every head count here, it defaults to 0 and nothing checks it
	 * against employeeTotalCount. For example, a total of 10 with 4 low-school and 3 high-school
	 * staff is stored as given, and so is a breakdown that sums past the total.
	 */
	private int					employeeVillageCount;
	/** 拖拉机驾驶人员数量 */
	private int					tractorDriverCount;
	/** 联合收获机驾驶人员数量 */
	private int					combineDriverCount;
	/** 运输机驾驶人员数量 */
	private int					transportDriverCount;
	/** 农机维修人员数量 */
	private int					agriculturalRepairerCount;
	/** 有证书人员数量 */
	private int					havCertificateCount;
	/** 维修点数量 */
	private int					repairerCount;
	/** 接待人员 */
	private String				contactPerson;
	/**
	 * Identifier and name of the person who added the record, kept as two independent strings;
	 * setting one never updates the other.
	 */
	private String				addPersonGuid;
	private String				addPersonName;

	/**
	 * Returns a separately held UserBean field, apart from the state this class inherits by
	 * extending UserBean; it is null until setUserBean is called.
	 */
	public UserBean getUserBean( )
	{
		return userBean;
	}

	public void setUserBean( UserBean userBean )
	{
		this.userBean = userBean;
	}

	public String getCoopName( )
	{
		return coopName;
	}

	public void setCoopName( String coopName )
	{
		this.coopName = coopName;
	}

	/**
	 * Returns whatever dictionary entry was set, null by default; the field's annotation only
	 * lists the three initial type names under mark 30101, and nothing here restricts the value to
	 * them.
	 */
	public DataDictionaryBean getCoopProperty( )
	{
		return coopProperty;
	}

	public void setCoopProperty( DataDictionaryBean coopProperty )
	{
		this.coopProperty = coopProperty;
	}

	public String getChargePerson( )
	{
		return chargePerson;
	}

	public void setChargePerson( String chargePerson )
	{
		this.chargePerson = chargePerson;
	}

	public String getTelephone( )
	{
		return telephone;
	}

	public void setTelephone( String telephone )
	{
		this.telephone = telephone;
	}

	public String getIdCard( )
	{
		return idCard;
	}

	public void setIdCard( String idCard )
	{
		this.idCard = idCard;
	}

	/**
	 * As a primitive double this reads 0.0 when never set, which cannot be told apart from a real
	 * zero coordinate; the same holds for latitude.
	 */
	public double getLongitude( )
	{
		return longitude;
	}

	public void setLongitude( double longitude )
	{
		this.longitude = longitude;
	}

	public double getLatitude( )
	{
		return latitude;
	}

	public void setLatitude( double latitude )
	{
		this.latitude = latitude;
	}

	public String getAddress( )
	{
		return address;
	}

	public void setAddress( String address )
	{
		this.address = address;
	}

	/**
	 * Reads the same field as getAdminAreaCode, so a value set through either setter is seen by
	 * both getters.
	 */
	public AdminAreaBean getAreaCode( )
	{
		return areaCode;
	}

	public void setAreaCode( AdminAreaBean areaCode )
	{
		this.areaCode = areaCode;
	}

	public String getIntroduction( )
	{
		return introduction;
	}

	public void setIntroduction( String introduction )
	{
		this.introduction = introduction;
	}

	/**
	 * Answers from this class's areaCode field without calling the superclass, which makes
	 * setAreaCode and setAdminAreaCode interchangeable: whichever runs last wins.
	 */
	@Override
	public AdminAreaBean getAdminAreaCode( )
	{
		return areaCode;
	}

	/**
	 * Writes areaCode only and does not call the superclass setter.
	 */
	@Override
	public void setAdminAreaCode( AdminAreaBean adminAreaCode )
	{
		this.areaCode = adminAreaCode;
	}

	/**
	 * Document type as a dictionary entry; the annotation lists four initial names under mark
	 * 30204, and any entry, or null, is accepted.
	 */
	public DataDictionaryBean getIdType( )
	{
		return idType;
	}

	public void setIdType( DataDictionaryBean idType )
	{
		this.idType = idType;
	}

	public String getCoopID( )
	{
		return coopID;
	}

	public void setCoopID( String coopID )
	{
		this.coopID = coopID;
	}

	/**
	 * Stored as set, not computed from the per-category counts below.
	 */
	public int getEmployeeTotalCount( )
	{
		return employeeTotalCount;
	}

	public void setEmployeeTotalCount( int employeeTotalCount )
	{
		this.employeeTotalCount = employeeTotalCount;
	}

	public int getEmployeeVillageCount( )
	{
		return employeeVillageCount;
	}

	public void setEmployeeVillageCount( int employeeVillageCount )
	{
		this.employeeVillageCount = employeeVillageCount;
	}

	public int getEmployeeHighSchoolCount( )
	{
		return employeeHighSchoolCount;
	}

	public void setEmployeeHighSchoolCount( int employeeHighSchoolCount )
	{
		this.employeeHighSchoolCount = employeeHighSchoolCount;
	}

	public int getEmployeeLowSchollCount( )
	{
		return employeeLowSchollCount;
	}

	public void setEmployeeLowSchollCount( int employeeLowSchollCount )
	{
		this.employeeLowSchollCount = employeeLowSchollCount;
	}

	public int getTractorDriverCount( )
	{
		return tractorDriverCount;
	}

	public void setTractorDriverCount( int tractorDriverCount )
	{
		this.tractorDriverCount = tractorDriverCount;
	}

	public int getCombineDriverCount( )
	{
		return combineDriverCount;
	}

	public void setCombineDriverCount( int combineDriverCount )
	{
		this.combineDriverCount = combineDriverCount;
	}

	public int getTransportDriverCount( )
	{
		return transportDriverCount;
	}

	public void setTransportDriverCount( int transportDriverCount )
	{
		this.transportDriverCount = transportDriverCount;
	}

	public int getAgriculturalRepairerCount( )
	{
		return agriculturalRepairerCount;
	}

	public void setAgriculturalRepairerCount( int agriculturalRepairerCount )
	{
		this.agriculturalRepairerCount = agriculturalRepairerCount;
	}

	public int getHavCertificateCount( )
	{
		return havCertificateCount;
	}

	public void setHavCertificateCount( int havCertificateCount )
	{
		this.havCertificateCount = havCertificateCount;
	}

	public int getRepairerCount( )
	{
		return repairerCount;
	}

	public void setRepairerCount( int repairerCount )
	{
		this.repairerCount = repairerCount;
	}

	public String getContactPerson( )
	{
		return contactPerson;
	}

	public void setContactPerson( String contactPerson )
	{
		this.contactPerson = contactPerson;
	}

	public String getAddPersonGuid( )
	{
		return addPersonGuid;
	}

	public void setAddPersonGuid( String addPersonGuid )
	{
		this.addPersonGuid = addPersonGuid;
	}

	public String getAddPersonName( )
	{
		return addPersonName;
	}

	public void setAddPersonName( String addPersonName )
	{
		this.addPersonName = addPersonName;
	}
}
