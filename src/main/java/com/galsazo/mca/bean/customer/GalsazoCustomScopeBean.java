package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 进度申报-申报范围
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class GalsazoCustomScopeBean extends BaseBean{
    /**
     * 项目类型
     */
    private String scopeProType;
    /**
     * 项目id
     */
    private String scopeProId;
    /**
     * 项目地址
     */
    private String scopeProAreacode;
    /**
     * 申报年度
     */
    private String scopeYear;
    /**
     * 所属项目
     */
    private GalsazoCustomProgramBean programBean;
}
