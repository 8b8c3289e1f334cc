/*
 * Zero-argument function that reports how many tab views the ChapterFilterDialog's tab layout
 * currently holds, boxed as an Integer. It reads the layout on every call, so adding a tab changes
 * later results. It throws while the dialog's bind is uninitialized.
 */
package app.chapter.ui;

import android.view.ViewGroup;

import app.binding.MainTabBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TabCountProvider extends Lambda<Integer> implements Function0<Integer> {
    public final ChapterFilterDialog this$0;

    public TabCountProvider(ChapterFilterDialog chapterFilterDialog) {
        super(0);
        this.this$0 = chapterFilterDialog;
    }

    @Override
    public Integer invoke() {
        MainTabBinding mainTabBinding = this.this$0.bind;
        if (mainTabBinding != null) {
            ViewGroup linearLayout = mainTabBinding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bind.dslTab");
            return linearLayout.getChildCount();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }
}
