/*
 * Holds one cooperative member record as a user-type bean. It has the member's contact details,
 * area and coordinates, links to a cooperative and a group by guid, and the farm machinery they
 * contribute. Fields go through plain getters and setters with no checks. The only derived value
 * is getAssetInvestMentDateStr, which renders the investment date as text. The investment way
 * field carries a data-dictionary annotation with two initial names under mark 30102.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.coop;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CooperMemberBean extends UserBean
{
	/**
	 * Fixed serialization version; if instances are serialized, changing it breaks reading of
	 * forms written before.
	 */
	private static final long	serialVersionUID	= 1L;

	// 所属农户guid
	private String				owerGuid;
	// 成员名
	private String				memberName;
	// 成员性别
	private int					memberSex;
	// 成员联系电话
	private String				telephone;
	// 成员区划
	private AdminAreaBean		memberAreaCode;
	// 成员地址
	private String				memberAddress;
	// 经度
	private double				memberLon;
	// 纬度
	private double				memberLat;
	// 合作社guid
	private String				cooperGuid;
	// 农机手所在圈的编号
	private String				groupGuid;

	// 农机具基本信息
	// 农机名称
	private String				assetName;
	// 农机品牌
	private String				assetBrand;
	// 农机型号
	private String				assetModel;
	// 农机数量
	private int					assetNumber;
	// 车牌号
	private String				assetLicensePlate;
	// 出资方式
	@DataDictionaryAnnotation(comment = "出资方式", initNames = { "货币", "非货币" }, mark = 30102)
	private DataDictionaryBean	assetInvestmentWay;
	// 出资日期
	private Date				assetInvestMentDate;

	public String getOwerGuid( )
	{
		return owerGuid;
	}

	public void setOwerGuid( String owerGuid )
	{
		this.owerGuid = owerGuid;
	}

	public String getMemberName( )
	{
		return memberName;
	}

	public void setMemberName( String memberName )
	{
		this.memberName = memberName;
	}

	/**
	 * Returns the raw int that was set, 0 when unset; no label mapping happens here.
	 */
	public int getMemberSex( )
	{
		return memberSex;
	}

	public void setMemberSex( int memberSex )
	{
		this.memberSex = memberSex;
	}

	public AdminAreaBean getMemberAreaCode( )
	{
		return memberAreaCode;
	}

	public void setMemberAreaCode( AdminAreaBean memberAreaCode )
	{
		this.memberAreaCode = memberAreaCode;
	}

	public String getMemberAddress( )
	{
		return memberAddress;
	}

	public void setMemberAddress( String memberAddress )
	{
		this.memberAddress = memberAddress;
	}

	/**
	 * The member is tied to a cooperative only by this guid string; no cooperative object is held
	 * or looked up.
	 */
	public String getCooperGuid( )
	{
		return cooperGuid;
	}

	public void setCooperGuid( String cooperGuid )
	{
		this.cooperGuid = cooperGuid;
	}

	public String getGroupGuid( )
	{
		return groupGuid;
	}

	public void setGroupGuid( String groupGuid )
	{
		this.groupGuid = groupGuid;
	}

	public double getMemberLon( )
	{
		return memberLon;
	}

	public void setMemberLon( double memberLon )
	{
		this.memberLon = memberLon;
	}

	public double getMemberLat( )
	{
		return memberLat;
	}

	public void setMemberLat( double memberLat )
	{
		this.memberLat = memberLat;
	}

	public String getTelephone( )
	{
		return telephone;
	}

	public void setTelephone( String telephone )
	{
		this.telephone = telephone;
	}

	public String getAssetName( )
	{
		return assetName;
	}

	public void setAssetName( String assetName )
	{
		this.assetName = assetName;
	}

	public String getAssetBrand( )
	{
		return assetBrand;
	}

	public void setAssetBrand( String assetBrand )
	{
		this.assetBrand = assetBrand;
	}

	public String getAssetModel( )
	{
		return assetModel;
	}

	public void setAssetModel( String assetModel )
	{
		this.assetModel = assetModel;
	}

	/**
	 * Count of machines, 0 when unset and stored as given with no range check, negatives included.
	 */
	public int getAssetNumber( )
	{
		return assetNumber;
	}

	public void setAssetNumber( int assetNumber )
	{
		this.assetNumber = assetNumber;
	}

	public String getAssetLicensePlate( )
	{
		return assetLicensePlate;
	}

	public void setAssetLicensePlate( String assetLicensePlate )
	{
		this.assetLicensePlate = assetLicensePlate;
	}

	public DataDictionaryBean getAssetInvestmentWay( )
	{
		return assetInvestmentWay;
	}

	public void setAssetInvestmentWay( DataDictionaryBean assetInvestmentWay )
	{
		this.assetInvestmentWay = assetInvestmentWay;
	}

	/**
	 * Returns the stored Date reference itself, so changing the returned object changes this
	 * bean's date too.
	 */
	public Date getAssetInvestMentDate( )
	{
		return assetInvestMentDate;
	}

	public void setAssetInvestMentDate( Date assetInvestMentDate )
	{
		this.assetInvestMentDate = assetInvestMentDate;
	}

	/**
	 * Formats the investment date as zero-padded year, month and day joined by dashes, in the JVM
	 * default time zone. A null date yields an empty string instead of an exception.
	 */
	public String getAssetInvestMentDateStr( )
	{
		if (this.assetInvestMentDate == null || "".equals( this.assetInvestMentDate ))
		{
			return "";
		}
		// A formatter built per call is never shared between threads, which matters because
		// SimpleDateFormat keeps mutable state while formatting.
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
		String date = sdf.format( this.assetInvestMentDate );
		return date;
	}

}
