/*
 * Copies the user and other channel lists from the shared manager and shows each in a four-column
 * grid inside one scroll view. A tap moves an item from its grid's list to the end of the other
 * list. Both adapters wrap those same list objects, so a move only needs the two
 * notifyDataSetChanged calls. finish deletes all stored channels, saves both lists in their
 * current order and returns RESULT_OK, even when nothing changed.
 */
package com.dordanix.galsazo.modulepackage.module_customization_lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.MyApplication;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelManage;
import com.dordanix.galsazo.modulepackage.module_customization_lib.view.OtherGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the channel grids: a tap moves a channel between "my channels" and "other channels"; on
 * leaving, both lists are saved and the caller is told to reload.
 */
public class CustomizationMainActivity extends Activity {
    private List<ChannelItem> userList;
    private List<ChannelItem> otherList;
    private ArrayAdapter<ChannelItem> userAdapter;
    private ArrayAdapter<ChannelItem> otherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelManage manage = ChannelManage.getManage(MyApplication.getApp().getSQLHelper());
        // Copies, so the edits stay local until finish writes them back.
        userList = new ArrayList<ChannelItem>(manage.getUserChannel());
        otherList = new ArrayList<ChannelItem>(manage.getOtherChannel());
        userAdapter = adapter(userList);
        otherAdapter = adapter(otherList);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addGrid(root, "我的栏目", userAdapter, userList, otherList);
        addGrid(root, "其他栏目", otherAdapter, otherList, userList);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        setContentView(scrollView);
    }

    private ArrayAdapter<ChannelItem> adapter(final List<ChannelItem> list) {
        // getView puts the channel name on the simple_list_item_1 TextView, replacing
        // ArrayAdapter's default toString() text.
        return new ArrayAdapter<ChannelItem>(this, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setText(list.get(position).getName());
                return tv;
            }
        };
    }

    /**
     * from is the list behind this grid's adapter and to is the other grid's list. onCreate passes
     * the pair crossed for the second grid.
     */
    private void addGrid(LinearLayout root, String label, ArrayAdapter<ChannelItem> adapter,
                         final List<ChannelItem> from, final List<ChannelItem> to) {
        TextView title = new TextView(this);
        title.setText(label);
        OtherGridView grid = new OtherGridView(this);
        grid.setNumColumns(4);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has no header, so position indexes from directly. The item is appended,
                // e.g. tapping the second of my channels makes it the last of the other channels.
                to.add(from.remove(position));
                // Both grids change, so both adapters are notified.
                userAdapter.notifyDataSetChanged();
                otherAdapter.notifyDataSetChanged();
            }
        });
        root.addView(title);
        root.addView(grid);
    }

    @Override
    public void finish() {
        ChannelManage manage = ChannelManage.getManage(MyApplication.getApp().getSQLHelper());
        // All rows are deleted before both lists are saved. The Back key ends the activity through
        // finish, so leaving by Back saves as well.
        manage.deleteAllChannel();
        manage.saveUserChannel(userList);
        manage.saveOtherChannel(otherList);
        // Returned on every exit through finish, with no extras.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
