package com.cyvonia.galsazo.emc.key;

import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.Date;

import lombok.Data;

/**
 * Query key for farm-work tasks: news and work type, the asker's position and search range (km),
 * an optional province/city/county, and the day the tasks must still be open on.
 */
@Data
public class TaskWorkSelectKey extends Pagination<EmcTaskWorkBean> {

    private int newsType;

    private int workType;

    private double lat;

    private double lon;

    private double range_kilometer;

    private String province;

    private String city;

    private String county;

    private Date today;
}
