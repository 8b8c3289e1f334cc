/*
 * Creates the page fragment for a ChapterFilterDialog pager position and stores it on the dialog.
 * Position 0 gets a single-select fragment of all groups; its selection goes to a
 * TabSelectionHandler, and it is kept as firstAdapter. Every other position gets the children of
 * the group matching firstSelected, reports through SelectedSetUpdater, and is kept as
 * secondAdapter. Each call builds a new fragment and replaces the one stored before.
 */
package app.chapter.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;
import java.util.List;

import app.binding.MainTabBinding;

import dialog.linkage.SelectableItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class TabFragmentFactory extends Lambda<Fragment> implements Function1<Integer, Fragment> {
    public final ChapterFilterDialog this$0;

    public TabFragmentFactory(ChapterFilterDialog chapterFilterDialog) {
        super(1);
        this.this$0 = chapterFilterDialog;
    }

    @Override
    public Fragment invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        SelectableTagFragment mySelectableTagFragment;
        if (intValue != 0) {
            ChapterFilterDialog chapterFilterDialog = this.this$0;
            // Linear search for the first group whose value equals firstSelected; areEqual also
            // treats two nulls as equal.
            Iterator<SelectableItem> it = chapterFilterDialog.groups.iterator();
            Object obj2 = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((SelectableItem) next).getValue(), chapterFilterDialog.firstSelected)) {
                    obj2 = next;
                    break;
                }
            }
            SelectableItem myGroup2 = (SelectableItem) obj2;
            // No match, or a null child list, yields an empty list; for example, with groups "a"
            // and "b" and firstSelected "b" the page shows b's children, and with "c" it shows no
            // tags.
            List models = myGroup2 != null ? myGroup2.getModels() : null;
            if (models == null) {
                models = CollectionsKt.emptyList();
            }
            ChapterFilterDialog chapterFilterDialog2 = this.this$0;
            boolean singleSelect = chapterFilterDialog2.singleSelect;
            MainTabBinding mainTabBinding = chapterFilterDialog2.bind;
            if (mainTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            ViewPager2 viewPager2 = mainTabBinding.pager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "bind.vp");
            // The inverse of the dialog's singleSelect value goes into the fragment's allowMultiple parameter.
            chapterFilterDialog.secondAdapter = new SelectableTagFragment(models, !singleSelect, viewPager2);
            SelectableTagFragment mySelectableTagFragment3 = this.this$0.secondAdapter;
            if (mySelectableTagFragment3 != null) {
                // SelectedSetUpdater copies this fragment's selections into the dialog's
                // firstSelectedValues.
                mySelectableTagFragment3.onSelectionChanged = new SelectedSetUpdater(this.this$0);
            }
            mySelectableTagFragment = this.this$0.secondAdapter;
        } else {
            ChapterFilterDialog chapterFilterDialog = this.this$0;
            List<SelectableItem> groups = chapterFilterDialog.groups;
            MainTabBinding mainTabBinding = chapterFilterDialog.bind;
            if (mainTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            ViewPager2 viewPager2 = mainTabBinding.pager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "bind.vp");
            SelectableTagFragment mySelectableTagFragment2 = new SelectableTagFragment(groups, false, viewPager2);
            // The handler receives this fragment and position 0, which it uses to insert the
            // second page at position 1.
            mySelectableTagFragment2.onSelectionChanged = new TabSelectionHandler(this.this$0, mySelectableTagFragment2, intValue);
            chapterFilterDialog.firstAdapter = mySelectableTagFragment2;
            mySelectableTagFragment = this.this$0.firstAdapter;
        }
        // Both branches assign the field just before it is read here, so this check does not fail.
        Intrinsics.checkNotNull(mySelectableTagFragment);
        return mySelectableTagFragment;
    }
}
