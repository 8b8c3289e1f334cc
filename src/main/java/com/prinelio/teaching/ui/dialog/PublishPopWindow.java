package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.view.View;

import com.prinelio.teaching.R;

import app.course.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import razerdp.basepopup.BasePopupWindow;

/**
 * The class detail "publish" menu: homework, notice or discussion. A tap hands the item's view id
 * to selectListener and closes the menu.
 */
public final class PublishPopWindow extends BasePopupWindow {
    public static final int defaultValue = 0;
    public Function1<Integer, Unit> selectListener;

    public PublishPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_publish);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        for (int id : new int[]{R.id.itemHomeWork, R.id.itemNotice, R.id.itemTalk}) {
            contentView.findViewById(id).setOnClickListener(new ActionClickListener(this, 11));
        }
    }
}
