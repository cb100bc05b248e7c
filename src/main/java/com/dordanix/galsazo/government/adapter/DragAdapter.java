/*
 * Shows a list of maps as a grid of module cells, each an icon over a one-line name. The cells are
 * built in code by moduleCell, which ModuleSettingOtherAdapter also uses, and a recycled cell is
 * only refilled.
 */
package com.dordanix.galsazo.government.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;

import java.util.HashMap;
import java.util.List;

/**
 * Cells of the workbench module grid: each map gives the icon ("item_image", a drawable id) and
 * the module name ("item_text").
 */
public class DragAdapter extends BaseAdapter {
    private final Activity context;
    /**
     * Held by reference, so the caller's later changes show once the grid refreshes; getCount
     * needs it non-null.
     */
    private final List<HashMap<String, Object>> list;

    public DragAdapter(Activity context, List<HashMap<String, Object>> list) {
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
        if (convertView == null) {
            // Only a new cell is built; a recycled one keeps its children and ids and is refilled
            // below.
            convertView = moduleCell(context);
        }
        HashMap<String, Object> item = list.get(position);
        // A missing or non-Integer image falls back to resource id 0 instead of failing the cast.
        Object image = item.get("item_image");
        ((ImageView) convertView.findViewById(R.id.item_image)).setImageResource(image instanceof Integer ? (Integer) image : 0);
        ((TextView) convertView.findViewById(R.id.item_text)).setText(String.valueOf(item.get("item_text")));
        return convertView;
    }

    /**
     * A grid cell built in code: the icon (R.id.item_image) above the name (R.id.item_text).
     */
    static View moduleCell(Activity context) {
        // Sizes are given in dp and scaled to pixels: at density 2.0 the 10 dp padding is 20 px
        // and the 40 dp icon is 80 px square.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (10 * density);
        cell.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(context);
        // The ids let getView find the icon and the name with findViewById in any cell built here.
        icon.setId(R.id.item_image);
        int size = (int) (40 * density);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setId(R.id.item_text);
        text.setGravity(Gravity.CENTER);
        // One line keeps every cell the same height, whatever the length of the name.
        text.setSingleLine(true);
        text.setTextSize(13);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 6 dp gap separates the name from the icon.
        lp.topMargin = (int) (6 * density);
        cell.addView(text, lp);
        return cell;
    }
}
