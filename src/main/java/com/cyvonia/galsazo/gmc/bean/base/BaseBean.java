/*
 * Audit data for beans that extend it: creator and updater names, ids and times, plus
 * organisation, company and workflow status codes, with Lombok-generated accessors and the key
 * from IdBean.
 */
package com.cyvonia.galsazo.gmc.bean.base;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores the inherited id, so beans with different keys but identical audit fields
 * compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BaseBean extends IdBean {

    public BaseBean(){
        
    }
    
    
    /**
     * 创建人姓名
     */
    private String createName;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 更新人姓名
     */
    private String updateName;

    /**
     * 更新人
     */
    private String updateBy;

    /**
     * 更新时间
     */
    private Date updateDate;

    /**
     * @描述 部门code 工作单位的 单位编码
     */
    private String sysOrgCode;

    /**
    * 所属公司
    */
    private String sysCompanyCode;

    /**
    * bpm流程状态
    */
    private String bpmStatus;

}
