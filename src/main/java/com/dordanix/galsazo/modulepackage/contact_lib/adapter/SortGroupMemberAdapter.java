/*
 * Feeds a ListView with contact rows built in code, each stacking a letter header, the name and a
 * line of post and mobile. The header shows only on the first row of its letter, found through
 * getPositionForSection, so rows with the same sort letter must sit next to each other, as
 * PinyinComparator order gives. A tap starts ContactsInfoActivity with the row's bean and the
 * versionFlag passed in at construction.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.ui.ContactsInfoActivity;

import java.util.List;

/**
 * Contact rows sorted A-Z; the first row of each letter shows the letter above it. A tap opens the
 * contact's details.
 */
public class SortGroupMemberAdapter extends BaseAdapter {

    private final Context mContext;
    private final String versionFlag;
    /**
     * Held as given, not copied; after changing it the caller must call notifyDataSetChanged for
     * the rows to follow.
     */
    private final List<ContactsBean> list;

    public SortGroupMemberAdapter(Context mContext, String versionFlag, List<ContactsBean> list) {
        this.mContext = mContext;
        this.versionFlag = versionFlag;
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
        // Ids are just positions, so they change when the list is re-sorted.
        return position;
    }

    /** First position whose sort letter is section, or -1. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            // Compares the upper-cased first char with section as an int: for section 'B' (66) a
            // bean with sort letter "b" or "B" matches. Each call scans from the top, up to one
            // pass of the list.
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row must be a LinearLayout built below, with its three TextViews at children
        // 0 to 2.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < 3; i++) {
                TextView tv = new TextView(mContext);
                tv.setPadding(24, 12, 24, 12);
                row.addView(tv);
            }
            ((TextView) row.getChildAt(0)).setBackgroundColor(Color.LTGRAY);
            ((TextView) row.getChildAt(1)).setTextSize(16);
        }
        final ContactsBean bean = list.get(position);
        TextView catalog = (TextView) row.getChildAt(0);
        String letter = bean.getSortLetters();
        // With rows A, A, B: position 1 finds its letter first at 0, so its header stays hidden;
        // position 2 is the first B and shows one.
        boolean first = getPositionForSection(letter.toUpperCase().charAt(0)) == position;
        catalog.setVisibility(first ? View.VISIBLE : View.GONE);
        catalog.setText(letter);
        ((TextView) row.getChildAt(1)).setText(bean.getName());
        ((TextView) row.getChildAt(2)).setText(TextUtils.isEmpty(bean.getPostName())
                ? bean.getMobile() : bean.getPostName() + "  " + bean.getMobile());
        // Set on every bind so a recycled row opens the bean now at this position, not the one it
        // showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ContactsInfoActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("versionFlag", versionFlag);
                mContext.startActivity(intent);
            }
        });
        return row;
    }
}
