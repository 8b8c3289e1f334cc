/*
 * Maps an action item ID from the class detail screen to a navigation step: the homework editor,
 * notice creation, or a new discussion post, each started from the held ClassDetailActivity.
 * Unknown IDs do nothing, and every call returns Unit so the handler fits a Kotlin (Int) -> Unit
 * callback.
 */
package com.prinelio.teaching.ui.course;

import android.content.Intent;

import app.util.IntentsKt;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClassDetailActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ClassDetailActivity classDetailActivity;

    @Override
    public Unit invoke(Integer actionId) {
        // The boxed Integer is unboxed here, so a null argument would throw before any case is
        // chosen.
        switch (((Number) actionId).intValue()) {
            case R.id.itemHomeWork:
                {
                    EditHomeworkActivity.Companion companion = EditHomeworkActivity.Companion;
                    ClassDetailActivity activity = classDetailActivity;
                    // Opens the homework editor for the activity's teaching course, passing null
                    // as the third argument.
                    companion.start(activity, activity.getTeachingCourseModel(), null);
                    break;
                }
            case R.id.itemNotice:
                {
                    ClassDetailActivity activity = classDetailActivity;
                    TeachingCourseModel course = activity.getTeachingCourseModel();
                    // The course travels as a single "model" extra, and copyOf spreads the
                    // one-element array into the varargs helper.
                    Pair[] extras = {new Pair<>("model", course)};
                    Intent intent = new Intent(classDetailActivity, AddNoticeActivity.class);
                    IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, 1));
                    activity.startActivity(intent);
                    break;
                }
            case R.id.itemTalk:
                {
                    ClassDetailActivity activity = classDetailActivity;
                    // Uses getCourseModel, a different getter from the teaching course model that
                    // the other two actions pass.
                    PostingActivity.start(activity, activity.getCourseModel());
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public ClassDetailActionHandler(ClassDetailActivity classDetailActivity) {
        // An arity of 1 tells the Kotlin lambda base class that invoke takes one argument.
        super(1);
        this.classDetailActivity = classDetailActivity;
    }
}
