/*
 * Describes a cross-region work machine on top of CarBaseBean. It adds a work licence and its
 * issuing unit, a validity period, owner name, contact phone, location device type and area. The
 * validity window is stored as two millisecond timestamps, and the Date accessors convert to and
 * from them, so both views always agree. The area is held twice, as an AdminAreaBean and as a long
 * code. Setting the bean copies its code into the long, but setting the long leaves the bean
 * untouched.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.coop;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.CarBaseBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.util.Date;

/**
 * 组对象
 *
 */
public class CrossWorkTeamBean extends CarBaseBean
{
	private String				coGuid;
	private String				orgGuid;
	/** 作业证号 */
	private String				crossLicense;
	/** 发证部门 */
	private String				releaseUnit;
	/** 有效期开始 */
	private long				effectiveStartTime;
	/** 有效期结束 */
	private long				effectiveEndTime;
	private String				address;
	/**
	 * Numeric area code; kept in step with adminAreaCode only when setAdminAreaCode receives a
	 * non-null bean.
	 */
	private long				areaCode;
	private AdminAreaBean			adminAreaCode;
	/** 所有人姓名 */
	private String				carOwnerName;
	/** 定位设备（手机,GPS,北斗） */
	@DataDictionaryAnnotation(comment = "定位设备", initNames = { "随车手机", "车载GPS", "车载北斗" }, mark = 30203)
	private DataDictionaryBean	locateDevice;
	/** 联系人手机 */
	private String				contactorPhoneNumber;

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

	public String getCrossLicense( )
	{
		return crossLicense;
	}

	public void setCrossLicense( String crossLicense )
	{
		this.crossLicense = crossLicense;
	}

	public String getReleaseUnit( )
	{
		return releaseUnit;
	}

	public void setReleaseUnit( String releaseUnit )
	{
		this.releaseUnit = releaseUnit;
	}

	/**
	 * Builds a fresh Date from the stored millis on each call, so changing the returned Date never
	 * alters this bean; an unset start is 0 and yields the epoch.
	 */
	public Date getStartDate( )
	{
		return new Date( effectiveStartTime );
	}

	/**
	 * A null argument is ignored, so the earlier start time stays rather than being cleared.
	 */
	public void setStartDate( Date startDate )
	{
		if (startDate != null)
		{
			this.effectiveStartTime = startDate.getTime( );
		}
	}

	public Date getEndDate( )
	{
		return new Date( effectiveEndTime );
	}

	/**
	 * A null argument is ignored, keeping the earlier end time.
	 */
	public void setEndDate( Date endDate )
	{
		if (endDate != null)
		{
			this.effectiveEndTime = endDate.getTime( );
		}
	}

	public long getEffectiveStartTime( )
	{
		return effectiveStartTime;
	}

	public void setEffectiveStartTime( long effectiveStartTime )
	{
		this.effectiveStartTime = effectiveStartTime;
	}

	public long getEffectiveEndTime( )
	{
		return effectiveEndTime;
	}

	public void setEffectiveEndTime( long effectiveEndTime )
	{
		this.effectiveEndTime = effectiveEndTime;
	}

	public String getAddress( )
	{
		return address;
	}

	public void setAddress( String address )
	{
		this.address = address;
	}

	public long getAreaCode( )
	{
		return areaCode;
	}

	/**
	 * Changes only the numeric code; adminAreaCode is not updated, so the two can disagree after
	 * this call.
	 */
	public void setAreaCode( long areaCode )
	{
		this.areaCode = areaCode;
	}

	public AdminAreaBean getAdminAreaCode( )
	{
		return adminAreaCode;
	}

	/**
	 * Copies the bean's code into areaCode: a bean whose code is 1234 leaves getAreaCode returning
	 * 1234. Passing null clears the bean but keeps the old numeric code.
	 */
	public void setAdminAreaCode( AdminAreaBean adminAreaCode )
	{
		this.adminAreaCode = adminAreaCode;
		if (this.adminAreaCode != null)
		{
			this.areaCode = this.adminAreaCode.getCode( );
		}
	}

	public String getCarOwnerName( )
	{
		return carOwnerName;
	}

	public void setCarOwnerName( String carOwnerName )
	{
		this.carOwnerName = carOwnerName;
	}

	public DataDictionaryBean getLocateDevice( )
	{
		return locateDevice;
	}

	public void setLocateDevice( DataDictionaryBean locateDevice )
	{
		this.locateDevice = locateDevice;
	}

	public String getContactorPhoneNumber( )
	{
		return contactorPhoneNumber;
	}

	public void setContactorPhoneNumber( String contactorPhoneNumber )
	{
		this.contactorPhoneNumber = contactorPhoneNumber;
	}

}
