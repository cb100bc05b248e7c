package com.cyvonia.galsazo.gmc.bean.crossFile;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>跨区管理-异地行驶证图片传输类</p>
 */
@Data
@EqualsAndHashCode
public class GmcCrossDistrictImageBean {
    /**
     * 图片路径
     */
    private String imagePath;
    /**
     * 跨区业务GUID
     */
    private String crossDistrictFileGuid;
}
