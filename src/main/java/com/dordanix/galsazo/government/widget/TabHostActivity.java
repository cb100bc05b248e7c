/*
 * Builds the TabHost, its content frame and its tab bar in code. It then asks the subclass for the
 * tab keys and, for each key, its TabItem, label style and Intent. Tab content is started as
 * activities through the local activity manager. Tab changes are forwarded to whenTabChanged, with
 * the key as tab id.
 */
package com.dordanix.galsazo.government.widget;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.Set;

/**
 * Tab frame built in code (tab content above, tab bar below). Subclasses name the tabs
 * (getTabItemKeys, in order), give each its TabItem and Intent, style the labels and react to tab
 * changes; each tab label is a TextView whose text is the tab's key.
 */
public abstract class TabHostActivity extends TabActivity {
    private TabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabHost = new TabHost(this, null);
        // The three framework ids are what TabHost.setup looks up to find its tab bar and content
        // frame.
        tabHost.setId(android.R.id.tabhost);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.tabcontent);
        // Height 0 with weight 1 gives the content all the height left above the tab bar.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TabWidget tabs = new TabWidget(this);
        tabs.setId(android.R.id.tabs);
        root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tabHost.addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(tabHost);
        // The activity manager is needed because tab content is given as Intents.
        tabHost.setup(getLocalActivityManager());

        // Called before getTabItemKeys so the subclass can set up its items first.
        prepare();
        // Tabs are added in the Set's iteration order, so a LinkedHashSet keeps the order in which
        // the subclass inserted the keys.
        for (String key : getTabItemKeys()) {
            TabItem item = getTabItemByTitle(key);
            TextView label = new TextView(this);
            label.setGravity(Gravity.CENTER);
            setTabItemNormalState(label, item);
            tabHost.addTab(tabHost.newTabSpec(key).setIndicator(label).setContent(getTabItemIntent(item)));
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                whenTabChanged(tabId);
            }
        });
        // The first added tab became current before the listener was set, so it is reported here
        // once; with no tabs the tag is null and nothing is called.
        if (tabHost.getCurrentTabTag() != null) {
            whenTabChanged(tabHost.getCurrentTabTag());
        }
    }

    @Override
    public TabHost getTabHost() {
        return tabHost;
    }

    @Override
    public TabWidget getTabWidget() {
        return tabHost.getTabWidget();
    }

    /**
     * Selects the tab at index; an index without a tab is ignored.
     */
    protected void setCurrentTab(int index) {
        tabHost.setCurrentTab(index);
    }

    protected abstract void prepare();

    protected abstract void setTabItemNormalState(TextView tabTextView, TabItem tab);

    protected abstract TabItem getTabItemByTitle(String title);

    protected abstract Intent getTabItemIntent(TabItem tab);

    protected abstract Set<String> getTabItemKeys();

    protected abstract void whenTabChanged(String curTab);
}
