/*
 * Reacts to a choice in the first tab of a ChapterFilterDialog. It records the chosen value as
 * firstSelected, resets the selection flags on every group's children and clears
 * firstSelectedValues. For a non-blank value it then makes sure a second tab and page exist.
 * Finally it refills the second fragment with the chosen group's children, and moves the pager one
 * page forward when there is more than one tab.
 */
package app.chapter.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.binding.MainTabBinding;

import dialog.linkage.SelectableItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class TabSelectionHandler extends Lambda implements Function1 {
    /**
     * Pager position of the first fragment; the factory passes 0.
     */
    public final int $index;
    public final SelectableTagFragment $this_apply;
    public final ChapterFilterDialog this$0;

    public TabSelectionHandler(ChapterFilterDialog chapterFilterDialog, SelectableTagFragment mySelectableTagFragment, int i) {
        super(1);
        this.this$0 = chapterFilterDialog;
        this.$this_apply = mySelectableTagFragment;
        this.$index = i;
    }

    @Override
    public Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "it");
        ChapterFilterDialog dialog = this.this$0;
        // Only the first value counts; an empty set throws NoSuchElementException.
        dialog.firstSelected = (String) CollectionsKt.first(set);
        // Every group's children are reset, not just the chosen group's, so earlier picks under
        // another group do not carry over.
        Iterator<SelectableItem> it = this.$this_apply.groups.iterator();
        while (it.hasNext()) {
            Iterator<SelectableItem> it2 = it.next().getModels().iterator();
            while (it2.hasNext()) {
                it2.next().setSelected(false);
            }
        }
        // firstSelectedValues is emptied on every first-level choice, including a repeat of the
        // same value.
        this.this$0.firstSelectedValues.clear();
        if (!StringsKt.isBlank(this.this$0.firstSelected)) {
            MainTabBinding mainTabBinding = this.this$0.bind;
            if (mainTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            RecyclerView.Adapter adapter = mainTabBinding.pager.getAdapter();
            // checkNotNull throws if the pager has no adapter yet.
            Intrinsics.checkNotNull(adapter);
            // A count under 2 adds one tab view with the fixed label and reports a page inserted
            // at $index + 1, which is 1 with the factory's index 0.
            if (adapter.getItemCount() < 2) {
                ChapterFilterDialog chapterFilterDialog = this.this$0;
                MainTabBinding mainTabBinding2 = chapterFilterDialog.bind;
                if (mainTabBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                mainTabBinding2.tabLayout.addView(chapterFilterDialog.createTabTextView(chapterFilterDialog.activity, "知识点"));
                MainTabBinding mainTabBinding3 = this.this$0.bind;
                if (mainTabBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                RecyclerView.Adapter adapter2 = mainTabBinding3.pager.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemInserted(this.$index + 1);
                }
            }
        }
        ChapterFilterDialog filterDialog = this.this$0;
        SelectableTagFragment tagFragment = filterDialog.secondAdapter;
        // Skipped while no second fragment exists; if one exists but never created its view,
        // updateTags throws.
        if (tagFragment != null) {
            Iterator<SelectableItem> it3 = this.$this_apply.groups.iterator();
            Object obj2 = null;
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                Object next = it3.next();
                // Same first-match search as the factory; a value with no matching group gives an
                // empty tag list.
                if (Intrinsics.areEqual(((SelectableItem) next).getValue(), filterDialog.firstSelected)) {
                    obj2 = next;
                    break;
                }
            }
            SelectableItem myGroup2 = (SelectableItem) obj2;
            List<SelectableItem> models;
            if (myGroup2 == null) {
                models = null;
            } else {
                models = myGroup2.getModels();
            }
            tagFragment.updateTags(models == null ? CollectionsKt.emptyList() : models);
        }
        MainTabBinding mainTabBinding4 = this.this$0.bind;
        if (mainTabBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        ViewGroup linearLayout = mainTabBinding4.tabLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bind.dslTab");
        // With only one tab the pager stays put; with two, it moves from page 0 to page 1.
        if (linearLayout.getChildCount() > 1) {
            MainTabBinding mainTabBinding5 = this.this$0.bind;
            if (mainTabBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            ViewPager2 viewPager2 = mainTabBinding5.pager;
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        }
        return Unit.INSTANCE;
    }
}
