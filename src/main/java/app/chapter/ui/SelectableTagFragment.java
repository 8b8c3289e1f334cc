/*
 * Fragment that lays out selectable items as tags in a flow layout and collects the values of the
 * items that start selected. onCreateView inflates and stores the binding, and onViewCreated
 * renders the list given at construction. updateTags re-renders a later list without storing it.
 * Each render rebuilds every tag view, refills selectedValues from the isSelected flags, and hands
 * tag clicks to a ClickDispatcher built with this fragment, the list and kind 4.
 */
package app.chapter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import net.csdn.roundview.RoundTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Collections;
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

public final class SelectableTagFragment extends Fragment {

    /**
     * Fixed at construction and never replaced; it is the list shown whenever the view is created.
     */
    public final List<SelectableItem> groups;

    public final boolean allowMultiple;

    public final ViewPager2 pager;

    /**
     * Holds the getValue results of the items selected at the last render, in list order; two
     * items that share a value count once.
     */
    public final Set<String> selectedValues;

    /**
     * Assigned in onCreateView; renderTags throws while it is null, so updateTags must not run
     * before the view exists.
     */
    public LinkageBinding binding;

    public Function1<? super Set<String>, Unit> onSelectionChanged;

    public static final int DEFAULT_VALUE = 0;

    // Used by the framework when it recreates the fragment; starts with no groups.
    public SelectableTagFragment() {
        // Delegates with an empty list and a null pager.
        this(Collections.emptyList(), false, null);
    }

    public SelectableTagFragment(List<? extends SelectableItem> list, boolean allowMultiple, ViewPager2 viewPager) {
        this.groups = (List<SelectableItem>) list;

        this.allowMultiple = allowMultiple;

        this.pager = viewPager;

        this.selectedValues = new LinkedHashSet<>();
    }

    public final void updateTags(List<? extends SelectableItem> list) {
        // The list is rendered as given, neither copied nor stored, so the tag views reference the
        // caller's items.
        Intrinsics.checkNotNullParameter(list, "list");

        renderTags(list);
    }

    public final void renderTags(List<? extends SelectableItem> list) {

        LinkageBinding linkageBinding = this.binding;
        if (linkageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        ((FlowLayout) linkageBinding.root).removeAllViews();
        this.selectedValues.clear();
        for (SelectableItem myGroup2 : list) {

            LayoutInflater from2 = getLayoutInflater();
            LinkageBinding binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }

            // The tag is inflated detached and is added only after its text, state, tag and
            // listener are set.
            TagItemBinding values = TagItemBinding.inflate(from2, (FlowLayout) binding.root, false);

            if (myGroup2.isSelected()) {
                this.selectedValues.add(myGroup2.getValue());
            }
            ((RoundTextView) values.root).setText(myGroup2.getGroupName());
            ((RoundTextView) values.root).setSelected(myGroup2.isSelected());
            AppLog.INSTANCE.log(new StringBuilder("当前的选中状态 ").append(myGroup2.getGroupName()).append(' ')
                    .append(myGroup2.isSelected()).toString());
            ((RoundTextView) values.root).setTag(myGroup2);
            // The selected state was just copied from the item, so only selected items get bold
            // text.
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
            ((RoundTextView) values.root).setOnClickListener(new ClickDispatcher(this, (List<SelectableItem>) list, 4));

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
        // Renders the construction list, so after the view is recreated it replaces any list shown
        // by updateTags.
        renderTags(this.groups);
    }
}
