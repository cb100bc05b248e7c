/*
 * Holds one agricultural sales bill as a plain data bean, adding sale, seller, machine, price and
 * payment fields to those inherited from EmcBillsBean. Lombok generates all accessors, so no
 * methods are written here.
 */
package com.cyvonia.galsazo.emc.bean.bills.agr.agrSales;

import com.cyvonia.bean.ArgkindsBean;
import com.cyvonia.galsazo.emc.bean.EmcModelBean;
import com.cyvonia.galsazo.emc.bean.bills.EmcBillsBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Equality and hash code also compare the inherited EmcBillsBean fields, because callSuper is
 * true. The inBillBeans list starts as an empty ArrayList, so it reads as empty rather than null
 * until a setter replaces it.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class EmcAgrSalesBillBean extends EmcBillsBean implements Serializable {
    /**
     * Keeping this fixed at 1L lets stored serialized forms still load after the class is
     * recompiled.
     */
    private static final long serialVersionUID = 1L;
    //出售日期
    private Date agrSalesDate;
    //出售单位guid
    private String agrSaleUintGuid;
    //出售人姓名/联系人姓名
    private String agrSalesPerson;
    //出售人联系方式
    private String agrSalesTelephone;
    //农机品牌型号guid
    private String agrModelGuid;
    //农机具种类
    private String agrKindsCode;
    //销售价格
    private String agrSalesPrices;
    //生产厂家编号
    private String agrProduceNo;
    //发动机号
    private String agrEngineNos;
    //保修期
    private String agrWarrantyDays;
    //备注
    private String agr_demo;
    //公司guid
    private String companyGuid;
    //农机具种类
    private ArgkindsBean agrKindName;
    //型号
    private EmcModelBean modelBean;
    //关联型号ID
    private String commodityGuids;
    //关联型号名称
    private String commodityCardNums;
    //优惠金额
    private double agrDiscountPrice;
    //应收款
    private double agrReceivablePrice;
    //实收款
    private double agrPaidPrice;
    //进项信息
    private List<EmcAgrInBillBean> inBillBeans=new ArrayList<>();
}
