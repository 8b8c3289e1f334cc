package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinelio.teaching.R;
import com.prinelio.teaching.widget.SmoothCheckBox;

/**
 * Views of layout act_edit_homework, named by their ids.
 */
public final class ActivityEditHomeworkBinding {
    public final LinearLayout root;
    public final StateLayout stateLayout;
    public final AppCompatEditText etHomeworkTitle;
    public final AppCompatImageView ivDel;
    public final LinearLayout llStartTime, llEndTime, llChapter, llAnswerShow, llHomeworkType, llQuestionForm, llValid, llInvalid;
    public final TextView tvStartTime, tvEndTime, tvChapter, tvAnswerShow, tvHomeworkType, tvQuestionForm, tvStudentCommitTips;
    public final AppCompatImageView ivArrowHomeworkType, ivArrowQuestionForm;
    public final SmoothCheckBox cbValid, cbInvalid;
    public final MaterialButton btnSave;

    private ActivityEditHomeworkBinding(LinearLayout root) {
        this.root = root;
        stateLayout = root.findViewById(R.id.stateLayout);
        etHomeworkTitle = root.findViewById(R.id.etHomeworkTitle);
        ivDel = root.findViewById(R.id.ivDel);
        llStartTime = root.findViewById(R.id.llStartTime);
        llEndTime = root.findViewById(R.id.llEndTime);
        llChapter = root.findViewById(R.id.llChapter);
        llAnswerShow = root.findViewById(R.id.llAnswerShow);
        llHomeworkType = root.findViewById(R.id.llHomeworkType);
        llQuestionForm = root.findViewById(R.id.llQuestionForm);
        llValid = root.findViewById(R.id.llValid);
        llInvalid = root.findViewById(R.id.llInvalid);
        tvStartTime = root.findViewById(R.id.tvStartTime);
        tvEndTime = root.findViewById(R.id.tvEndTime);
        tvChapter = root.findViewById(R.id.tvChapter);
        tvAnswerShow = root.findViewById(R.id.tvAnswerShow);
        tvHomeworkType = root.findViewById(R.id.tvHomeworkType);
        tvQuestionForm = root.findViewById(R.id.tvQuestionForm);
        tvStudentCommitTips = root.findViewById(R.id.tvStudentCommitTips);
        ivArrowHomeworkType = root.findViewById(R.id.ivArrowHomeworkType);
        ivArrowQuestionForm = root.findViewById(R.id.ivArrowQuestionForm);
        cbValid = root.findViewById(R.id.cbValid);
        cbInvalid = root.findViewById(R.id.cbInvalid);
        btnSave = root.findViewById(R.id.btnSave);
    }

    public static ActivityEditHomeworkBinding inflate(LayoutInflater inflater) {
        return new ActivityEditHomeworkBinding((LinearLayout) inflater.inflate(R.layout.act_edit_homework, null, false));
    }
}
