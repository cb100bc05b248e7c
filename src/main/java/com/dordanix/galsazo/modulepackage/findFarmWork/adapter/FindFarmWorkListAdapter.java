/*
 * Shows task-work beans in a ListView. Each row is built in code as a vertical LinearLayout
 * holding three TextViews, and a recycled row is reused when one is passed in. Every call reads
 * straight from the list it was given, and the item id is simply the position.
 */
package com.dordanix.galsazo.modulepackage.findFarmWork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 找农活 rows: work category and size, address, work period.
 */
public class FindFarmWorkListAdapter extends BaseAdapter {

    private final Context context;
    private final List<EmcTaskWorkBean> list;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public FindFarmWorkListAdapter(Context context, List<EmcTaskWorkBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are rows built below, so the cast holds and only the texts need
        // resetting.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 16, 24, 16);
            for (int i = 0; i < 3; i++) {
                row.addView(new TextView(context));
            }
            ((TextView) row.getChildAt(0)).setTextSize(16);
        }
        EmcTaskWorkBean bean = list.get(position);
        // A missing category bean gives an empty name, so with a size of 12 the line reads "
        // 12亩".
        String type = bean.getNewsTypeBean() == null ? "" : bean.getNewsTypeBean().getName();
        ((TextView) row.getChildAt(0)).setText(type + "  " + bean.getMus() + "亩");
        ((TextView) row.getChildAt(1)).setText(bean.getAddress());
        ((TextView) row.getChildAt(2)).setText(bean.getStartDate() == null || bean.getEndDate() == null ? ""
                : sdf.format(bean.getStartDate()) + "~" + sdf.format(bean.getEndDate()));
        return row;
    }
}
