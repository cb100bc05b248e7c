/*
 * Backs the log-date list with one check box per date and keeps the chosen dates in a set keyed by
 * the date text, which the upload step reads through getSelectedItems(). Taps reach toggle through
 * DialogListItemListener, which flips membership and redraws the rows.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.check;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Log dates with a check box each; DialogListItemListener toggles them on tap.
 */
public class ErrorLogSelectAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> list;
    /**
     * Selection is kept by text, not by position, so two equal dates in the list are checked and
     * unchecked together.
     */
    private final HashSet<String> selected = new HashSet<String>();

    public ErrorLogSelectAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Hands out the live set itself, so later toggles show through in it, and changes made by the
     * caller alter the check marks.
     */
    public HashSet<String> getSelectedItems() {
        return selected;
    }

    void toggle(int position) {
        String item = list.get(position);
        // remove returns false when the date was not selected, and only then is it added; for
        // example, tapping the same row twice leaves the set as it was.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        // Makes the list rebind its rows so getView reapplies each check state.
        notifyDataSetChanged();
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
        // convertView is a row this adapter built earlier, always a CheckBox, so the cast holds.
        CheckBox box = (CheckBox) convertView;
        if (box == null) {
            box = new CheckBox(context);
            // the row, not the box, takes the tap so that the list's item listener sees it
            box.setClickable(false);
            box.setFocusable(false);
        }
        box.setText(list.get(position));
        // The check state is set on every bind because a recycled box still carries the previous
        // row's state.
        box.setChecked(selected.contains(list.get(position)));
        return box;
    }
}
