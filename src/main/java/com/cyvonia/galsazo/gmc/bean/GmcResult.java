package com.cyvonia.galsazo.gmc.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Outcome of a service call: status 0 is success, describe says why otherwise, rows carries any
 * data (for example the id of a saved record).
 */
@Data
public class GmcResult implements Serializable {

    private int status;

    private String describe;

    private Object rows;
}
