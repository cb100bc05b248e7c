/*
 * Immutable holder for one tab's title, two icon values, background value and Intent; all are set
 * in the constructor and only read afterwards. The int values are stored as given, without any
 * check.
 */
package com.dordanix.galsazo.government.widget;

import android.content.Intent;

/**
 * One tab of TabHostActivity: title, normal and pressed icon, background and the screen it shows.
 */
public class TabItem {
    private final String title;
    private final int icon;
    private final int iconPressed;
    private final int bg;
    private final Intent intent;

    public TabItem(String title, int icon, int iconPressed, int bg, Intent intent) {
        this.title = title;
        this.icon = icon;
        this.iconPressed = iconPressed;
        this.bg = bg;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconPressed() {
        return iconPressed;
    }

    public int getBg() {
        return bg;
    }

    public Intent getIntent() {
        return intent;
    }
}
