/*
 * Hosts the course screen: a greeting header with an avatar, a filter bar and a two-page
 * ViewPager2 tied to a DslTabLayout. The pages are CourseListFragment2 instances for types 1 and
 * 2. The view model, filter popup and page list are built lazily on first use. onCreateView must
 * run before onViewCreated and render, because both read binding. render reacts to ShowUser by
 * filling the greeting and avatar, and to ShowFilter by filling and showing the popup, whose
 * selection MenuSelectionHandler applies to the first page.
 */
package app.course;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CourseListBinding;
import app.click.DateFormatHelper;
import app.pager.PagerSupport;
import app.ui.ClickDispatcher;

import base.BaseFragment;
import base.ViewState;

import coil.Coil;
import coil.request.ImageRequest;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.prinelio.teaching.widget.filter.MultiMenuPopWindow;

import java.time.LocalDateTime;

import net.csdn.roundview.RoundImageView;

import razerdp.basepopup.BasePopupWindow;

public final class CourseListFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreateView succeeds; every later use assumes it is set.
     */
    public CourseListBinding binding;
    /**
     * Each Lazy runs its initializer once, on the first getValue call.
     */
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy filterPopup;
    /**
     * Holds the page list that both TabMenuSetup and MenuSelectionHandler read, so they see the
     * same fragment instances.
     */
    public final kotlin.Lazy tabFragments;

    class ViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final CourseListFragment this$0;

        ViewModelInitializer(CourseListFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public Object invoke() {
            // With this fragment as owner, the provider returns the view model kept in the
            // fragment's store and creates it only on the first request.
            ViewModelProvider viewModelProvider = new ViewModelProvider(this.this$0);
            return (CourseViewModel) viewModelProvider.get(CourseViewModel.class);
        }
    }

    class FilterPopupInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final CourseListFragment this$0;

        FilterPopupInitializer(CourseListFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public Object invoke() {
            // Built with three columns; each list assigned below has three entries, one per
            // column, in column order.
            MultiMenuPopWindow window = new MultiMenuPopWindow(this.this$0, 3);
            window.filledBackgrounds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034814, 2131034275, 2131034263});
            window.emptyBackgrounds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034814, 2131034814, 2131034275});
            window.setWeights(kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 1, 1}));
            // Only the first column's flag is true.
            window.enabledFlags = kotlin.collections.CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE, Boolean.FALSE});
            window.iconIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034275, 2131034263, 2131034810});
            window.weights = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034810, 2131034810, 2131034810});
            return window;
        }
    }

    /**
     * The page order matters: index 0 is the type 1 list, which MenuSelectionHandler filters and
     * onPageSelected treats as the filter page; index 1 is type 2.
     */
    static final class MenuTabsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final MenuTabsFactory INSTANCE = new MenuTabsFactory();

        MenuTabsFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            CourseListFragment2[] fragmentArr = new CourseListFragment2[2];
            CourseListFragment2 fragment = new CourseListFragment2();
            Bundle args = new Bundle();
            args.putInt("type", 1);
            fragment.setArguments(args);
            fragmentArr[0] = fragment;
            CourseListFragment2 fragment2 = new CourseListFragment2();
            Bundle args2 = new Bundle();
            args2.putInt("type", 2);
            fragment2.setArguments(args2);
            fragmentArr[1] = fragment2;
            return kotlin.collections.CollectionsKt.listOf(fragmentArr);
        }
    }

    public CourseListFragment() {
        super(null, 1);
        this.viewModel = kotlin.LazyKt.lazy(new ViewModelInitializer(this));
        this.filterPopup = kotlin.LazyKt.lazy(new FilterPopupInitializer(this));
        // One shared factory instance suffices because it holds no state; the lazy still creates a
        // new list for each fragment.
        this.tabFragments = kotlin.LazyKt.lazy(MenuTabsFactory.INSTANCE);
    }

    @Override
    public CourseViewModel getViewModel() {
        return (CourseViewModel) this.viewModel.getValue();
    }

    public final MultiMenuPopWindow getFilterPopup() {
        return (MultiMenuPopWindow) this.filterPopup.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the caller's container attaches the returned view.
        View root = inflater.inflate(2131427426, container, false);
        // look up every required child view; a missing one is reported by its resource name
        int id = 2131231013;
        DslTabLayout dslTabLayout = (DslTabLayout) ViewBindings.findChildViewById(root, 2131231013);
        if (dslTabLayout != null) {
            id = 2131231151;
            RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(root, 2131231151);
            if (ivHead != null) {
                id = 2131231539;
                LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(root, 2131231539);
                if (llFilter != null) {
                    id = 2131231598;
                    TextView tvAction = (TextView) ViewBindings.findChildViewById(root, 2131231598);
                    if (tvAction != null) {
                        id = 2131231635;
                        TextView tvFilter = (TextView) ViewBindings.findChildViewById(root, 2131231635);
                        if (tvFilter != null) {
                            id = 2131231639;
                            TextView tvGreeting = (TextView) ViewBindings.findChildViewById(root, 2131231639);
                            if (tvGreeting != null) {
                                id = 2131231756;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, 2131231756);
                                if (viewPager != null) {
                                    // The layout's root must be a LinearLayout, otherwise this
                                    // cast throws.
                                    LinearLayout linearLayout = (LinearLayout) root;
                                    this.binding = new CourseListBinding(linearLayout, dslTabLayout, ivHead, llFilter,
                                            tvAction, tvFilter, tvGreeting, viewPager);
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the ID of the missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dispatched on every resume, the first one included, so the data is requested again each
        // time the screen returns.
        getViewModel().dispatchIntent(PageEvent.Retry.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.dslTabLayout.setupViewPager(
                new ViewPager2Delegate(this.binding.viewPager, this.binding.dslTabLayout, Boolean.FALSE));
        // render flips tvFilter's selected state when the popup opens; this flips it back on
        // dismiss and resets the bar background, keeping the two in step.
        getFilterPopup().setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TextView textView = binding.tvFilter;
                textView.setSelected(!textView.isSelected());
                binding.llFilter.setBackgroundResource(2131034275);
            }
        });
        getFilterPopup().setOnPopupWindowShowListener(new PickerShowListener(this));
        // Once laid out, the popup mask starts right below the filter bar.
        this.binding.llFilter.post(new Runnable() {
            @Override
            public void run() {
                // location[1] is the bar's top in window coordinates; for example a top of 200 px
                // and a height of 48 px puts the mask at 248 px.
                int[] location = new int[2];
                binding.llFilter.getLocationInWindow(location);
                getFilterPopup().setMaskOffsetY(location[1] + binding.llFilter.getHeight());
            }
        });
        this.binding.tvFilter.setOnClickListener(new ClickDispatcher(this, 1));
        this.binding.tvAction.setOnClickListener(new ClickHandler(this, 0));
        final ViewPager2 viewPager = this.binding.viewPager;
        // the filter is only offered on the first page
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    binding.tvFilter.setVisibility(8);
                    binding.tvAction.setVisibility(0);
                } else {
                    binding.tvFilter.setVisibility(0);
                    binding.tvAction.setVisibility(8);
                }
            }
        });
        PagerSupport.initPager(viewPager);
        PagerSupport.setup(viewPager, this, new TabMenuSetup(this));
    }

    @Override
    public void render(ViewState state) {
        // The state must be a CourseViewEffect, otherwise this cast throws; effects other than
        // ShowUser and ShowFilter are ignored.
        CourseViewEffect viewState = (CourseViewEffect) state;
        if (viewState instanceof CourseViewEffect.ShowUser) {
            CourseViewEffect.ShowUser showUser = (CourseViewEffect.ShowUser) viewState;
            TextView greeting = this.binding.tvGreeting;
            Object[] args = new Object[2];
            DateFormatHelper helper = DateFormatHelper.INSTANCE;
            // Uses the device's local hour. For example 12 gives the first greeting, 13 the
            // second, and 19 or 5 the third.
            int hour = LocalDateTime.now().getHour();
            // morning from 6 to 12, afternoon from 13 to 18, evening otherwise
            args[0] = 6 <= hour && hour < 13 ? "早上好" : 13 <= hour && hour < 19 ? "下午好" : "晚上好";
            args[1] = showUser.getName();
            // The string resource is formatted with the greeting and the user's name, in that
            // order.
            greeting.setText(getResources().getString(2131689610, args));
            RoundImageView ivHead = this.binding.ivHead;
            // Coil loads the avatar asynchronously into ivHead.
            Coil.imageLoader(ivHead.getContext()).enqueue(
                    new ImageRequest.Builder(ivHead.getContext()).data(showUser.getPhoto()).target(ivHead).build());
        } else if (viewState instanceof CourseViewEffect.ShowFilter) {
            TextView textView = this.binding.tvFilter;
            // Toggled as the popup opens; the dismiss listener toggles it back.
            textView.setSelected(!textView.isSelected());
            getFilterPopup().setData(((CourseViewEffect.ShowFilter) viewState).getData());
            MultiMenuPopWindow filterPopup = getFilterPopup();
            // A fresh selection handler is attached each time the filter is shown, replacing the
            // previous one.
            filterPopup.setOnSelect(new MenuSelectionHandler(this));
            BasePopupWindow popupWindow = getFilterPopup();
            popupWindow.showPopupWindow(this.binding.llFilter);
        }
    }
}
