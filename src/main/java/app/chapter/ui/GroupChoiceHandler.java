/*
 * Selection callback for a ChapterTabDialog that either drills into the chosen item's children or
 * reports that item as the final choice. Drilling down resets the children's selection flags and
 * shows them in the dialog's second fragment. It then moves the pager one page forward when the
 * tab layout holds more than one child view. A leaf goes to the dialog's onSelect callback
 * together with the dialog. Reading bind throws while it is uninitialized.
 */
package app.chapter.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.binding.MainTabBinding;

import androidx.viewpager2.widget.ViewPager2;

import android.view.ViewGroup;

import dialog.linkage.SelectableItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class GroupChoiceHandler extends Lambda implements Function1 {
    public final ChapterTabDialog dialog;

    public GroupChoiceHandler(ChapterTabDialog chapterTabDialog) {
        super(1);
        this.dialog = chapterTabDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "it");
        // Only the first element counts; an empty set throws NoSuchElementException.
        SelectableItem selectableItem = (SelectableItem) CollectionsKt.first(set);
        // A blank value or a non-empty child list means drill down; for example, value "7" with no
        // children is a leaf and ends the choice.
        if (StringsKt.isBlank(selectableItem.getValue()) || !selectableItem.getModels().isEmpty()) {
            CurrentGroupsFragment currentGroupsFragment = this.dialog.secondAdapter;
            if (currentGroupsFragment != null) {
                List<SelectableItem> models = selectableItem.getModels();
                Iterator<SelectableItem> it = models.iterator();
                // Clearing the same list object that updateTags then receives makes every child
                // tag render unselected.
                while (it.hasNext()) {
                    it.next().setSelected(false);
                }
                currentGroupsFragment.updateTags(models);
            }
            MainTabBinding mainTabBinding = this.dialog.bind;
            if (mainTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            ViewGroup linearLayout = mainTabBinding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bind.dslTab");
            if (linearLayout.getChildCount() > 1) {
                MainTabBinding mainTabBinding2 = this.dialog.bind;
                if (mainTabBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                ViewPager2 viewPager2 = mainTabBinding2.pager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            }
        } else {
            ChapterTabDialog chapterTabDialog = this.dialog;
            chapterTabDialog.onSelect.invoke(chapterTabDialog, selectableItem);
        }
        return Unit.INSTANCE;
    }
}
