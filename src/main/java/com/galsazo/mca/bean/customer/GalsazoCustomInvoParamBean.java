package com.galsazo.mca.bean.customer;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 发票公式参数
 **/
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class GalsazoCustomInvoParamBean implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * 参数名
     */
    private String invoParamater;
    /**
     * 发票类型id
     */
    private String invoId;
    /**
     * 排序
     */
    private Integer invoSort;
    /**
     * 是否添加显示
     */
    private Integer paramIsAddShow;
    /**
     * 指标编码
     */
    private String paramCode;

}
