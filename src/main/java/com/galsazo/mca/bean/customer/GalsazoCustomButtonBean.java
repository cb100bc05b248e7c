/*
 * Carries the label, style, target URL, popup window size and display order of one custom button;
 * @Data generates accessors, and its equals and hashCode compare only these fields, not
 * BaseBean's.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.Data;
import lombok.ToString;

/**
 * <p>Title: GalsazoCustomButtonBean.java</p>
 *
 */
@Data
@ToString
public class GalsazoCustomButtonBean extends BaseBean{
	
	private static final long serialVersionUID = -5619552906681721498L;

	private String buttonInvoListId ;//按钮列表编号
	
	private String buttonText ;//按钮文字
	
	private String buttonClass ;//按钮样式
	
	private String buttonIcon ;//样式代码
	
	private String buttonUrl ;//响应方法
	
	private String bWindowHeight ;//页面高度
	
	private String bWindowWidth ;//页面宽度
	
	private Integer buttonSort ;//按钮顺序

}
