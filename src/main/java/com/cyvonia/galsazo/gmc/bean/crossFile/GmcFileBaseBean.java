package com.cyvonia.galsazo.gmc.bean.crossFile;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>台帐基础数据</p>
 */
@EqualsAndHashCode
@Data
public class GmcFileBaseBean {
    /**
     * 机主姓名
     */
    private String machineOwnerName;
    /**
     * 机主电话
     */
    private String machineOwnerTelphone;
    /**
     * 住址
     */
    private String address;
    /**
     * 虚拟号
     */
    private String virtualNumber;
    /**
     * 发动机号码
     */
    private String engineNumber;
}
