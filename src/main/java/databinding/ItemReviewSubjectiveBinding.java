/*
 * Binds an already inflated item_review_subjective row. The static bind call looks up each child
 * by id in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.prinelio.teaching.R;

/**
 * Views of item_review_subjective. valueText and contentText are both the question title;
 * headerView and etScore are both the score input.
 */
public final class ItemReviewSubjectiveBinding {
    public final TextView valueText;
    public final TextView contentText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerView;
    public final AppCompatEditText headerView;
    public final Object etScore;

    private ItemReviewSubjectiveBinding(View rootView) {
        // findViewById returns null for an id the row lacks, and the field then stays null without
        // any error here.
        this.valueText = rootView.findViewById(R.id.tvQuestionTitle);
        this.contentText = this.valueText;
        this.titleText = rootView.findViewById(R.id.tvContent);
        // Field names do not follow the ids: titleText is tvContent, subtitleText is
        // tvQuestionScore and footerView is tvStudentAnswer.
        this.subtitleText = rootView.findViewById(R.id.tvQuestionScore);
        this.footerView = rootView.findViewById(R.id.tvStudentAnswer);
        this.headerView = rootView.findViewById(R.id.etScore);
        this.etScore = this.headerView;
    }

    public static ItemReviewSubjectiveBinding bind(View rootView) {
        return new ItemReviewSubjectiveBinding(rootView);
    }
}
