/*
 * Paged query key for hotline records, adding areaCode, hotLineType and ownerGuid fields to
 * Pagination over HotLineBean.
 */
package com.cyvonia.galsazo.gmc.key.system.hotline;

import com.cyvonia.galsazo.gmc.bean.system.hotline.HotLineBean;
import com.cyvonia.galsazo.gmc.util.Pagination;
import lombok.Data;

/**
 * 热线实体类key解析类
 */
@Data
public class HotLineKey extends Pagination<HotLineBean> {

    /**区域编码*/
    private String areaCode;
    /**类型*/
    private String hotLineType;

    private String ownerGuid;

}
