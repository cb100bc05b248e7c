/*
 * Marked @Deprecated, this class carries a cooperative profile on NiGoBean, keyed by its own
 * coGuid plus an orgGuid. It holds the name, dictionary-typed cooperative and document types, the
 * responsible person and contact details, signing coordinates, address, area and one employee-info
 * object. All of these go through plain getters and setters without checks. The areaCode field is
 * reachable through two accessor pairs, so both see one value.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.coop;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.ServiceEmployeeBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

/**
 * 合作社对象
 *
 */
@Deprecated
public class CooperativeBean extends NiGoBean
{
	/** uuid */
	private String				coGuid;
	/** 登陆用户预留字段，为登陆用户所在组织guid */
	private String				orgGuid;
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
	/** 员工信息 */
	private ServiceEmployeeBean	employees;
	/** 证件类型 */
	@DataDictionaryAnnotation(comment = "证件类型", initNames = { "军官证", "身份证", "组织机构代码", "营业执照代码" }, mark = 30204)
	private DataDictionaryBean	idType;
	/** 合作社编号 */
	private String				coopID;

	/**
	 * Identifier string that nothing here generates or checks; null until set.
	 */
	public String getCoGuid( )
	{
		return coGuid;
	}

	public void setCoGuid( String coGuid )
	{
		this.coGuid = coGuid;
	}

	public String getOrgGuid( )
	{
		return orgGuid;
	}

	public void setOrgGuid( String orgGuid )
	{
		this.orgGuid = orgGuid;
	}

	public String getCoopName( )
	{
		return coopName;
	}

	public void setCoopName( String coopName )
	{
		this.coopName = coopName;
	}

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
	 * Primitive double, so an unset longitude reads 0.0, the same as a real zero coordinate.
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
	 * Holds a single ServiceEmployeeBean rather than a collection, so each call to the setter
	 * replaces the earlier value outright.
	 */
	public ServiceEmployeeBean getEmployees( )
	{
		return employees;
	}

	public void setEmployees( ServiceEmployeeBean employees )
	{
		this.employees = employees;
	}

	/**
	 * Reads the same areaCode field as getAreaCode, and both setters write it, so the later call
	 * wins.
	 */
	public AdminAreaBean getAdminAreaCode( )
	{
		return areaCode;
	}

	public void setAdminAreaCode( AdminAreaBean adminAreaCode )
	{
		this.areaCode = adminAreaCode;
	}

	/**
	 * Document type as a dictionary entry; the annotation lists four initial names under mark
	 * 30204, and any entry or null is accepted here.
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

}
