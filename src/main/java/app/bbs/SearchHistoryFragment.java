/*
 * Shows saved search history as tappable chips. onCreateView inflates the layout and builds the
 * binding, throwing if any of four child views is absent. onViewCreated then reads a
 * comma-separated string from preferences under the key given at construction and adds a chip for
 * each of the first five entries. When the string is empty it hides the history section instead.
 * The fragment has no view model, and render ignores its state.
 */
package app.bbs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import net.csdn.roundview.RoundTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;
import java.util.Objects;

import base.BaseFragment;
import base.BaseViewModel;
import base.ViewEvent;
import base.ViewState;
import app.binding.SingleTextViews;
import app.binding.TopicItemBinding;
import app.course.ActionClickListener;
import app.network.Services;
import app.util.TextStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchHistoryFragment extends BaseFragment<ViewState, ViewEvent> {
    /**
     * Set in onCreateView. Every later use asserts it is non-null, so onViewCreated depends on
     * onCreateView having succeeded.
     */
    public TopicItemBinding binding;

    /**
     * Preferences key for the history string. It is empty when the no-argument constructor is
     * used.
     */
    public final String keyword;

    public Function1<? super String, Unit> onItemClick;

    public SearchHistoryFragment(String keyword) {
        super(null, 1);
        this.keyword = keyword;
    }

    // Used by the framework when it recreates the fragment; the screen puts a new one in its place.
    public SearchHistoryFragment() {
        this("");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching, because onCreateView must return the root and
        // the framework attaches it.
        View viewInflate = layoutInflater.inflate(2131427423, viewGroup, false);
        // missingId tracks the view being looked up, so the exception at the end names the one
        // that was missing.
        int missingId = 2131231063;
        FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(viewInflate, 2131231063);
        if (flowLayout != null) {
            missingId = 2131231146;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131231146);
            if (imageView != null) {
                missingId = 2131231232;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131231232);
                if (linearLayout != null) {
                    missingId = 2131231700;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131231700);
                    if (textView != null) {
                        // Later code reads the FlowLayout as iconView, the ImageView as labelText,
                        // the LinearLayout as contentText and the TextView as actionText. The
                        // casts there rely on this order of arguments.
                        this.binding = new TopicItemBinding((LinearLayout) viewInflate, flowLayout, imageView, linearLayout, textView);
                        return viewInflate;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TopicItemBinding topicItemBinding = this.binding;
        Intrinsics.checkNotNull(topicItemBinding);
        TextView textView = (TextView) topicItemBinding.actionText;
        Intrinsics.checkNotNullExpressionValue(textView, "bind!!.tvSearchRecord");
        TextStyles.setBold(textView);
        // A missing key yields the empty default, which takes the branch that hides the section.
        CharSequence history = Services.Preferences.INSTANCE.getString(this.keyword, "");
        if (history.length() > 0) {
            // The split has no limit and keeps empty pieces. For example, "a,b,,c" gives four
            // entries, and the empty one still becomes a chip.
            List<String> entries = StringsKt.split(history, new String[]{","}, false, 0);
            // Show at most five history entries
            if (entries.size() > 5) {
                // With seven stored entries, only the first five are shown, in stored order.
                entries = entries.subList(0, 5);
            }
            for (String str : entries) {
                LayoutInflater layoutInflaterB = getLayoutInflater();
                TopicItemBinding itemParentBinding = this.binding;
                Intrinsics.checkNotNull(itemParentBinding);
                // Each chip is inflated against the FlowLayout to get its layout parameters but is
                // not attached yet. addView below attaches it.
                View itemView = layoutInflaterB.inflate(2131427498, (FlowLayout) itemParentBinding.iconView, false);
                Objects.requireNonNull(itemView, "rootView");
                RoundTextView roundTextView = (RoundTextView) itemView;
                // The item layout's root is the RoundTextView itself, so it fills both slots of
                // the binding.
                SingleTextViews linkageBinding = new SingleTextViews(roundTextView, roundTextView);
                roundTextView.setText(str);
                // Type 0 of ActionClickListener2 receives the fragment and this chip's own
                // binding, so each chip has its own listener.
                roundTextView.setOnClickListener(new ActionClickListener2(this, linkageBinding, 0));
                TopicItemBinding flowBinding = this.binding;
                Intrinsics.checkNotNull(flowBinding);
                ((FlowLayout) flowBinding.iconView).addView(roundTextView);
            }
            TopicItemBinding topicItemBinding2 = this.binding;
            Intrinsics.checkNotNull(topicItemBinding2);
            LinearLayout linearLayout = (LinearLayout) topicItemBinding2.contentText;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bind!!.llHistory");
            // 0 is View.VISIBLE, which shows the section that holds the chips.
            linearLayout.setVisibility(0);
        } else {
            TopicItemBinding topicItemBinding3 = this.binding;
            Intrinsics.checkNotNull(topicItemBinding3);
            LinearLayout linearLayout2 = (LinearLayout) topicItemBinding3.contentText;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "bind!!.llHistory");
            // 8 is View.GONE, so the empty section takes no space in the layout.
            linearLayout2.setVisibility(8);
        }
        TopicItemBinding topicItemBinding4 = this.binding;
        // The ImageView in labelText gets ActionClickListener with type 2.
        Intrinsics.checkNotNull(topicItemBinding4);
        ((ImageView) topicItemBinding4.labelText).setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public BaseViewModel<ViewState, ViewEvent> getViewModel() {
        // The fragment uses no view model, so null is returned here.
        return null;
    }

    @Override
    public void render(ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
    }
}
