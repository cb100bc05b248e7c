package com.cyvonia.galsazo.emc.bean.messagePublish;

import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A published farm-work task: the kind of news and work, the area (mu), price, machines wanted,
 * the period, who to contact and where.
 */
@Data
public class EmcTaskWorkBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private EmcDictionaryBean newsTypeBean;

    private EmcDictionaryBean workTypeBean;

    private double mus;

    private double price;

    private int carCount;

    private Date startDate;

    private Date endDate;

    private String unit;

    private String contactor;

    private String contactMobileNumber;

    private String address;

    private String comments;

    private double latitude;

    private double longitude;
}
