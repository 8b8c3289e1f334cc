/*
 * A BasePopupWindow built with a null Dialog through its protected constructor. Its onViewCreated
 * passes the view to the base class and then ends by throwing.
 */
package com.prinelio.teaching.widget;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

public final class TopicSelectWindow extends BasePopupWindow {

    protected TopicSelectWindow() {
        super((Dialog) null);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // always throws a NullPointerException
        Objects.requireNonNull(null);
        throw null;
    }

}
