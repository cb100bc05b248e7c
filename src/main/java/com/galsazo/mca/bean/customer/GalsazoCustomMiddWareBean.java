/*
 * Middle-table row mapping a keyword and report scope to a target cell; Lombok generates
 * accessors.
 */
package com.galsazo.mca.bean.customer;

import lombok.Data;

/// 中间表
@Data
public class GalsazoCustomMiddWareBean {
	
    private String id;
    //关键字
    private String middKeyValue;
    //适用报表
    private String middScope;
    //目标表单元格。
    private String middTargetCell;

}
