package com.cyvonia.galsazo.gmc.bean.system.type;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** One entry of a dictionary type group (TSTypegroupBean). */
@EqualsAndHashCode(callSuper = true)
@Data
public class TSTypeBean extends IdBean implements Serializable {

    private String typename;

    private String typecode;
}
