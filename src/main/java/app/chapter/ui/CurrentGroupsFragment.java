/*
 * Fragment that shows selectable items as tags in a flow layout and records which ones start
 * selected. onCreateView inflates and stores the binding, and onViewCreated renders a copy of
 * groups. Later updateTags calls render a new copied list, which also becomes groups. Each render
 * rebuilds every tag view, so selectedValues and the bold state mirror the items' isSelected flags
 * at render time. Tag clicks go to a ClickDispatcher built with this fragment, the rendered list
 * and kind 5.
 */
package app.chapter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import net.csdn.roundview.RoundTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.bbs.ClickDispatcher;

import dialog.linkage.SelectableItem;

import layouts.LinkageBinding;

import items.TagItemBinding;



import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CurrentGroupsFragment extends Fragment {
    public final boolean allowMultiple;

    /**
     * Holds the last rendered list, replaced by each renderTags call; before the first render it
     * holds the constructor's list.
     */
    public List<? extends SelectableItem> groups;

    /**
     * Set in onCreateView; every render throws an uninitialized-property exception while it is
     * still null.
     */
    public LinkageBinding binding;

    public Function1<? super Set<? extends SelectableItem>, Unit> onSelectionChanged;

    public final ViewPager2 pager;

    /**
     * Holds the items whose isSelected was true at the last render, in list order by the
     * LinkedHashSet, with duplicates judged by the items' own equality.
     */
    public final Set<SelectableItem> selectedValues;

    public static final int DEFAULT_VALUE = 0;

    // Used by the framework when it recreates the fragment; starts with no groups.
    public CurrentGroupsFragment() {
        this.groups = CollectionsKt.emptyList();
        this.allowMultiple = false;
        this.pager = null;
        this.selectedValues = new LinkedHashSet();
    }

    public CurrentGroupsFragment(List<? extends SelectableItem> list, boolean allowMultiple, ViewPager2 viewPager) {
        Intrinsics.checkNotNullParameter(list, "currentGroups");
        Intrinsics.checkNotNullParameter(viewPager, "vp");
        this.groups = list;
        this.allowMultiple = allowMultiple;

        this.pager = viewPager;

        this.selectedValues = new LinkedHashSet();
    }

    public final void updateTags(List<? extends SelectableItem> list) {
        // The list is copied before rendering; calling before onCreateView throws
        // because renderTags needs the binding.
        renderTags(CollectionsKt.toList(list));
    }

    public final void renderTags(List<? extends SelectableItem> list) {
        this.groups = list;
        LinkageBinding linkageBinding = this.binding;
        if (linkageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        ((FlowLayout) linkageBinding.root).removeAllViews();
        this.selectedValues.clear();
        // An empty list leaves the layout empty and selectedValues cleared.
        for (SelectableItem myGroup2 : list) {
            LayoutInflater from2 = getLayoutInflater();
            LinkageBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            // attachToParent is false because the view is added explicitly at the end of the loop,
            // after its state and listener are set.
            TagItemBinding values = TagItemBinding.inflate(from2, (FlowLayout) binding.root, false);
            if (myGroup2.isSelected()) {
                this.selectedValues.add(myGroup2);
            }
            ((RoundTextView) values.root).setText(myGroup2.getGroupName());
            ((RoundTextView) values.root).setSelected(myGroup2.isSelected());
            AppLog.INSTANCE.log(new StringBuilder("当前的选中状态 ").append(myGroup2.getGroupName()).append(' ')
                    .append(myGroup2.isSelected()).toString());
            ((RoundTextView) values.root).setTag(myGroup2);
            // The view's selected state was just copied from the item, so a selected item gets a
            // bold tag and an unselected one keeps regular weight.
            if (((RoundTextView) values.root).isSelected()) {
                RoundTextView roundTextView = (RoundTextView) values.root;
                Intrinsics.checkNotNullExpressionValue(roundTextView, "itemBind.root");
                roundTextView.setSelected(true);
                roundTextView.getPaint().setFakeBoldText(true);
            } else {
                RoundTextView roundTextView2 = (RoundTextView) values.root;
                Intrinsics.checkNotNullExpressionValue(roundTextView2, "itemBind.root");
                roundTextView2.setSelected(false);
                roundTextView2.getPaint().setFakeBoldText(false);
            }
            ((RoundTextView) values.root).setOnClickListener(new ClickDispatcher(this, (List<SelectableItem>) list, 5));
            LinkageBinding binding2 = this.binding;
            if (binding2 != null) {
                ((FlowLayout) binding2.root).addView((RoundTextView) values.root);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinkageBinding inflate = LinkageBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        FlowLayout root = (FlowLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "bind.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Copies groups before rendering, so a recreated view shows the list from the last render
        // or from the constructor.
        renderTags(CollectionsKt.toList(this.groups));
    }
}
