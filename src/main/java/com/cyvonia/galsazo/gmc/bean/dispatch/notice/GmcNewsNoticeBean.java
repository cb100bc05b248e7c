/*
 * Holds one news notice as a plain data record: audit fields for who created and changed it, its
 * title and content, the area it belongs to, its recipients and the subordinate units it targets.
 * Lombok generates the accessors, so the class carries no logic of its own.
 */
package com.cyvonia.galsazo.gmc.bean.dispatch.notice;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok derives accessor names from the fields as written, so AreaCodeNames gets getAreaCodeNames
 * and setAreaCodeNames; statues is a primitive int and reads 0 until set, while the object-typed
 * fields start as null.
 */
@Data
public class GmcNewsNoticeBean extends IdBean {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;
    /**
     * 创建人姓名
     */
    private String createName;
    /**
     * 创建人guid
     */
    private String createBy;
    /**
     * 创建时间 日期
     */
    private Date createDate;
    /**
     * 创建时间 文本
     */
    private String createDateString;
    /**
     * 修改人姓名
     */
    private String updateName;
    /**
     * 修改人guid
     */
    private String updateBy;
    /**
     * 修改人时间 日期
     */
    private Date updateDate;
    /**
     * 创建人部门
     */
    private String sysOrgCode;
    /**
     * 创建人公司
     */
    private String sysCompanyCode;
    /**
     * 审批流状态
     */
    private String bpmStatus;
    /**
     * 消息名称
     */
    private String title;
    /**
     * 添加人的guid
     */
    private String addPersonGuid;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 添加人的姓名
     */
    private String addPersonName;
    /**
     * 数据状态
     */
    private int statues;
    /**
     * 地区代码
     */
    private Long areaCode;
    /**
     * 地区代码全称
     */
    private String areaCodes;
    /**
     * 地区名称全称
     */
    private String areaNames;
    /**
     * 地区名称
     */
    private String AreaCodeNames;
    /**
     * 单位guid
     */
    private String guid;
    /**
     * 接收人的guid
     */
    private String roles;
    /**
     * 接收人的姓名
     */
    private String roleNames;
    /**
     * 下级单位id
     */
    private String coGuid;
    /**
     * 下级单位id集合
     */
    private List<String> sonGuids;
    /**
     * 下级单位名字
     */
    private String coName;
}
