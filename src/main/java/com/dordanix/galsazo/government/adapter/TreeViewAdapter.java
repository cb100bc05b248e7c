/*
 * Shows a tree as a flat list. allNodes holds every node in TreeHelper's order, and nodes holds
 * the visible part. The visible part is recomputed whenever a tap opens or closes a branch. Rows
 * are built in code, each holding an indented icon, a checkbox and a name. Both the tap handler
 * and the checkbox report to one optional listener.
 */
package com.dordanix.galsazo.government.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.util.TreeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree list over NodeBeans (TreeHelper orders and links them). A tap on a row opens or closes it
 * and is reported to the listener; the checkbox checks the node with its subtree and reports all
 * checked nodes. The kind names the tree: KIND_CONTACTS, KIND_AREA or KIND_OBJECT; in the contacts and
 * object trees type-2 nodes are people and show no open/close icon.
 */
public class TreeViewAdapter extends BaseAdapter {
    /**
     * Only KIND_AREA changes anything here: it shows icons on type-2 nodes.
     */
    public static final int KIND_CONTACTS = 0, KIND_AREA = 1, KIND_OBJECT = 2;
    private final int kind;
    private final Context context;
    private final List<NodeBean> allNodes;
    /**
     * Rebuilt from allNodes after each open or close, so a row position always indexes this list.
     */
    private List<NodeBean> nodes;
    private OnTreeNodeClickListener listener;

    public TreeViewAdapter(int kind, ListView listView, Context context, List<NodeBean> datas,
                           int defaultExpandLevel, boolean isHide) throws IllegalArgumentException, IllegalAccessException {
        this.kind = kind;
        this.context = context;
        allNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel, isHide);
        nodes = TreeHelper.filterVisibleNode(allNodes);
        // Installed on the given ListView, so this adapter is meant to be that list's adapter.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NodeBean node = nodes.get(position);
                // A leaf is not opened or closed, but the tap is still reported.
                if (!node.isLeaf()) {
                    node.setExpand(!node.isExpand());
                    nodes = TreeHelper.filterVisibleNode(allNodes);
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onClick(node, position);
                }
            }
        });
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public NodeBean getItem(int position) {
        return nodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        // A recycled view is taken to be a row built below, with icon, checkbox and name as
        // children 0, 1 and 2.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight((int) (44 * density));
            row.addView(new ImageView(context), new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
            CheckBox box = new CheckBox(context);
            // An unfocusable checkbox leaves row taps to reach the ListView's item click listener.
            box.setFocusable(false);
            row.addView(box);
            row.addView(new TextView(context));
        }
        final NodeBean node = nodes.get(position);
        // Indents 16 dp per level plus 12 dp: level 2 at density 2.0 gives 64 + 24 = 88 px.
        row.setPadding((int) (16 * density * node.getLevel() + 12 * density), 0, 0, 0);
        ImageView icon = (ImageView) row.getChildAt(0);
        // INVISIBLE keeps the icon's space, so names still line up when an icon is hidden.
        if (node.getIcon() == -1 || (node.getType() == 2 && kind != KIND_AREA)) {
            icon.setVisibility(View.INVISIBLE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(node.getIcon());
        }
        CheckBox box = (CheckBox) row.getChildAt(1);
        // Checks are handled by the click listener below, so setting the state while binding
        // reports nothing.
        box.setOnCheckedChangeListener(null);
        box.setVisibility(node.isHideChecked() ? View.GONE : View.VISIBLE);
        box.setChecked(node.isChecked());
        // A new listener on each bind replaces the old one, so a recycled box reports its current
        // node.
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeHelper.setNodeChecked(node, ((CheckBox) v).isChecked());
                notifyDataSetChanged();
                if (listener != null) {
                    List<NodeBean> checked = new ArrayList<NodeBean>();
                    // Scans allNodes, so checked nodes inside closed branches are reported too, in
                    // tree order.
                    for (NodeBean n : allNodes) {
                        if (n.isChecked()) {
                            checked.add(n);
                        }
                    }
                    listener.onCheckChange(node, position, checked);
                }
            }
        });
        ((TextView) row.getChildAt(2)).setText(node.getName());
        return row;
    }

    public interface OnTreeNodeClickListener {
        void onClick(NodeBean node, int position);

        void onCheckChange(NodeBean node, int position, List<NodeBean> checkedNodes);
    }
}
