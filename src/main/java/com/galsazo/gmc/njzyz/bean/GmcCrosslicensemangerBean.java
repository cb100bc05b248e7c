package com.galsazo.gmc.njzyz.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so adding or
 * removing a field changes equality and the printed form.
 */
@Data
public class GmcCrosslicensemangerBean implements Serializable{

	/**
	 * Keep this value unchanged, or previously serialized instances will fail to deserialize.
	 */
	private static final long serialVersionUID = -1222834851703070487L;
	
	/** 基础属性 */
	private String id;
	private String createName;//创建人名字
	private String createBy;//创建人登录名字
	private Date createDate;//创建日期
	private String updateName;//更新人名字
	private String updateBy;//更新人登录名字
	private Date updateDate;//更新日期
	private String sysOrgCode;//所属部门
    private String sysCompanyCode;//所属公司
    private String bpmStatus;//流程状态
	/**业务字段*/
	//行驶证号
	private String license;
	//单位编号
	private String orgId;
	//有效起始日期
	private String validStartTime;
	//有效终止日期
	private String validEndTime;
	//机器号
	private String machineNumber;
	//发动机号
	private String engineNumber;
	//机主名称
	private String machineownerName;
	//机主联系电话
	private String machineowneTelphone;
	//机器所有权
	private Integer ismachine;
	//驾驶员姓名
	private String drivername;
	//驾驶员联系方式
	private String driversim;
	//发证单位
	private String releaseunit;
	//发证地址
	private String areadress;
	//地址编码
	private String areacode;
	//日期年份
	private String year;
	
	//数据来源
	private int source;
	
	//上传的图片
	private String imgUrl;
	
}
