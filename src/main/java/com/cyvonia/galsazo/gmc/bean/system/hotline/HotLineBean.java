/*
 * Carries a hotline record's phone numbers, spare fields, owner, handling organization, area and
 * sort code, with a list of organization beans and one type bean attached, on top of what IdBean
 * supplies.
 */
package com.cyvonia.galsazo.gmc.bean.system.hotline;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors such as getHot_phone1 and getHOT_AREACODE, plus equals, hashCode and
 * toString. By default equals and hashCode do not call the superclass, so fields inherited from
 * IdBean are left out of them.
 */
@Data
public class HotLineBean extends IdBean {

	private static final long serialVersionUID = 2155007635102246360L;

	/**
	 * 热线编码
	 */
	private String hotCode;

	/**
	 * 联系电话1
	 */
	private String hot_phone1;

	/**
	 * 联系电话2
	 */
	private String hot_phone2;
	
	/**
	 * 联系电话3
	 */
	private String hot_phone3;
	
	/**
	 * 备用字段1
	 */
	private String hot_arg1;
	
	/**
	 * 备用字段2
	 */
	private String hot_arg2;

	/**
	 * 责任人guid
	 */
	private String ownerguid;

	/**
	 * 受理省级农机部门
	 */
	private String hot_orgId;
	
	/**
	 * 所在地域code
	 */
	private String HOT_AREACODE;
	
	/**
	 * 主要承办单位名称
	 */
	private String orgName;

	/**
	 * 组织机构 列表
	 */
	private List<OrganizationBean> orgList;

	/**
	 * 热线类型 单个 {@link TSTypeBean}
	 */
	private TSTypeBean type;
	
	/**
	 * 所在地域名称 
	 */
	private String HOT_AREANAME;

	/**
	 * 排序code
	 */
	private int code;
}
