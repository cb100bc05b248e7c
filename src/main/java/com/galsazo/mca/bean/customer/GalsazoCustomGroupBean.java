package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 分组表
 **/
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class GalsazoCustomGroupBean extends BaseBean {
    /**
     * 分组名称
     */
    private String groupName;
    /**
     * 父级分组id
     */
    private String groupParentId;

    /**
     * 所属模块
     */
    private String type;

    /**
     * 所属模块名字
     */
    private String typeName;

    /**
     * 分组类型
     */
    private String groupStatus;

    /**
     * 父级名字
     */
    private String parentName;
}
