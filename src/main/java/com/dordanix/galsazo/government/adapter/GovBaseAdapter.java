/*
 * Base for list adapters. It keeps the context, the list and an inflater built once from the
 * context. Subclasses supply only getItemView, and getView hands each row to it.
 */
package com.dordanix.galsazo.government.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list the subclass reads (mList); subclasses only build the row view.
 */
public abstract class GovBaseAdapter extends BaseAdapter {
    protected Context mContext;
    protected List mList;
    protected LayoutInflater mInflater;

    public GovBaseAdapter(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem still needs a non-null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passes the recycled view through, so a subclass can reuse it instead of inflating a new
        // row.
        return getItemView(position, convertView, parent);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);
}
