package app.bbs;

import app.widget.IconTextSpan;

import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import b6.Intrinsics;
import c8.Function1;
import d8.Lambda;
import k8.c;

/**
 * Builds the essence-tag span labelled 精华 for the post detail. The argument is only checked, never
 * read, and each call builds a fresh span.
 */
public final class EssenceTagFactory extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public EssenceTagFactory(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.f((c) obj, "it");
        IconTextSpan iconTextSpan = new IconTextSpan(this.activity, 2131165288, 2131034814, "精华");
        iconTextSpan.a(6);
        return iconTextSpan;
    }
}
