package com.prinelio.teaching.ui.dialog;

import android.content.Context;

import com.prinelio.teaching.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Roster filter list popup (pop_roster_filter); its rows are bound by RosterFilterItemBinder.
 */
public final class RosterFilterWindow extends BasePopupWindow {
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultState = 0;

    public RosterFilterWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_roster_filter);
    }
}
