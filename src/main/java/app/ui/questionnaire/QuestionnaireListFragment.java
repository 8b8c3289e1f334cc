/*
 * Paged list of questionnaires for the course of the hosting ClassDetailActivity, driven by
 * QtnListViewModel. User input goes out as actions: pull-to-refresh sends Load(true), loading more
 * sends Load(false), and tapping a card sends LoadQtnDetail. The view model's replies come back
 * through render as Error, Success or ToQtnDetail. onCreateView builds the binding, onViewCreated
 * wires the adapter and the refresh layout, and onDestroyView clears the binding, so render skips
 * view work when no view exists.
 */
package app.ui.questionnaire;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewSetBinding;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.QtnModel;
import com.prinelio.teaching.model.QuestionnaireModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

public final class QuestionnaireListFragment extends BaseFragment<QtnListEvent, QtnListAction> {
    /**
     * Holds the list, the refresh and state layout, and the count text; it is null outside the
     * view lifecycle.
     */
    public ViewSetBinding binding;
    /**
     * Resolves the view model on the first getViewModel call, scoped to this fragment's
     * ViewModelStore.
     */
    public final Lazy viewModelLazy;
    public static final int defaultPage = 0;

    public QuestionnaireListFragment() {
        super(null, 1);

        // Runs when the view model is first created. requireActivity must return a
        // ClassDetailActivity, whose course model seeds the factory, or the cast throws.
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                Fragment messageListFragment = QuestionnaireListFragment.this;
                int defaultPage = QuestionnaireListFragment.defaultPage;
                ClassDetailActivity activity = (ClassDetailActivity) messageListFragment.requireActivity();
                return new QtnListViewModel.QtnListViewModelFactory(
                        activity.getTeachingCourseModel());

            }
        };

        // Makes this fragment the owner of the ViewModelStore, so the view model is tied to the
        // fragment rather than to its activity.
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return QuestionnaireListFragment.this;
            }
        };

        // Combines the class, the store, the default creation extras and the factory; nothing is
        // built until viewModelLazy is read.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QtnListViewModel.class),
                new Function0() {
                    @Override
                    public Object invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                        return viewModelStore;
                    }
                }, this::getDefaultViewModelCreationExtras, factoryProducer);

    }


    @Override
    public QtnListViewModel getViewModel() {
        // The first call runs factoryProducer, which needs the fragment to be attached to its
        // activity.
        return (QtnListViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_questionnaire_list, container, false);
        // i tracks the ID being resolved, so a failed lookup names its missing view in the
        // exception.
        int i = R.id.rv;
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (rv != null) {
            i = R.id.stateLayout;
            PageRefreshLayout stateLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, i);
            if (stateLayout != null) {
                i = R.id.tv_count;
                AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (tvCount != null) {
                    binding = new ViewSetBinding((CoordinatorLayout) rootView, rv, stateLayout, tvCount);
                    return rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ViewSetBinding binding = this.binding;
        if (binding != null) {
            final RecyclerView rv = (RecyclerView) binding.circle;
            Intrinsics.checkNotNullExpressionValue(rv, "it.rv");

            // Gives the list a vertical linear layout with a drawable divider between items.
            RecyclerUtilsKt.linear(rv);

            RecyclerUtilsKt.divider(rv, R.drawable.item_layout_divider);
            RecyclerUtilsKt.setup(rv, new Function2() {
                @Override
                public Object invoke(Object receiver, Object recyclerView) {
                    // BindingAdapter registers interface types and concrete classes through
                    // different calls; either way, every QuestionnaireModel maps to the
                    // item_questionbank layout.
                    if (Modifier.isInterface(QuestionnaireModel.class.getModifiers())) {
                        ((BindingAdapter) receiver).addInterfaceType(QuestionnaireModel.class, new Function2() {
                            @Override
                            public Object invoke(Object receiver, Object type) {
                                ((Number) type).intValue();
                                Intrinsics.checkNotNullParameter(receiver, "$this$addInterfaceType");
                                return R.layout.item_questionbank;
                            }
                        });
                    } else {
                        Function2 array = new Function2() {
                            @Override
                            public Object invoke(Object receiver, Object type) {
                                ((Number) type).intValue();
                                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                                return R.layout.item_questionbank;
                            }
                        };
                        ((BindingAdapter) receiver).getTypePool().put(QuestionnaireModel.class, array);
                    }
                    // Only taps on a row's cardView child trigger the detail request, and the
                    // request carries that row's model.
                    final int[] array2 = new int[]{R.id.cardView};
                    ((BindingAdapter) receiver).onClick(array2, new Function2() {
                        @Override
                        public Object invoke(Object receiver, Object p) {
                            ((Number) p).intValue();
                            Intrinsics.checkNotNullParameter((BindingAdapter.BindingViewHolder) receiver, "$this$onClick");
                            QuestionnaireModel item = (QuestionnaireModel) ((BindingAdapter.BindingViewHolder) receiver).getModel();
                            getViewModel().dispatchIntent(new QtnListAction.LoadQtnDetail(item));
                            return Unit.INSTANCE;
                        }
                    });
                    ((BindingAdapter) receiver).onBind(QuestionnaireItemBinder.INSTANCE);

                    return Unit.INSTANCE;
                }
            });


            final PageRefreshLayout stateLayout = (PageRefreshLayout) binding.disc;
            // Tells the refresh layout which child is its list.
            stateLayout.setRecyclerViewId(R.id.rv);
            stateLayout.onRefresh(new Function1() {
                @Override
                public Object invoke(Object receiver) {
                    Intrinsics.checkNotNullParameter((PageRefreshLayout) receiver, "$this$onRefresh");
                    // true asks for a fresh first page; render then replaces the list instead of
                    // appending to it.
                    getViewModel().dispatchIntent(new QtnListAction.Load(true));
                    return Unit.INSTANCE;
                }
            });
            stateLayout.onLoadMore(new Function1() {
                @Override
                public Object invoke(Object receiver) {
                    Intrinsics.checkNotNullParameter((PageRefreshLayout) receiver, "$this$onLoadMore");
                    // false asks for the next page, which render appends to the existing models.
                    getViewModel().dispatchIntent(new QtnListAction.Load(false));
                    return Unit.INSTANCE;
                }
            });

            PageRefreshLayout stateLayout2 = (PageRefreshLayout) binding.disc;
            Intrinsics.checkNotNullExpressionValue(stateLayout2, "it.stateLayout");
            // The list starts in the loading state, and render later replaces it with the error,
            // empty or content view.
            stateLayout2.showLoading();
        }
    }

    @Override
    public void render(QtnListEvent viewState) {
        QtnListEvent it = (QtnListEvent) viewState;
        Intrinsics.checkNotNullParameter(it, "viewState");
        // Error is a singleton, so equality with INSTANCE identifies it; the state layout then
        // switches to its error view.
        if (Intrinsics.areEqual(it, QtnListEvent.Error.INSTANCE)) {
            ViewSetBinding fragmentMessageBinding = this.binding;
            if (fragmentMessageBinding != null) {
                PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) fragmentMessageBinding.disc;
                if (pageRefreshLayout != null) {
                    pageRefreshLayout.showError();
                }
            }
        } else if (it instanceof QtnListEvent.Success) {
            QtnListEvent.Success successViewState = (QtnListEvent.Success) it;
            // A refresh replaces all models and clears the no-more-data flag so that loading more
            // works again; otherwise the new page is appended.
            if (successViewState.isRefresh) {

                ViewSetBinding binding = this.binding;

                BindingAdapter brv = null;
                if (binding != null) {
                    RecyclerView recyclerView = (RecyclerView) binding.circle;

                    if (recyclerView != null) {
                        brv = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                    }
                }
                if (brv != null) {
                    brv.setModels(successViewState.data);
                }
                ViewSetBinding fragmentMessageBinding2 = this.binding;
                if (fragmentMessageBinding2 != null) {
                    SmartRefreshLayout pageRefreshLayout2 = (SmartRefreshLayout) fragmentMessageBinding2.disc;
                    if (pageRefreshLayout2 != null) {
                        pageRefreshLayout2.setNoMoreData(false);
                    }
                }
            } else {
                ViewSetBinding binding2 = this.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView2 = (RecyclerView) binding2.circle;
                    if (recyclerView2 != null) {
                        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView2);
                        adapter.addModels(successViewState.data);
                    }
                }
            }

            ViewSetBinding binding3 = this.binding;

            // The list counts as empty only when the adapter holds a non-null list of size 0; a
            // null model list counts as not empty and goes to showContent.
            boolean z = false;
            if (binding3 != null) {
                RecyclerView recyclerView3 = (RecyclerView) binding3.circle;
                if (recyclerView3 != null) {
                    BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView3);
                    List items = adapter.getModels();
                    if (items != null && items.size() == 0) {
                        z = true;
                    }
                }
            }


            ViewSetBinding binding4 = this.binding;
            if (z) {
                if (binding4 != null) {
                    PageRefreshLayout pageRefreshLayout3 = (PageRefreshLayout) binding4.disc;
                    if (pageRefreshLayout3 != null) {
                        pageRefreshLayout3.showEmpty();
                    }
                }
            } else {
                if (binding4 != null) {
                    PageRefreshLayout pageRefreshLayout4 = (PageRefreshLayout) binding4.disc;
                    if (pageRefreshLayout4 != null) {
                        // The argument is the inverse of isNoMore: true while more pages remain,
                        // false once the last page has arrived.
                        pageRefreshLayout4.showContent(!successViewState.isNoMore);
                    }
                }
            }

            AppCompatTextView countTv = null;

            ViewSetBinding binding5 = this.binding;
            if (binding5 != null) {
                countTv = (AppCompatTextView) binding5.ring;
            }

            if (countTv != null) {
                // Total count text "共有N个问卷" with N coloured; for a total of 12 the span covers
                // indices 2 to 4.
                SpannableStringBuilder ssb = new SpannableStringBuilder("共有");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange_ffbd00));
                int lastLen = ssb.length();
                String colorStr = successViewState.total + "";
                ssb.append(colorStr);
                ssb.setSpan(colorSpan, lastLen, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append("个问卷");

                Spanned choiceStr = new SpannedString(ssb);
                countTv.setText(choiceStr);
            }
        } else if (it instanceof QtnListEvent.ToQtnDetail) {
            // Opens the detail screen for the fetched questionnaire; a null data payload makes
            // checkNotNull throw before navigation.
            QtnModel bean = ((QtnListEvent.ToQtnDetail) it).qtnDetailModel.getData();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNull(bean);
            //跳转问卷详情
            QtnDetailActivity.start(activity, bean, bean.getTitle());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the render paths find null and skip view updates until a new view is
        // created.
        this.binding = null;
    }

}
