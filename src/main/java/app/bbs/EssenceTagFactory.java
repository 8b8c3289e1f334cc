/*
 * Builds the span that marks a post as essence in the post detail text. Each match it is invoked
 * for gets a new IconTextSpan labelled "精华" with padding 6.
 */
package app.bbs;

import app.widget.IconTextSpan;

import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class EssenceTagFactory extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public EssenceTagFactory(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The match is only checked for null; its content doesn't change the span.
        Intrinsics.checkNotNullParameter((MatchResult) obj, "it");
        IconTextSpan iconTextSpan = new IconTextSpan(this.activity, 2131165288, 2131034814, "精华");
        iconTextSpan.setPadding(6);
        return iconTextSpan;
    }
}
