package com.cyvonia.galsazo.emc.bean;

import java.io.Serializable;

import lombok.Data;

/** One dictionary entry (e.g. a work or crop type). */
@Data
public class EmcDictionaryBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guid;

    private String name;

    private int code;
}
