package com.dordanix.galsazo.government.adapter;

import android.app.Activity;

import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;

import java.util.ArrayList;

/**
 * The "my modules" grid of the module settings screen; it moves modules like the section grids.
 */
public class ModuleSettingDragAdapter extends ModuleSettingOtherAdapter {

    public ModuleSettingDragAdapter(Activity context, ArrayList<ChannelItem> channelList) {
        super(context, channelList);
    }
}
