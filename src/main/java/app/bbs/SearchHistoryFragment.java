package app.bbs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k_2;

import com.csdn.roundview.RoundTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;
import java.util.Objects;

import base.BaseFragment;
import app.binding.TopicItemBinding;
import app.course.ActionClickListener;
import event.ViewEvent;
import app.network.Preferences;
import prefsutil.PreferenceStrings;
import state.ViewState;
import viewbinding.LinkageBinding;
import viewmodel.BaseViewModel;

/**
 * Shows at most five stored search terms as tappable chips, and hides the history panel when
 * nothing is stored. It has no view model and ignores rendered state.
 */
public final class SearchHistoryFragment extends BaseFragment<ViewState, ViewEvent> {
    public TopicItemBinding binding;

    public final String keyword;

    public c8.l_2<? super String, s7.k_2> onItemClick;

    /**
     * keyword is handed to the preference reader to look up the stored history.
     */
    public SearchHistoryFragment(String keyword) {
        super(null, 1);
        this.keyword = keyword;
    }

    @Override
    public View U(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        b6.j_2.f(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131427423, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // child that is absent.
        int missingId = 2131231063;
        FlowLayout flowLayout = (FlowLayout) k_2.N(viewInflate, 2131231063);
        if (flowLayout != null) {
            missingId = 2131231146;
            ImageView imageView = (ImageView) k_2.N(viewInflate, 2131231146);
            if (imageView != null) {
                missingId = 2131231232;
                LinearLayout linearLayout = (LinearLayout) k_2.N(viewInflate, 2131231232);
                if (linearLayout != null) {
                    missingId = 2131231700;
                    TextView textView = (TextView) k_2.N(viewInflate, 2131231700);
                    if (textView != null) {
                        this.binding = new TopicItemBinding((LinearLayout) viewInflate, flowLayout, imageView, linearLayout, textView);
                        return viewInflate;
                    }
                }
            }
        }
        // Reached only when one of the four required children is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void f0(View view, Bundle bundle) {
        b6.j_2.f(view, "view");
        super.f0(view, bundle);
        TopicItemBinding topicItemBinding = this.binding;
        b6.j_2.d(topicItemBinding);
        TextView textView = (TextView) topicItemBinding.actionText;
        b6.j_2.e(textView, "bind!!.tvSearchRecord");
        l8.b0_2.s(textView);
        CharSequence history = PreferenceStrings.Reader.getString(Preferences.Holder.INSTANCE, this.keyword, null, 2, null);
        // An empty stored value hides the history panel instead of adding chips.
        if (history.length() > 0) {
            List<String> entries = k8.r_2.I1(history, new String[]{","}, false, 0, 6);
            // Show at most five history entries
            if (entries.size() > 5) {
                entries = entries.subList(0, 5);
            }
            for (String str : entries) {
                LayoutInflater layoutInflaterB = B();
                TopicItemBinding itemParentBinding = this.binding;
                b6.j_2.d(itemParentBinding);
                // The flow layout is passed as parent but the view is not attached; it is added
                // explicitly below.
                View itemView = layoutInflaterB.inflate(2131427498, (FlowLayout) itemParentBinding.iconView, false);
                Objects.requireNonNull(itemView, "rootView");
                RoundTextView roundTextView = (RoundTextView) itemView;
                LinkageBinding linkageBinding = new LinkageBinding(roundTextView, roundTextView);
                roundTextView.setText(str);
                roundTextView.setOnClickListener(new ActionClickListener2(this, linkageBinding, 0));
                TopicItemBinding flowBinding = this.binding;
                b6.j_2.d(flowBinding);
                ((FlowLayout) flowBinding.iconView).addView(roundTextView);
            }
            TopicItemBinding topicItemBinding2 = this.binding;
            b6.j_2.d(topicItemBinding2);
            LinearLayout linearLayout = (LinearLayout) topicItemBinding2.contentText;
            b6.j_2.e(linearLayout, "bind!!.llHistory");
            // 0 is View.VISIBLE and 8 below is View.GONE.
            linearLayout.setVisibility(0);
        } else {
            TopicItemBinding topicItemBinding3 = this.binding;
            b6.j_2.d(topicItemBinding3);
            LinearLayout linearLayout2 = (LinearLayout) topicItemBinding3.contentText;
            b6.j_2.e(linearLayout2, "bind!!.llHistory");
            linearLayout2.setVisibility(8);
        }
        TopicItemBinding topicItemBinding4 = this.binding;
        b6.j_2.d(topicItemBinding4);
        ((ImageView) topicItemBinding4.labelText).setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public BaseViewModel<ViewState, ViewEvent> createViewModel() {
        // Returns null, so this fragment has no view model to dispatch to.
        return null;
    }

    @Override
    public void render(ViewState viewState) {
        b6.j_2.f(viewState, "viewState");
    }
}
