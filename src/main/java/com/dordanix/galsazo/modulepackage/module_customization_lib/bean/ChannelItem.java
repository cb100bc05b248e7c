package com.dordanix.galsazo.modulepackage.module_customization_lib.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One module (channel) of the grids: its name, module code and menu id, its place (orderId) and
 * whether the user picked it (selected 1) or not (0).
 */
@Data
public class ChannelItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String name;
    private String code;
    private String menuID;
    private Integer orderId;
    private Integer selected;

    public ChannelItem() {
    }

    public ChannelItem(String name, String code, String menuID) {
        this.name = name;
        this.code = code;
        this.menuID = menuID;
    }

    public ChannelItem(int id, String name, int orderId, int selected) {
        this(id, name, null, null, orderId, selected);
    }

    public ChannelItem(int id, String name, String code, String menuID, int orderId, int selected) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.menuID = menuID;
        this.orderId = orderId;
        this.selected = selected;
    }
}
