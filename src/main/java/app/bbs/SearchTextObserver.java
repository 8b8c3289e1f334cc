/*
 * Mirrors reply text changes on the post detail screen. The publish button is enabled only while
 * the text is non-empty, and the text is copied into tvReplay.
 */
package app.bbs;

import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchTextObserver extends Lambda implements Function1 {
    public final PostDetailActivity postDetail;

    public SearchTextObserver(PostDetailActivity postDetail) {
        super(1);
        this.postDetail = postDetail;
    }

    @Override
    public Object invoke(Object o) {
        String p = (String) o;
        // Whitespace counts toward length, so a single space enables publishing.
        postDetail.getBinding().btnPublish.setEnabled(p.length() > 0);
        postDetail.getBinding().tvReplay.setText(p);
        return Unit.INSTANCE;
    }
}
