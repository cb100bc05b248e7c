/*
 * Describes a work machine on top of CarBaseBean, adding an organization guid, address,
 * administrative area, location device type, owner name and mobile, and the cooperative group it
 * belongs to. Every member is a plain getter or setter with no checks or derived values.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.coop;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.CarBaseBean;

/**
 * 组对象
 *
 */
public class WorkTeamBean extends CarBaseBean
{
	private String					orgGuid;
	private String					address;
	/**
	 * Area kept as an AdminAreaBean object only, with no separate numeric code alongside it.
	 */
	private AdminAreaBean				areaCode;
	/**
	 * Location device type as a raw int rather than a dictionary entry; 0 when unset.
	 */
	private int						lbsDevicetype;
	private String					ownerName;
	private String					ownerMobile;
	private CooperativeGroupBean	group;

	public String getOrgGuid( )
	{
		return orgGuid;
	}

	public void setOrgGuid( String orgGuid )
	{
		this.orgGuid = orgGuid;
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

	public int getLbsDevicetype( )
	{
		return lbsDevicetype;
	}

	public void setLbsDevicetype( int lbsDevicetype )
	{
		this.lbsDevicetype = lbsDevicetype;
	}

	/**
	 * Returns the group object held directly, null until setGroup is called.
	 */
	public CooperativeGroupBean getGroup( )
	{
		return group;
	}

	public void setGroup( CooperativeGroupBean group )
	{
		this.group = group;
	}

	public String getOwnerName( )
	{
		return ownerName;
	}

	public void setOwnerName( String ownerName )
	{
		this.ownerName = ownerName;
	}

	public String getOwnerMobile( )
	{
		return ownerMobile;
	}

	public void setOwnerMobile( String ownerMobile )
	{
		this.ownerMobile = ownerMobile;
	}

}
