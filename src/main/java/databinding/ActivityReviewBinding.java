package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prinelio.teaching.R;

/**
 * Views of layout act_review: the three question tabs, the list and the bottom actions.
 */
public final class ActivityReviewBinding {
    public final LinearLayout root;
    public final TextView allTab, subjectiveTab, objectiveTab, tvTeacherComment, tvReject;
    public final RecyclerView rv;
    public final MaterialButton btSubmitScore;

    private ActivityReviewBinding(LinearLayout root) {
        this.root = root;
        allTab = root.findViewById(R.id.tvAll);
        subjectiveTab = root.findViewById(R.id.tvSubjectiveQuestion);
        objectiveTab = root.findViewById(R.id.tvObjectiveQuestion);
        tvTeacherComment = root.findViewById(R.id.tvTeacherComment);
        tvReject = root.findViewById(R.id.tvReject);
        rv = root.findViewById(R.id.rv);
        btSubmitScore = root.findViewById(R.id.btnFinishReview);
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater) {
        return new ActivityReviewBinding((LinearLayout) inflater.inflate(R.layout.act_review, null, false));
    }
}
