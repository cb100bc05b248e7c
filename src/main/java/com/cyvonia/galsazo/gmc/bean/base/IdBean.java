/*
 * Abstract base adding a string primary key on top of GmcResult, with Lombok-generated accessors.
 */
package com.cyvonia.galsazo.gmc.bean.base;

import com.cyvonia.galsazo.gmc.bean.GmcResult;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inherited GmcResult fields are left out of equals and hashCode.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public abstract class IdBean extends GmcResult implements Serializable {
    /**
     * 主键
     */
    protected String id;
}
