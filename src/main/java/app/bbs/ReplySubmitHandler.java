/*
 * Takes the reply text entered on the post detail screen and sends it as a PostComment request
 * through the screen's view model. The request also carries the current post id and learning code.
 * The text is encoded by StringCompat before it is sent.
 */
package app.bbs;

import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import app.click.StringCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplySubmitHandler extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public ReplySubmitHandler(PostDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String p = (String) o;
        activity.getViewModel().dispatchIntent(
                new BbsAction.PostComment(
                        activity.getPostId(),
                        StringCompat.encode(p),
                        activity.getLearningCode()
                )
        );
        return Unit.INSTANCE;
    }
}
