package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.course.ActionClickListener;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.StudentUsualPerfRatio;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分值说明: a centred popup that the close icon dismisses; it states the progress's score ratios.
 */
public final class ScoreDescriptionDialog extends BasePopupWindow {
    public static final int DEFAULT_ZERO = 0;

    public ScoreDescriptionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_socre_description);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.ivClose).setOnClickListener(new ActionClickListener(this, 13));
    }

    /** The shares of homework and videos in a student's usual performance score. */
    public void setRatio(StudentUsualPerfRatio ratio) {
        TextView content = findViewById(R.id.tvContent);
        content.setText(getContext().getString(R.string.score_des_content, ratio.getHomeworkRatio(), ratio.getVideoRatio()));
    }
}
