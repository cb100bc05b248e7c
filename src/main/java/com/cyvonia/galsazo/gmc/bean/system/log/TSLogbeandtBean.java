/*
 * Holds one system log entry as a Lombok @Data bean, which generates getters, setters, equals,
 * hashCode and toString for the user, browser, content, level, note, time, operation type and
 * owner fields.
 */
package com.cyvonia.galsazo.gmc.bean.system.log;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import java.util.Date;

import lombok.Data;

/**
 * @Description 系统日志表
 */
@Data
public class TSLogbeandtBean extends IdBean {

    private static final long serialVersionUID = 1L;

    // 日志ID
    private String id;

    /**
     * Separate from the userid field below, with its own generated accessors.
     */
    private String userdId;

    // 用户名称
    private String realname;

    // 浏览器类型
    private String broswer;

    // 请求的内容
    private String logcontent;

    // 日志级别
    private Integer loglevel;

    // 日志记录
    private String note;

    // 操作时间
    private Date operatetime;

    // 操作类型
    private Integer operatetype;

    // 用户id
    private String userid;

    // 操作人值域GUID
    private String ownerGuid;

}
