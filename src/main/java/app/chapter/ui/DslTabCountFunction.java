/*
 * A zero-argument function returning how many child views the owner's tab layout holds. The count
 * is read fresh from ChapterTabDialog's bind field on every call.
 */
package app.chapter.ui;

import android.view.ViewGroup;

import app.binding.MainTabBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DslTabCountFunction extends Lambda<Integer> implements Function0<Integer> {

    public final ChapterTabDialog owner;

    public DslTabCountFunction(ChapterTabDialog chapterTabDialog) {
        super(0);
        this.owner = chapterTabDialog;
    }

    @Override
    public Integer invoke() {
        MainTabBinding binding = this.owner.bind;
        if (binding != null) {
            ViewGroup viewGroup = binding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "bind.dslTab");
            return viewGroup.getChildCount();
        }
        // If bind has not been assigned yet, this throws Kotlin's uninitialized-property
        // exception. The following throw null is never reached but satisfies Java's rule that the
        // method must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }
}
