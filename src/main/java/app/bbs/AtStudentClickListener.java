/*
 * Handles two buttons on the posting screen by action code. Code 0 asks the screen's view model to
 * load the labels for the course's learning code. Any other code opens the student picker and
 * passes along the course model and the students mentioned so far.
 */
package app.bbs;

import android.content.Intent;
import android.view.View;

import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;

public final class AtStudentClickListener implements View.OnClickListener {
    public final PostingActivity activity;
    public final int action;

    public AtStudentClickListener(PostingActivity postingActivity, int i) {
        this.action = i;
        this.activity = postingActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            // Although default is written first, it still only catches codes other than 0; a null
            // atStudentList is sent as a new empty list, so the picker always receives a list.
            default: { // @：跳转到学生列表
                PostingActivity postingActivity2 = activity;
                Pair[] pairs2 = {
                        new Pair<>("model", postingActivity2.getCourseModel()),
                        new Pair<>("atStudentList",
                                postingActivity2.atStudentList == null ?
                                        new ArrayList<>() : postingActivity2.atStudentList)
                };
                Intent intent2 = new Intent(postingActivity2, AtStudentActivity.class);
                app.util.IntentsKt.putPairExtras(intent2, Arrays.copyOf(pairs2, 2));
                postingActivity2.startActivity(intent2);
                return;
            }
            case 0: { // 标签
                PostingActivity postingActivity = activity;
                postingActivity.getViewModel()
                        .dispatchIntent(new PostingAction.LoadLabel(postingActivity
                        .getCourseModel().getLearningCode()));
                return;
            }
        }
    }
}
