/*
 * Holds one list-to-parameter setting with show, frozen-column and query-condition flags plus an
 * extra parameter name; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.galsazo.mca.bean.customer;

import java.util.Date;

import lombok.Data;

/**
* 设置参数关联
*/
@Data
public class GalsazoCustomListParamConfigBean {
	    private String  id;
	    private String  createName;
	    private String  createBy;
	    private Date    createDate;
	    private String  lpInvoListId;
	    //参数
	    private String  lpParamId;
	    //是否显示
	    private Integer lpIsShow;
	    //是否冻结列
	    private Integer lpIsFrozen;
	    //是否查询条件列
	    private Integer lpIsQuery;
	    //额外字段，参数名称
	    private String  paramaterName;

	    /**
	     * Fills only the parameter id and name; every other field stays null.
	     */
	    public GalsazoCustomListParamConfigBean(String paramaterName, String lpParamId) {
	        this.setLpParamId(lpParamId);
	        this.setParamaterName(paramaterName);
	    }

	    public GalsazoCustomListParamConfigBean() {

	    }

}
