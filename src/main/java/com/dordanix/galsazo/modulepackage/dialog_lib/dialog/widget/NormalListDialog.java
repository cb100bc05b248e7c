/*
 * Shows items in a ListView under a title, each row a text with an optional left icon; the
 * String[] constructor wraps each text as a DialogMenuItem with no icon. root is protected so a
 * subclass such as ActionSheetDialog can add views below the list after this constructor runs. A
 * click only forwards to the OnOperItemClickL, and the dialog stays open unless that listener
 * closes it.
 */
package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.entity.DialogMenuItem;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of choices; a click hands the position to the OnOperItemClickL.
 */
public class NormalListDialog extends Dialog {
    /**
     * Children in order are title, then list; views added later go below them.
     */
    protected final LinearLayout root;
    private final TextView tvTitle;
    private OnOperItemClickL onOperItemClickL;

    public NormalListDialog(Context context, String[] items) {
        this(context, toMenuItems(items));
    }

    public NormalListDialog(Context context, ArrayList<DialogMenuItem> items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setPadding(pad, pad, pad, pad);
        tvTitle.setTextSize(18);
        // The adapter reads this same list, which is not copied.
        final List<DialogMenuItem> list = items;
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<DialogMenuItem>(context, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 yields a TextView; its text is replaced with mOperName
                // because the default would show the item's toString.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setText(list.get(position).mOperName);
                // Icon on the left; resource 0 sets no drawable, so items from the String[]
                // constructor show text only.
                tv.setCompoundDrawablesWithIntrinsicBounds(list.get(position).mResId, 0, 0, 0);
                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener a click is ignored.
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(tvTitle);
        root.addView(listView);
        setContentView(root);
    }

    private static ArrayList<DialogMenuItem> toMenuItems(String[] items) {
        ArrayList<DialogMenuItem> list = new ArrayList<DialogMenuItem>();
        for (String item : items) {
            list.add(new DialogMenuItem(item, 0));
        }
        return list;
    }

    public NormalListDialog title(String title) {
        tvTitle.setText(title);
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        tvTitle.setBackgroundColor(color);
        return this;
    }

    /** Limits the dialog to this share of the screen height. */
    public NormalListDialog heightScale(float scale) {
        // Full screen width; a 1920 px tall screen with scale 0.6 gives a 1152 px high window.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (getContext().getResources().getDisplayMetrics().heightPixels * scale));
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
