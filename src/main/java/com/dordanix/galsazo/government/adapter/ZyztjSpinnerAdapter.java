/*
 * Spinner adapter that shows each SpinnerBean by its name in a single-line TextView built in code.
 * It uses more padding in the open drop-down than in the closed spinner.
 */
package com.dordanix.galsazo.government.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordanix.galsazo.government.bean.SpinnerBean;

import java.util.List;

/**
 * Spinner choices shown by their names; getItem gives the SpinnerBean.
 */
public class ZyztjSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final List<SpinnerBean> list;

    public ZyztjSpinnerAdapter(Context context, List<SpinnerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public SpinnerBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner uses 6 dp of padding.
        return label(convertView, position, 6);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use 12 dp, twice the closed spinner's, giving larger rows to tap.
        return label(convertView, position, 12);
    }

    private View label(View convertView, int position, int paddingDp) {
        // A recycled view is reused only when it is a TextView.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (paddingDp * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // Long names stay on one line, so every row keeps the same height.
        tv.setSingleLine(true);
        tv.setText(getItem(position).getName());
        return tv;
    }
}
