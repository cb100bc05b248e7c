/*
 * Holds one user feedback record: the message, the sender's name and contact details, phone brand,
 * model and system versions, and an integer source field.
 */
package com.cyvonia.galsazo.gmc.bean.system.unit;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields; comefrom is a
 * primitive int, so it reads 0 rather than null when unset.
 */
@Data
public class EmcFeedBackSysBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 唯一编号
     */
    private String guid;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 反馈信息
     */

    private String msg;

    /**
     * 反馈人姓名
     */

    private String name;

    /**
     * 反馈人手机号码
     */

    private String mobileNumber;

    /**
     * 反馈人QQ号
     */

    private String qq;

    /**
     * 反馈人联系邮箱
     */

    private String email;

    /**
     * 手机品牌
     */

    private String brand;

    /**
     * 手机型号
     */

    private String model;

    /**
     * 系统版本号
     */

    private String version;

    /**
     * O,M值
     */

    private String androidVer;

    /**
     * 手机来源
     */

    private int comefrom;

}
