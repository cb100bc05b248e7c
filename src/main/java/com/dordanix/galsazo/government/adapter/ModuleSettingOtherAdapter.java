/*
 * Grid adapter over a list of ChannelItem. Each cell shows the item's code mapped to an icon by
 * GovViewUtil and its name, in the shared module cell. Two flags steer moves between grids.
 * isVisible hides the last cell while an added item is still on its way. removePosition marks one
 * item, which remove() takes out.
 */
package com.dordanix.galsazo.government.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;

import java.util.List;

/**
 * Module grid of the module settings screen. A module just added stays hidden (setVisible(false))
 * until its move animation lands; a module marked with setRemove leaves on remove().
 */
public class ModuleSettingOtherAdapter extends BaseAdapter {
    private final Activity context;
    private final List<ChannelItem> channelList;
    /**
     * When false, only the last cell is hidden; the other cells stay as they are.
     */
    private boolean isVisible = true;
    /**
     * -1 means no item is marked.
     */
    private int removePosition = -1;

    public ModuleSettingOtherAdapter(Activity context, List<ChannelItem> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = DragAdapter.moduleCell(context);
        }
        ChannelItem channel = getItem(position);
        ((ImageView) convertView.findViewById(R.id.item_image)).setImageResource(GovViewUtil.getImgRes(channel.getCode()));
        ((TextView) convertView.findViewById(R.id.item_text)).setText(channel.getName());
        // With 5 items and setVisible(false), position 4 is hidden and positions 0 to 3 are shown.
        boolean hidden = !isVisible && position == channelList.size() - 1;
        // INVISIBLE keeps the cell's place in the grid, and a recycled view is reset both ways.
        convertView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    public List<ChannelItem> getChannnelLst() {
        return channelList;
    }

    /**
     * The item goes at the end, which is the cell hidden while isVisible is false.
     */
    public void addItem(ChannelItem channel) {
        channelList.add(channel);
        notifyDataSetChanged();
    }

    /**
     * Only records the position; nothing leaves the list until remove() is called.
     */
    public void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    public void remove() {
        // An unmarked or out-of-range position removes nothing, but the mark is still cleared and
        // the grid refreshed.
        if (removePosition >= 0 && removePosition < channelList.size()) {
            channelList.remove(removePosition);
        }
        removePosition = -1;
        notifyDataSetChanged();
    }

    public void setVisible(boolean visible) {
        // No refresh here; the change shows at the next redraw, such as the one addItem or
        // notifyDataSetChanged starts.
        isVisible = visible;
    }
}
