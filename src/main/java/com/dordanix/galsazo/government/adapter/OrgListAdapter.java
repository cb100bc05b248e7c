/*
 * Lists organisations as plain text rows built in code, one row per OrgBean, showing its
 * organisation name.
 */
package com.dordanix.galsazo.government.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordanix.galsazo.government.db.bean.OrgBean;

import java.util.List;

/**
 * Organisation names for the organisation picker of the contacts tab.
 */
public class OrgListAdapter extends BaseAdapter {
    private final Activity context;
    private final List<OrgBean> list;

    public OrgListAdapter(Activity context, List<OrgBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public OrgBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12 dp padding on every side, for example 36 px at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(getItem(position).getOrgName());
        return tv;
    }
}
