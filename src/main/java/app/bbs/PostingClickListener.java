/*
 * Handles two posting screen buttons. Code 0 empties the title field. Any other code opens the
 * student picker and passes along the course model and the students mentioned so far.
 */
package app.bbs;

import android.content.Intent;
import android.view.View;

import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;

public final class PostingClickListener implements View.OnClickListener {
    public final PostingActivity activity;
    public final int action;

    public PostingClickListener(PostingActivity postingActivity, int a) {
        this.action = a;
        this.activity = postingActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            // Only code 0 avoids this branch; a null mention list is replaced by a new empty list,
            // so the picker always receives a list.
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
            case 0: { // clear title
                PostingActivity postingActivity = activity;
                // Only the title is cleared; content, label and images are left as they are.
                postingActivity.getBinding().etPostTitle.setText("");
                return;
            }
        }
    }
}
