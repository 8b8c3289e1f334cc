package app.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k_2;
import androidx.appcompat.widget.p0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CourseListBinding;
import app.click.DateFormatHelper;
import app.listener.IndexedClickListener;
import app.pager.PagerSupport;

import base.BaseFragment;

import com.angcyo.tablayout.DslTabLayout;
import com.csdn.roundview.RoundImageView;
import com.prinelio.teaching.widget.filter.MultiMenuPopWindow;

import j$.time.LocalDateTime;

import razerdp.basepopup.BasePopupWindow;

import state.ViewState;

/**
 * Hosts two course-list pages in a ViewPager2 under a tab strip, with a time-of-day greeting and a
 * three-column filter popup that only the first page uses.
 */
public final class CourseListFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    public CourseListBinding binding;
    public final s7.d_2 viewModel;
    public final s7.d_2 filterPopup;
    public final s7.d_2 tabFragments;

    /**
     * Scoped to this fragment, so the same CourseViewModel is returned while the fragment's
     * ViewModelStore lives, including across configuration changes.
     */
    class ViewModelInitializer extends d8.h_2 implements c8.a_2 {
        final CourseListFragment this$0;

        ViewModelInitializer(CourseListFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelProvider viewModelProvider = new ViewModelProvider(this.this$0);
            return (CourseViewModel) viewModelProvider.get(CourseViewModel.class);
        }
    }

    /**
     * Every list has three entries, one per column, matching the 3 passed to the constructor and
     * the three selections MenuSelectionHandler reads; changing the column count means changing
     * all of them together. Only the first column shows a check icon.
     */
    class FilterPopupInitializer extends d8.h_2 implements c8.a_2 {
        final CourseListFragment this$0;

        FilterPopupInitializer(CourseListFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public Object invoke() {
            MultiMenuPopWindow window = new MultiMenuPopWindow(this.this$0, 3);
            window.bgColorList = k_2.o0(new Integer[]{2131034814, 2131034275, 2131034263});
            window.checkedBgColorList = k_2.o0(new Integer[]{2131034814, 2131034814, 2131034275});
            window.setWeights(k_2.o0(new Integer[]{1, 1, 1}));
            window.isShowCheckIcon = k_2.o0(new Boolean[]{Boolean.TRUE, Boolean.FALSE, Boolean.FALSE});
            window.imgList = k_2.o0(new Integer[]{2131034275, 2131034263, 2131034810});
            window.imgListUncheck = k_2.o0(new Integer[]{2131034810, 2131034810, 2131034810});
            return window;
        }
    }

    /**
     * Page order matters: index 0 (type 1) is the page the filter applies to and the only one
     * showing tvFilter. Index 1 (type 2) gets disabled cards without a join button.
     */
    static final class MenuTabsFactory extends d8.h_2 implements c8.a_2 {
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
            fragment.u0(args);
            fragmentArr[0] = fragment;
            CourseListFragment2 fragment2 = new CourseListFragment2();
            Bundle args2 = new Bundle();
            args2.putInt("type", 2);
            fragment2.u0(args2);
            fragmentArr[1] = fragment2;
            return k_2.o0(fragmentArr);
        }
    }

    public CourseListFragment() {
        super(null, 1);
        this.viewModel = k_2.l0(new ViewModelInitializer(this));
        this.filterPopup = k_2.l0(new FilterPopupInitializer(this));
        this.tabFragments = k_2.l0(MenuTabsFactory.INSTANCE);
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
        View root = inflater.inflate(2131427426, container, false);
        // look up every required child view; a missing one is reported by its resource name
        int id = 2131231013;
        DslTabLayout dslTabLayout = (DslTabLayout) k_2.N(root, 2131231013);
        if (dslTabLayout != null) {
            id = 2131231151;
            RoundImageView ivHead = (RoundImageView) k_2.N(root, 2131231151);
            if (ivHead != null) {
                id = 2131231539;
                LinearLayout llFilter = (LinearLayout) k_2.N(root, 2131231539);
                if (llFilter != null) {
                    id = 2131231598;
                    TextView tvAction = (TextView) k_2.N(root, 2131231598);
                    if (tvAction != null) {
                        id = 2131231635;
                        TextView tvFilter = (TextView) k_2.N(root, 2131231635);
                        if (tvFilter != null) {
                            id = 2131231639;
                            TextView tvGreeting = (TextView) k_2.N(root, 2131231639);
                            if (tvGreeting != null) {
                                id = 2131231756;
                                ViewPager2 viewPager = (ViewPager2) k_2.N(root, 2131231756);
                                if (viewPager != null) {
                                    // The layout root must be a LinearLayout; any other root type
                                    // fails here with ClassCastException.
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
        // id always holds the first view that was not found, since each branch sets it before the
        // lookup.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void b0() {
        C = true;
        getViewModel().dispatchIntent(PageEvent.Retry.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.dslTabLayout.setupViewPager(
                new i2.a_2(this.binding.viewPager, this.binding.dslTabLayout, Boolean.FALSE));
        // Undoes the selected toggle made when ShowFilter opens the popup; each show must be
        // paired with exactly one dismiss or the filter label's selected state ends up inverted.
        getFilterPopup().setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TextView textView = binding.tvFilter;
                textView.setSelected(!textView.isSelected());
                binding.llFilter.setBackgroundResource(2131034275);
            }
        });
        getFilterPopup().setOnPopupWindowShowListener(new PickerShowListener(this));
        this.binding.llFilter.post(new p0_2(this, 4));
        this.binding.tvFilter.setOnClickListener(new IndexedClickListener(this, 1));
        this.binding.tvAction.setOnClickListener(new FragmentClickListener(this, 0));
        final ViewPager2 viewPager = this.binding.viewPager;
        // the filter is only offered on the first page
        viewPager.c.a.add(new ViewPager2.g_2() {
            @Override
            public void e(int position) {
                // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of filter and action is
                // visible at a time.
                if (position != 0) {
                    binding.tvFilter.setVisibility(8);
                    binding.tvAction.setVisibility(0);
                } else {
                    binding.tvFilter.setVisibility(0);
                    binding.tvAction.setVisibility(8);
                }
            }
        });
        PagerSupport.configure(viewPager);
        PagerSupport.setup(viewPager, this, new TabMenuSetup(this));
    }

    @Override
    public void onViewStateChanged(ViewState state) {
        // A state that is not a CourseViewEffect throws ClassCastException; subtypes other than
        // these two are ignored.
        CourseViewEffect viewState = (CourseViewEffect) state;
        if (viewState instanceof CourseViewEffect.ShowUser) {
            CourseViewEffect.ShowUser showUser = (CourseViewEffect.ShowUser) viewState;
            TextView greeting = this.binding.tvGreeting;
            Object[] args = new Object[2];
            DateFormatHelper helper = DateFormatHelper.INSTANCE;
            // Read once per ShowUser from device local time, so the greeting does not change as
            // the hour passes. For example, hour 12 gives 早上好, hour 13 gives 下午好 and hour 5 gives
            // 晚上好.
            int hour = LocalDateTime.now().getHour();
            // morning from 6 to 12, afternoon from 13 to 18, evening otherwise
            args[0] = 6 <= hour && hour < 13 ? "早上好" : 13 <= hour && hour < 19 ? "下午好" : "晚上好";
            args[1] = showUser.name;
            // The string resource takes two arguments in this order: greeting, then the user's
            // name.
            greeting.setText(I().getString(2131689610, args));
            k_2.q0(this.binding.ivHead, showUser.photo);
        } else if (viewState instanceof CourseViewEffect.ShowFilter) {
            TextView textView = this.binding.tvFilter;
            textView.setSelected(!textView.isSelected());
            // Data and the selection listener are set before the popup is shown, so the next
            // selection goes to a fresh MenuSelectionHandler.
            getFilterPopup().setData(((CourseViewEffect.ShowFilter) viewState).data);
            MultiMenuPopWindow filterPopup = getFilterPopup();
            filterPopup.onSelectListener = new MenuSelectionHandler(this);
            BasePopupWindow popupWindow = getFilterPopup();
            popupWindow.showPopupWindow(this.binding.llFilter);
        }
    }
}
