/*
 * Message screen fragment with a tab strip over a two-page ViewPager2. onCreateView inflates the
 * layout, checks that the tab layout, an image view and the pager exist, and keeps them in a
 * binding. onViewCreated then attaches a click listener to the image view, links the tabs to the
 * pager, and fills the pager with two MessageListFragments whose "index" argument is 0 and 1. It
 * has no view model and render ignores state, so all visible content comes from the child
 * fragments.
 */
package app.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;
import binding.FragmentMessageBinding;
import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import base.ViewEvent;
import app.pager.PagerAdapterConfig;
import app.pager.PagerSupport;
import base.ViewState;
import app.ui.ClickDispatcher;
import base.BaseViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTabFragment extends BaseFragment<ViewState, ViewEvent> {
    /**
     * Equal to the index argument given to the first page in onViewCreated.
     */
    public static final int SYSTEM_TYPE = 0;
    /**
     * Holds the root and the three child views found in onCreateView; it stays null if that method
     * threw.
     */
    public FragmentMessageBinding binding;

    public MessageTabFragment() {
        super(null, 1);
    }

    @Override
    public BaseViewModel<ViewState, ViewEvent> getViewModel() {
        // Returns null; this fragment dispatches no intents of its own.
        return null;
    }

    @Override
    public void render(ViewState viewState) {
        // Only rejects a null state; nothing on screen depends on it.
        Intrinsics.checkNotNullParameter(viewState, "viewState");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131427432, container, false);
        // missingId moves to the next ID before each lookup, so when a lookup returns null the
        // exception names the first absent view. For example, a missing pager reports the third
        // ID.
        int missingId = 2131231013;
        DslTabLayout dslTabLayout = (DslTabLayout) ViewBindings.findChildViewById(inflate, 2131231013);
        if (dslTabLayout != null) {
            missingId = 2131231168;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131231168);
            if (appCompatImageView != null) {
                missingId = 2131231756;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131231756);
                if (viewPager2 != null) {
                    LinearLayout root;
                    // onViewCreated reads this binding, so onCreateView must run first.
                    this.binding = new FragmentMessageBinding(root = (LinearLayout) inflate, dslTabLayout, appCompatImageView, viewPager2);
                    Intrinsics.checkNotNullExpressionValue(root, "bind.root");
                    return root;
                }
            }
        }
        // Reached when any of the three lookups fails; getResourceName turns the ID into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every read re-checks the binding; onViewCreated without a prior onCreateView throws here.
        FragmentMessageBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        ((AppCompatImageView) binding1.imageView).setOnClickListener(new ClickDispatcher(this, 17));
        FragmentMessageBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        DslTabLayout dslTabLayout = (DslTabLayout) binding2.tabLayout;
        ViewPager2 viewPager2 = (ViewPager2) binding2.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "bind.viewPager");
        FragmentMessageBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // Connects the tab layout to the pager through a ViewPager2Delegate that holds the same
        // pager and tab layout, with FALSE as its third argument.
        dslTabLayout.setupViewPager(new ViewPager2Delegate(viewPager2, (DslTabLayout) binding3.tabLayout, Boolean.FALSE));
        FragmentMessageBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        ViewPager2 viewPager22 = (ViewPager2) binding4.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager22, "bind.viewPager");
        // initPager runs before setup. setup returns the adapter config whose fragment list is
        // filled below, and DefaultSetupAction leaves that config unchanged.
        PagerSupport.initPager(viewPager22);
        PagerAdapterConfig adapter = PagerSupport.setup(viewPager22, this, DefaultSetupAction.INSTANCE);
        // Two pages: the first list gets index 0 and the second index 1, each passed as the
        // "index" argument in its own Bundle.
        MessageListFragment[] messageListFragmentArr = new MessageListFragment[2];
        MessageListFragment systemFragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        systemFragment.setArguments(bundle);
        messageListFragmentArr[0] = systemFragment;
        MessageListFragment bbsFragment = new MessageListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", 1);
        bbsFragment.setArguments(bundle2);
        messageListFragmentArr[1] = bbsFragment;
        // The list is replaced whole on every onViewCreated, so a recreated view gets two new
        // fragment instances.
        adapter.fragments = CollectionsKt.<Fragment>listOf(messageListFragmentArr);
        // notify the adapter that its page list changed
        adapter.notifyDataSetChanged();
    }
}
