package com.prinelio.teaching.widget.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of multi_menu: the top line and the row of level lists.
 */
public final class MultiMenuBinding {
    public final RelativeLayout root;
    public final View line;
    public final LinearLayout llMenu;

    public MultiMenuBinding(RelativeLayout root, View line, LinearLayout llMenu) {
        this.root = root;
        this.line = line;
        this.llMenu = llMenu;
    }
}
