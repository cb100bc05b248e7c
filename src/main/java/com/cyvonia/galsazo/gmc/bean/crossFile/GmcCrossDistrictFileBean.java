package com.cyvonia.galsazo.gmc.bean.crossFile;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>跨区管理-基础数据传输类</p>
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class GmcCrossDistrictFileBean {
    /**
     * 设备所属部门
     */
    private String orgGuid;
    /**
     * 驾驶员
     */
    private String driverName;
    /**
     * LBS号码
     */
    private String lbsNumber;
    /**
     * 异地通行证
     */
    private String crossLicense;
    /**
     * 长期异地行驶证照片
     */
    private GmcCrossDistrictImageBean images[];

}
