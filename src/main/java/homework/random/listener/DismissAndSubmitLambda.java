/*
 * Runs when the user confirms the publish prompt. It closes the YesOrNoDialog, then dispatches a
 * Publish action built from the edit intent in the activity's "intent" extra, the chosen group
 * value, the lore id names, and a count and score pair for each of four question types, read from
 * positions 0 to 3 of the activity's lists.
 */
package homework.random.listener;


import app.homework.edit.HomeworkEditIntent;

import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭确认对话框并提交随机作业
 */
public final class DismissAndSubmitLambda extends Lambda<Unit> implements Function0<Unit> {
    public final YesOrNoDialog dialog;
    public final RandomQuestionActivity activity;

    public DismissAndSubmitLambda(YesOrNoDialog dialog, RandomQuestionActivity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        // requireNonNull throws if the "intent" extra is missing, and counts and scores must each
        // hold at least four entries or get throws.
        activity.getViewModel().dispatchIntent(new KnowledgePointAction.Publish(
                (HomeworkEditIntent.Edit) Objects.requireNonNull(activity.getIntent().getParcelableExtra("intent")),
                activity.text,
                activity.loreNames,
                activity.counts.get(0),
                trimScore(String.valueOf(activity.scores.get(0))),
                activity.counts.get(1),
                trimScore(String.valueOf(activity.scores.get(1))),
                activity.counts.get(2),
                trimScore(String.valueOf(activity.scores.get(2))),
                activity.counts.get(3),
                trimScore(String.valueOf(activity.scores.get(3)))
        ));
        return Unit.INSTANCE;
    }

    /**
     * Drops a zero fraction: "100.0" gives "100", while "2.5" stays.
     */
    private static String trimScore(String score) {
        return score.endsWith(".0") ? score.substring(0, score.length() - 2) : score;
    }
}
