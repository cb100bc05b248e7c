/*
 * Holds one invoice page's settings as a Lombok @Data bean, so accessors, equals, hashCode and
 * toString are generated from its fields. A page can point to a parent page of the same type, the
 * list fields start as empty lists, and invoVersion starts at 0.
 */
package com.galsazo.mca.bean.customer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 页面信息实体
 */
@Data
public class GalsazoCustomInvoicePageBean implements Serializable {
    /**
     * A fixed version id: changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 包含区域id
     */
    private List<String> parameterId = new ArrayList<>();
    /**
     * 过滤不显示区域key
     */
    private List<String> noDisplayParameterKey = new ArrayList<>();
    /**
     * 过滤不显示区域id
     */
    private List<String> noDisplayParameterId = new ArrayList<>();
    /**
     * 发票信息
     */
    private String invoiceInfo;
    /**
     * 父类发票实体
     */
    private GalsazoCustomInvoicePageBean parentPageBean;
    /**
     * 发票版本
     */
    private Integer invoVersion = 0;
    /**
     * Has no default, so it stays null until set, unlike the list fields and invoVersion.
     */
    private String invoCssPath;
    /**
     * 打印坐标信息
     */
    private String invoCoordinateInfo;
    /**
     * 发票区域参数
     */
    private List<GalsazoCustomParameterBean> params = new ArrayList<>();
}
