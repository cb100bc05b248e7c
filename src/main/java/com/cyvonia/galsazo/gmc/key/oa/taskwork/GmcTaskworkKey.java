/*
 * Query key for taskwork lists: Pagination paging over GmcTaskworkBean results, plus start/end
 * time, work type, crop type and creator filters.
 */
package com.cyvonia.galsazo.gmc.key.oa.taskwork;

import com.cyvonia.galsazo.gmc.bean.oa.taskwork.GmcTaskworkBean;
import com.cyvonia.galsazo.gmc.util.Pagination;
import lombok.Data;

/**
 * Lombok generates getters and setters for these filter fields.
 */
@Data
public class GmcTaskworkKey extends Pagination<GmcTaskworkBean> {
    /**开始时间*/
    private String startTime;
    /**截止时间*/
    private String endTime;
    /**工作情况*/
    private Integer taskworkWorktype;
    /**作物类型*/
    private Integer taskworkCroptype;
    /**创建人*/
    private String userId;
}
