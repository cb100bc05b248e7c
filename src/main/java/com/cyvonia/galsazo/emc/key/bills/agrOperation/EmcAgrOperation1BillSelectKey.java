/*
 * Carries filter criteria for a paged query of EmcAgrOperation1BillBean rows, with paging state
 * inherited from Pagination; Lombok adds accessors, toString, and equals/hashCode that also
 * compare inherited fields.
 */
package com.cyvonia.galsazo.emc.key.bills.agrOperation;

import com.cyvonia.galsazo.emc.bean.bills.agrOperation.EmcAgrOperation1BillBean;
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
public class EmcAgrOperation1BillSelectKey extends Pagination<EmcAgrOperation1BillBean> {
    public String fast;// 模糊查询
    public String addPersonGuid;//录入人GUID
    public String companyGuid;//所属公司GUID
    private String operOrderStartDate;//约定作业日期起
    private String operOrderEndDate;//约定作业日期止
    /**
     * Primitive int, so an unset state reads as 0, never null.
     */
    private int state;//状态
    private String operPersonGuid;//作业人员GUID
    private String claimPersonGuid;//客户经理GUID
    private String customGuid;//客户GUID
    private boolean operReceivablePrice = false;
}
