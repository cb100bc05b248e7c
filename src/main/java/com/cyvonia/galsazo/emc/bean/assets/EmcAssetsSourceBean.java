/*
 * Serializable record with just a guid and creation date; Lombok @Data supplies getters, setters,
 * equals, hashCode and toString.
 */
package com.cyvonia.galsazo.emc.bean.assets;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data

public class EmcAssetsSourceBean implements Serializable {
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
