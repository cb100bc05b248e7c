package com.cyvonia.galsazo.gmc.bean.system.job;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.Data;

/**
 * @Description 工作岗位
 */
@Data
public class GmcJobBean extends BaseBean {

    /**
     * 名称
     */
    private String jobName;

    /**
     * 描述
     */
    private String jobDescription;

    /**
     * 排序号
     */
    private Integer jobSort;

    /**
     * 所属机构或公司GUID
     */
    private String ownerguid;

}
