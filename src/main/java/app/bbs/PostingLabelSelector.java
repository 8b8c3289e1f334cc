/*
 * Receives the label chosen for a new post, stores it on the posting activity as the selected
 * label, and shows the label's name in the topic text view.
 */
package app.bbs;

import com.prinelio.teaching.model.LabelModel;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostingLabelSelector extends Lambda<Unit> implements Function1<LabelModel, Unit> {
    public final PostingActivity activity;

    public PostingLabelSelector(PostingActivity postingActivity) {
        super(1);
        this.activity = postingActivity;
    }

    @Override
    public Unit invoke(LabelModel labelModel) {
        Intrinsics.checkNotNullParameter(labelModel, "it");
        PostingActivity postingActivity = this.activity;
        // The activity keeps this label until another pick replaces it; each call overwrites the
        // previous choice.
        postingActivity.selectedLabel = labelModel;
        // The displayed topic text is updated together with the stored label, so the screen
        // matches the stored selection.
        postingActivity.getBinding().tvTopic.setText(labelModel.getLabelName());
        return Unit.INSTANCE;
    }
}
