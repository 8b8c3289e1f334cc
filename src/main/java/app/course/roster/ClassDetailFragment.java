/*
 * Shows a class roster as a paged student list with a three-level filter popup, driven by a
 * RosterViewModel through intents and rendered states. onCreateView builds the binding,
 * onViewCreated wires the refresh layout, the filter bar and the list adapter, and render applies
 * each RosterState to those views. Pull-to-refresh and load-more both go through loadStudents,
 * which sends the current gradeId, majorId and classId. MultiMenuSelectHandler rewrites those ids
 * when a filter is chosen. Every view access goes through the nullable binding field, since popup
 * callbacks and state updates can arrive after onDestroyView.
 */
package app.course.roster;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ArticleBinding;
import app.click.ClickDispatcher;

import base.BaseFragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.widget.RecyclerViewAtViewPager2;
import com.prinelio.teaching.widget.filter.MultiMenuPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public final class ClassDetailFragment extends BaseFragment<RosterState, RosterIntent> {
    public static final int initialPage = 0;
    /**
     * Null before onCreateView and after onDestroyView(). Popup callbacks can run outside that window, so
     * every access checks for null first.
     */
    public ArticleBinding binding;
    /**
     * Filter ids sent with every load. They are null until MultiMenuSelectHandler assigns them
     * from a popup selection, and a null entry in that selection sets the matching id back to
     * null.
     */
    public String classId;
    public String gradeId;
    public String majorId;
    /**
     * Built by MenuWindowProducer on the first getMenuWindow call. onViewCreated makes that call,
     * so the same popup is reused for every later ShowFilter render.
     */
    public final Lazy menuWindow;
    /**
     * Created on the first getViewModel call, using the factory that FactoryProducer supplies.
     */
    public final Lazy viewModel;

    /**
     * Shared by the refresh and load-more listeners: isRefresh is true for pull-to-refresh and
     * false for load-more. The second argument is left null here, while the search screen fills
     * that slot with its keyword.
     */
    public static final void loadStudents(ClassDetailFragment fragment, boolean isRefresh) {
        fragment.getViewModel().dispatchIntent(new RosterIntent.Load(isRefresh, null, fragment.gradeId, fragment.majorId, fragment.classId));
    }

    public final MultiMenuPopWindow getMenuWindow() {
        return (MultiMenuPopWindow) this.menuWindow.getValue();
    }

    @Override
    public RosterViewModel getViewModel() {
        return (RosterViewModel) this.viewModel.getValue();
    }

    /**
     * Both lazies are only set up here and nothing is built yet. This matters because the factory
     * calls requireActivity, which throws if it runs before the fragment is attached.
     */
    public ClassDetailFragment() {
        super(null, 1);
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // Owner chain: FragmentOwnerProducer returns this fragment and ViewModelStoreProducer
        // takes its store, so the ViewModel is scoped to this fragment rather than to the
        // activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RosterViewModel.class), new ViewModelStoreProducer(ownerProducer), factoryProducer);
        this.menuWindow = LazyKt.lazy(new MenuWindowProducer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in turn, and missingId is set to the id about to be
        // looked up. If a lookup returns null, the exception below names that first missing view.
        // For example, it names the iconView id when avatarImage was found but iconView was not.
        View inflate = inflater.inflate(2131427439, container, false);
        int missingId = 2131231167;
        AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131231167);
        if (avatarImage != null) {
            missingId = 2131231229;
            LinearLayout iconView = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231229);
            if (iconView != null) {
                missingId = 2131231448;
                RecyclerViewAtViewPager2 decorView = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(inflate, 2131231448);
                if (decorView != null) {
                    missingId = 2131231525;
                    PageRefreshLayout dividerView = (PageRefreshLayout) ViewBindings.findChildViewById(inflate, 2131231525);
                    if (dividerView != null) {
                        missingId = 2131231635;
                        TextView tagText = (TextView) ViewBindings.findChildViewById(inflate, 2131231635);
                        if (tagText != null) {
                            missingId = 2131231712;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(inflate, 2131231712);
                            if (timeText != null) {
                                // Reached only when all six children were found. The root is cast
                                // to CoordinatorLayout, so a layout with a different root type
                                // throws ClassCastException.
                                CoordinatorLayout root = (CoordinatorLayout) inflate;
                                binding = new ArticleBinding(root, avatarImage, iconView, decorView, dividerView, tagText, timeText);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Only reached when one of the lookups above returned null.
        String message = "Missing required view with ID: ";
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(message.concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ArticleBinding currentBinding = binding;
        if (currentBinding != null) {
            // This id is the same one decorView was looked up by in onCreateView, so the refresh
            // layout is tied to the roster list.
            SmartRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
            if (refreshLayout != null) {
                ((PageRefreshLayout) refreshLayout).setRecyclerViewId(2131231448);
            }
        }

        if (currentBinding != null) {
            PageRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
            if (refreshLayout != null) {
                // Registered before the showLoading call below, and before any later one made by
                // MultiMenuSelectHandler.
                refreshLayout.onRefresh(new ClassRefreshListener(this));
                refreshLayout.onLoadMore(new ClassLoadMoreListener(this));
            }
        }

        currentBinding = binding;
        if (currentBinding != null) {
            PageRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
            if (refreshLayout != null) {
                refreshLayout.showLoading();
            }
        }

        currentBinding = binding;
        if (currentBinding != null) {
            ((AppCompatImageView) currentBinding.avatarImage).setOnClickListener(new app.ui.ClickDispatcher(this, 10));
            // Posted rather than run at once, so the filter bar is measured after it has been laid
            // out; see PopupOffsetUpdater.
            currentBinding.tagText.post(new PopupOffsetUpdater(currentBinding, this));
            currentBinding.tagText.setOnClickListener(new ClickDispatcher(this, 15));
            // Pairs with setSelected(true) in the ShowFilter branch of render: the filter text is
            // selected while the popup shows and cleared when it closes.
            getMenuWindow().setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Reads the field at dismiss time, because the popup can close after
                    // onDestroyView has set binding to null.
                    ArticleBinding dismissBinding = ClassDetailFragment.this.binding;
                    TextView filterText;
                    if (dismissBinding == null) {
                        filterText = null;
                    } else {
                        filterText = dismissBinding.tagText;
                    }

                    if (filterText != null) {
                        filterText.setSelected(false);
                    }

                }
            });
            RecyclerViewAtViewPager2 recyclerView = (RecyclerViewAtViewPager2) currentBinding.decorView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "it.rv");
            // Order: list setup first, then the divider, then the adapter. render later fetches
            // this adapter back with getBindingAdapter.
            RecyclerUtilsKt.linear(recyclerView);
            RecyclerUtilsKt.divider(recyclerView, ClassDividerConfig.INSTANCE);
            RecyclerUtilsKt.setup(recyclerView, StudentListSetup.INSTANCE);
        }

    }

    @Override
    public void render(RosterState viewState) {
        RosterState state = (RosterState) viewState;
        Intrinsics.checkNotNullParameter(state, "viewState");
        // Loading is matched by equality with its singleton, while Success and ShowFilter are
        // matched by type. Any other state changes nothing.
        if (Intrinsics.areEqual(state, RosterState.Loading.INSTANCE)) {
            ArticleBinding currentBinding = binding;
            if (currentBinding != null) {
                PageRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
                if (refreshLayout != null) {
                    refreshLayout.showError();
                }
            }

        } else if (state instanceof RosterState.Success) {
            RosterState.Success success = (RosterState.Success) state;
            boolean isRefresh = success.isRefresh();
            int isEmpty = 0;
            ArticleBinding currentBinding;
            RecyclerViewAtViewPager2 recyclerView;
            // A refresh result replaces the models. A load-more result appends them.
            if (isRefresh) {
                currentBinding = binding;
                BindingAdapter adapter;
                // adapter stays null when the view is gone, and then no models are set.
                if (currentBinding != null && (recyclerView = (RecyclerViewAtViewPager2) currentBinding.decorView) != null) {
                    adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                } else {
                    adapter = null;
                }

                if (adapter != null) {
                    adapter.setModels(success.getData());
                }

                currentBinding = binding;
                if (currentBinding != null) {
                    SmartRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
                    if (refreshLayout != null) {
                        // Clears a no-more-data flag left by an earlier last page, so load-more
                        // can fire again after a refresh.
                        refreshLayout.setNoMoreData(false);
                    }
                }
            } else {
                currentBinding = binding;
                if (currentBinding != null && (recyclerView = (RecyclerViewAtViewPager2) currentBinding.decorView) != null) {
                    // Appends the new page to the rows already shown.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(success.getData());
                }
            }

            currentBinding = binding;
            // Emptiness is judged on the adapter's models after the update. A load-more page with
            // no rows therefore still counts as content when earlier rows exist.
            if (currentBinding != null && (recyclerView = (RecyclerViewAtViewPager2) currentBinding.decorView) != null) {
                // Only a non-null list of size 0 counts as empty. A null list falls through to the
                // showContent branch.
                List models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getModels();
                if (models != null && models.size() == 0) {
                    isEmpty = 1;
                }
            }

            currentBinding = binding;
            if (isEmpty != 0) {
                if (currentBinding != null) {
                    PageRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
                    if (refreshLayout != null) {
                        refreshLayout.showEmpty();
                    }
                }
            } else if (currentBinding != null) {
                PageRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
                if (refreshLayout != null) {
                    // Passes false for a last page (isNoMore true) and true otherwise.
                    refreshLayout.showContent(!success.isNoMore());
                }
            }

            TextView countText = null;
            currentBinding = binding;
            if (currentBinding != null) {
                countText = currentBinding.timeText;
            }

            if (countText != null) {
                // "共有<total>个学生" with the number highlighted
                SpannableStringBuilder builder = new SpannableStringBuilder().append("共有");
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(2131034598));
                int start = builder.length();
                builder.append(String.valueOf(success.getTotal()));
                builder.setSpan(span, start, builder.length(), 17);
                builder.append("个学生");
                countText.setText(new SpannedString(builder));
            }

        } else if (state instanceof RosterState.ShowFilter) {
            ArticleBinding currentBinding = binding;
            TextView filterText;
            if (currentBinding == null) {
                filterText = null;
            } else {
                filterText = currentBinding.tagText;
            }

            if (filterText != null) {
                filterText.setSelected(true);
            }

            // The data and the select handler are set again on each ShowFilter, so the popup shows
            // the latest list and reports back to this fragment.
            getMenuWindow().setData(((RosterState.ShowFilter) state).getList());
            MultiMenuPopWindow menu = getMenuWindow();
            menu.setOnSelect(new MultiMenuSelectHandler(this));
            BasePopupWindow popupWindow = this.getMenuWindow();
            currentBinding = binding;
            LinearLayout anchor;
            if (currentBinding == null) {
                anchor = null;
            } else {
                anchor = (LinearLayout) currentBinding.iconView;
            }

            // anchor is null when the binding is gone, and the popup is still asked to show.
            popupWindow.showPopupWindow(anchor);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView(). Every later access checks for null.
        binding = null;
    }

    /**
     * Lazy initializer for menuWindow. Each list it sets holds three entries, one per position,
     * matching the three selections that MultiMenuSelectHandler reads.
     */
    final class MenuWindowProducer extends Lambda
            implements Function0 {
        MenuWindowProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            MultiMenuPopWindow window = new MultiMenuPopWindow(ClassDetailFragment.this, 3);
            window.filledBackgrounds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034814, 2131034275, 2131034263});
            window.emptyBackgrounds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034814, 2131034814, 2131034275});
            window.setWeights(kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 1, 1}));
            window.enabledFlags = kotlin.collections.CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.TRUE, Boolean.FALSE});
            window.iconIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034275, 2131034263, 2131034810});
            window.weights = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131034810, 2131034810, 2131034810});
            return window;
        }
    }

    /**
     * Supplies the ViewModel factory when viewModel is first resolved.
     */
    final class FactoryProducer extends Lambda
            implements Function0 {
        FactoryProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Fragment fragment = ClassDetailFragment.this;
            int initialPage = ClassDetailFragment.initialPage;
            // The cast requires requireActivity() to return a ClassDetailActivity. Anything else throws
            // ClassCastException when the factory is invoked.
            CourseModel course = ((ClassDetailActivity) fragment.requireActivity()).getCourseModel();
            // The factory is built from the course model that the host activity holds at that
            // moment.
            return new RosterViewModel.Factory(course);
        }
    }
}
