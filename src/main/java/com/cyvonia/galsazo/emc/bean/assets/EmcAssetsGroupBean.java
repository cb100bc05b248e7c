/*
 * Serializable record holding only a guid and creation date; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.cyvonia.galsazo.emc.bean.assets;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data

public class EmcAssetsGroupBean implements Serializable {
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
