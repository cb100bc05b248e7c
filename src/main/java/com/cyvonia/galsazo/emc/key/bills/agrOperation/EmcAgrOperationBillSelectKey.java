/*
 * Same filter set as EmcAgrOperation1BillSelectKey but typed for EmcAgrOperationBillBean pages;
 * the Lombok-generated equals/hashCode include the Pagination superclass state.
 */
package com.cyvonia.galsazo.emc.key.bills.agrOperation;

import com.cyvonia.galsazo.emc.bean.bills.agrOperation.EmcAgrOperationBillBean;
import com.cyvonia.galsazo.emc.util.Pagination;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 约定作业清单 查询key
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class EmcAgrOperationBillSelectKey extends Pagination<EmcAgrOperationBillBean> {
    public String fast;// 模糊查询
    public String addPersonGuid;// 录入人
    public String companyGuid;// 所属公司
    private String operOrderStartDate;// 约定作业日期起
    private String operOrderEndDate;// 约定作业日期止
    private int state;// 状态
    private String operPersonGuid;// 作业人员
    private String claimPersonGuid;// 客户经理
    private String customGuid;// 客户
    /**
     * Primitive boolean defaulting to false, so Lombok exposes it as isOperReceivablePrice and it
     * is never null.
     */
    private boolean operReceivablePrice = false;
}
