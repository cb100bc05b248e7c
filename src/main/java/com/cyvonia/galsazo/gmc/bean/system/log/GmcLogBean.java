package com.cyvonia.galsazo.gmc.bean.system.log;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import java.util.Date;

import lombok.Data;

/**
 * @Description 系统日志表
 */
@Data
public class GmcLogBean extends IdBean {

    /**
     * Java serialization compares this fixed id when reading a stream back, so field changes that
     * stay compatible still load older data; changing the value makes old streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    // 流程状态
    private String bpmStatus;

    // 创建人名称
    private String createName;

    // 创建人登录名称
    private String createBy;

    // 更新人名称
    private String updateName;

    // 更新人登录名
    private String updateBy;

    // 所属部门
    private String sysOrgCode;

    // 所属公司
    private String sysCompanyCode;

    // 创建日期
    private Date createDate;

    // 更新日期
    private Date updateDate;

    // 操作浏览器
    private String logBroswer;

    // 日志内容
    private String logContent;

    // 日志级别
    private Short logLevel;

    // 日志备注
    private String logNote;

    // 操作时间
    private Date logOperatetime;

    // 操作类型
    private Short logOperatetype;

    // 所有者GUID
    private String ownerGuid;
}
