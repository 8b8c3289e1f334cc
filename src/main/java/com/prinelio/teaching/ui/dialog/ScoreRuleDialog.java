/*
 * Inflates dialog_socre_rule centred on screen and, once its views are created, routes close-icon
 * taps to a ClickDispatcher built with this popup and the code 13.
 */
package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.ui.ClickDispatcher;

import com.prinelio.teaching.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 评分规则: a centred popup that the close icon dismisses.
 */
public final class ScoreRuleDialog extends BasePopupWindow {
    public ScoreRuleDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_socre_rule);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // A layout without ivClose fails here with a NullPointerException.
        contentView.findViewById(R.id.ivClose).setOnClickListener(new ClickDispatcher(this, 13));
    }
}
