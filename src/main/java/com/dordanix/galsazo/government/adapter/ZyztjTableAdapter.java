/*
 * Binds each row of the statistics table from a list item and the table type. A row is built once
 * and then reused: cell 0 sits directly in the row, and cells 1 to 5 sit in an inner layout with
 * id R.id.headnotmove. On every bind, getView picks the values for the type, hides the cells that
 * have no value, and sizes each cell from the matching header view in the activity. Because of
 * this, the header must be laid out for the widths to line up.
 */
package com.dordanix.galsazo.government.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.galsazo.gmc.njzyz.bean.GmcCrossReportDataBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossStatisticBean;

import java.util.List;

/**
 * Rows of the permit statistics table, one column set per table type (the position of the type
 * spinner): 0 录入统计 (area, plan, entered, ratio), 1 访问量统计 (date, visits), 2 录入方式统计 (area,
 * client, web, total, client share, web share). The area column stays put, the others
 * (R.id.headnotmove) scroll sideways with the header; each column is as wide as its header cell.
 */
public class ZyztjTableAdapter extends BaseAdapter {
    /**
     * These are the header ids in the activity, and index 0 is the fixed area column. The array
     * length of 6 also sets how many cells each row holds, which is just enough for the six values
     * of type 2.
     */
    private static final int[] HEAD_IDS = {R.id.rl_item, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5};
    private final Activity context;
    private final List<Object> list;
    private final int type;

    public ZyztjTableAdapter(Activity context, List<Object> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * This clears the caller's own list, since the adapter keeps that list rather than a copy.
     */
    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        // The cast assumes that any recycled view was built by this method.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            LinearLayout columns = new LinearLayout(context);
            columns.setId(R.id.headnotmove);
            for (int i = 0; i < HEAD_IDS.length; i++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                // The padding is 10dp in pixels, so at density 3 it comes to 30px above and below.
                int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
                cell.setPadding(0, pad, 0, pad);
                (i == 0 ? row : columns).addView(cell);
            }
            // Width 0 with weight 1 lets the scrolling columns fill whatever space the area cell
            // leaves.
            row.addView(columns, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Object[] values;
        Object item = list.get(position);
        // Type 1 items must be GmcCrossStatisticBean, and every other type is cast to
        // GmcCrossReportDataBean. An item of the wrong class throws ClassCastException.
        if (type == 1) {
            GmcCrossStatisticBean bean = (GmcCrossStatisticBean) item;
            // The null in slot 0 pushes the date into column 1 and the visits into column 2. Cell
            // 0 is then hidden for type 1.
            values = new Object[]{null, bean.getCreateDate(), bean.getNumber()};
        } else {
            GmcCrossReportDataBean bean = (GmcCrossReportDataBean) item;
            values = type == 0
                    ? new Object[]{bean.getAreaName(), bean.getJhNum(), bean.getInsertNum(), bean.getWCB()}
                    : new Object[]{bean.getAreaName(), bean.getKhd(), bean.getWeb(), bean.getSumnum(), bean.getKhdZB(), bean.getWebZB()};
        }
        LinearLayout columns = (LinearLayout) row.findViewById(R.id.headnotmove);
        for (int i = 0; i < HEAD_IDS.length; i++) {
            TextView cell = (TextView) (i == 0 ? row.getChildAt(0) : columns.getChildAt(i - 1));
            // Visibility is reset for all six cells on every bind. For example, type 0 has 4
            // values, so cells 0 to 3 show and cells 4 and 5 are GONE. Type 1 has 3 values, so
            // cells 1 and 2 show.
            boolean shown = i < values.length && !(i == 0 && type == 1);
            cell.setVisibility(shown ? View.VISIBLE : View.GONE);
            cell.setText(shown && values[i] != null ? String.valueOf(values[i]) : "");
            View head = context.findViewById(HEAD_IDS[i]);
            // A header that is missing or not yet measured has width 0, so the cell falls back to
            // 90dp, which is 180px at density 2.
            int width = head != null && head.getWidth() > 0 ? head.getWidth()
                    : (int) (90 * context.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return row;
    }
}
