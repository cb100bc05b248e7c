/*
 * Serializable record limited to a guid and creation date; Lombok @Data generates accessors plus
 * equals, hashCode and toString.
 */
package com.cyvonia.galsazo.emc.bean.assets;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class EmcAssetsStatisticsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * guid
     */
    private String guid;

    /**
     * 创建时间
     */
    private Date createDate;

}
