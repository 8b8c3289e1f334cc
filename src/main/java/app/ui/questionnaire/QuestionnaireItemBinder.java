/*
 * Fills one questionnaire list card from its QuestionnaireModel: bold title, status icon,
 * submission count and date range. The list adapter uses it as its onBind callback through the
 * single INSTANCE. Each lookup must find its view, or a NullPointerException names the missing ID.
 */
package app.ui.questionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.QuestionnaireModel;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

/**
 * 问卷列表条目绑定
 */
public final class QuestionnaireItemBinder extends Lambda implements Function1 {

    public static final QuestionnaireItemBinder INSTANCE = new QuestionnaireItemBinder();

    public QuestionnaireItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        View view = holder.itemView;
        // The item root has to be a MaterialCardView, or this cast throws.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i follows each lookup so that the exception below reports the first ID not found.
        int i = R.id.iv_status;
        AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (ivStatus != null) {
            i = R.id.tv_count;
            TextView tvCommitCount = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvCommitCount != null) {
                i = R.id.tv_isParticipant;
                TextView tvIsParticipant = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvIsParticipant != null) {
                    i = R.id.tv_time;
                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvTime != null) {
                        i = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvTitle != null) {
                            tvTitle.getPaint().setFakeBoldText(true);
                            QuestionnaireModel model  = (QuestionnaireModel) holder.getModel();
                            tvTitle.setText(model.getTitle());
                            // A status image ID of -1 means no icon: the view becomes INVISIBLE
                            // (4) and keeps its space; any other ID makes it VISIBLE (0) and shows
                            // that image.
                            ivStatus.setVisibility(model.getStatusImageResId() == -1 ? 4 : 0);
                            if (model.getStatusImageResId() != -1) {
                                ivStatus.setImageResource(model.getStatusImageResId());
                            }
                            // Counts above 999 are capped for display, so 1000 shows "999+" and
                            // 999 shows "999".
                            tvCommitCount.setText(model.getCommitCount() > 999 ? "999+" : String.valueOf(model.getCommitCount()));
                            // Shows the range as the start date, then 至, then the end date.
                            tvTime.setText(model.getStartDate() + "至" + model.getEndDate());
                            // Returns Unit because the adapter calls this as a Kotlin Function1.
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
