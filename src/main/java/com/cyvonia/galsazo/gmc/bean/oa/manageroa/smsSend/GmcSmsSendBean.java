/*
 * Describes one SMS send record: its id, who started it, the sending account and department,
 * creation and send times, the message text, and the recipient's name, employee number, phone and
 * area code.
 */
package com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import java.util.Date;

import lombok.Data;

@Data
public class GmcSmsSendBean extends BaseBean {
    /**
     * ID
     */
    private String smsGuid;

    /**
     * 创建时间
     */
    private Date smsCreatedate;

    /**
     * 发起人名称
     */
    private String smsSendname;

    /**
     * 发起人唯一guid
     */
    private String smsSendguid;

    /**
     * 发送时间
     */
    private Date smsSendtime;

    /**
     * 接收人
     */
    private String smsReceive;

    /**
     * 发送内容
     */
    private String smsContent;

    /**
     * 发送账户使用账户
     */
    private String smsOrg;

    /**
     * 发送账户使用账户唯一guid
     */
    private String smsOrgguid;

    /**
     * 部门名称
     */
    private String smsDepart;

    /**
     * 部门唯一guid
     */
    private String smsDepartguid;

    /**
     * 发送消息追溯人唯一guid
     */
    private String smsOwnerguig;

    /**
     * 使用人
     */
    private String account;

    /**
     * 发送手机区号
     */
    private String sendAreacode;

    /**
     * 接收人工号
     */
    private String receiveEmpId;

    /**
     * 接受人手机号
     */
    private String receivePhone;

    /**
     * 接收人名称
     */
    private String receiveName;

    /**
     * 机构来源
     */
    private int comefrom;



}
