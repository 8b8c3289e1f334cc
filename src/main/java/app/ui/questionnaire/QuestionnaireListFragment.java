package app.ui.questionnaire;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.b_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.k_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import b6.Intrinsics;

import base.BaseFragment;

import c8.Function0;
import c8.Function1;
import c8.Function2;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.QtnModel;
import com.prinelio.teaching.model.QuestionnaireModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d8.Reflection;

import java.util.List;

import n7.ViewState;

import app.recycler.BindingAdapter;

import s7.Lazy;
import s7.Unit;

import z.FragmentMessageBinding;

/**
 * Lists questionnaires with pull-to-refresh and load-more. Tapping a card asks the view model for
 * the questionnaire's details.
 */
public final class QuestionnaireListFragment extends BaseFragment {
    public FragmentMessageBinding binding;
    /**
     * The view model is created through factoryProducer and stored in this fragment's own
     * ViewModelStore.
     */
    public final Lazy viewModelLazy;
    public static final int defaultPage = 0;

    public QuestionnaireListFragment() {
        super(null, 1);

        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                Fragment messageListFragment = QuestionnaireListFragment.this;
                int defaultPage = QuestionnaireListFragment.defaultPage;
                // The fragment must be hosted by ClassDetailActivity. Any other host throws
                // ClassCastException on first view model access.
                ClassDetailActivity activity = (ClassDetailActivity) messageListFragment.requireActivity();
                return new QtnListViewModel.QtnListViewModelFactory(
                        k_2.b0(activity));

            }
        };

        // The owner is the fragment itself, so the view model is scoped to this fragment rather
        // than shared with the activity.
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return QuestionnaireListFragment.this;
            }
        };

        viewModelLazy = x0_2.Q(this, Reflection.getOrCreateKotlinClass(QtnListViewModel.class),
                new Function0() {
                    @Override
                    public Object invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                        return viewModelStore;
                    }
                }, factoryProducer);

    }


    @Override
    public QtnListViewModel getViewModel() {
        return (QtnListViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_questionnaire_list, container, false);
        // i holds the id being looked up, so the exception below names the view that is missing.
        int i = R.id.rv;
        RecyclerView rv = (RecyclerView) k_2.N(rootView, i);
        if (rv != null) {
            i = R.id.stateLayout;
            PageRefreshLayout stateLayout = (PageRefreshLayout) k_2.N(rootView, i);
            if (stateLayout != null) {
                i = R.id.tv_count;
                AppCompatTextView tvCount = (AppCompatTextView) k_2.N(rootView, i);
                if (tvCount != null) {
                    binding = new FragmentMessageBinding((CoordinatorLayout) rootView, rv, stateLayout, tvCount);
                    return rootView;
                }
            }
        }
        // Reached only when fragment_questionnaire_list lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentMessageBinding binding = this.binding;
        if (binding != null) {
            final RecyclerView rv = binding.rv;
            Intrinsics.checkNotNullExpressionValue(rv, "it.rv");

            x0_2.s0(rv, 0, false, false, false, 15);

            x0_2.S(rv, R.drawable.item_layout_divider, null, 2);
            x0_2.z0(rv, new Function2() {
                @Override
                public Object invoke(Object receiver, Object recyclerView) {
                    // Either branch maps QuestionnaireModel rows to the item_questionbank layout.
                    if (m_2.p((BindingAdapter) receiver, "$this$setup", (RecyclerView) recyclerView, "it", QuestionnaireModel.class)) {
                        ((BindingAdapter) receiver).t(QuestionnaireModel.class, new Function2() {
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
                        ((BindingAdapter) receiver).k.put(QuestionnaireModel.class, array);
                    }
                    // Only taps on cardView react. The detail screen itself is opened from render
                    // when a ToQtnDetail state arrives.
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


            final PageRefreshLayout stateLayout = binding.stateLayout;
            stateLayout.t = R.id.rv;
            stateLayout.onRefresh(new Function1() {
                @Override
                public Object invoke(Object receiver) {
                    Intrinsics.checkNotNullParameter((PageRefreshLayout) receiver, "$this$onRefresh");
                    // true marks a refresh, whose result replaces the list in render. Load-more
                    // passes false, so its records are appended.
                    getViewModel().dispatchIntent(new QtnListAction.Load(true));
                    return Unit.INSTANCE;
                }
            });
            stateLayout.onLoadMore(new Function1() {
                @Override
                public Object invoke(Object receiver) {
                    Intrinsics.checkNotNullParameter((PageRefreshLayout) receiver, "$this$onLoadMore");
                    getViewModel().dispatchIntent(new QtnListAction.Load(false));
                    return Unit.INSTANCE;
                }
            });

            PageRefreshLayout stateLayout2 = binding.stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout2, "it.stateLayout");
            PageRefreshLayout.W(stateLayout2, null, false, false, 7, null);
        }
    }

    @Override
    public void render(ViewState viewState) {
        // Assumes the view model emits only QtnListEvent states. Any other ViewState throws
        // ClassCastException.
        QtnListEvent it = (QtnListEvent) viewState;
        Intrinsics.checkNotNullParameter(it, "viewState");
        // On error only the layout state changes. Rows already shown are kept.
        if (Intrinsics.areEqual(it, QtnListEvent.Error.INSTANCE)) {
            FragmentMessageBinding fragmentMessageBinding = this.binding;
            if (fragmentMessageBinding != null) {
                PageRefreshLayout pageRefreshLayout = fragmentMessageBinding.stateLayout;
                if (pageRefreshLayout != null) {
                    PageRefreshLayout.V(pageRefreshLayout, null, false, 3, null);
                }
            }
        } else if (it instanceof QtnListEvent.Success) {
            QtnListEvent.Success successViewState = (QtnListEvent.Success) it;
            // A refresh replaces all rows. Any other load appends its records to the existing
            // ones.
            if (successViewState.isRefresh) {

                FragmentMessageBinding binding = this.binding;

                BindingAdapter brv = null;
                if (binding != null) {
                    RecyclerView recyclerView = binding.rv;

                    if (recyclerView != null) {
                        brv = x0_2.W(recyclerView);
                    }
                }
                if (brv != null) {
                    brv.setModels(successViewState.records);
                }
                FragmentMessageBinding fragmentMessageBinding2 = this.binding;
                if (fragmentMessageBinding2 != null) {
                    SmartRefreshLayout pageRefreshLayout2 = fragmentMessageBinding2.stateLayout;
                    if (pageRefreshLayout2 != null) {
                        pageRefreshLayout2.L(false);
                    }
                }
            } else {
                FragmentMessageBinding binding2 = this.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView2 = binding2.rv;
                    if (recyclerView2 != null) {
                        BindingAdapter adapter = x0_2.W(recyclerView2);
                        BindingAdapter.v(adapter, successViewState.records, false, 0, 6, null);
                    }
                }
            }

            FragmentMessageBinding binding3 = this.binding;

            // z is true only when the adapter's list exists and holds no items. A null list does
            // not count as empty.
            boolean z = false;
            if (binding3 != null) {
                RecyclerView recyclerView3 = binding3.rv;
                if (recyclerView3 != null) {
                    BindingAdapter adapter = x0_2.W(recyclerView3);
                    List items = adapter.u;
                    if (items != null && items.size() == 0) {
                        z = true;
                    }
                }
            }


            FragmentMessageBinding binding4 = this.binding;
            // The emptiness check runs after records are applied, so an appended page is judged
            // with the rows already shown.
            if (z) {
                if (binding4 != null) {
                    PageRefreshLayout pageRefreshLayout3 = binding4.stateLayout;
                    if (pageRefreshLayout3 != null) {
                        PageRefreshLayout.U(pageRefreshLayout3, null, 1, null);
                    }
                }
            } else {
                if (binding4 != null) {
                    PageRefreshLayout pageRefreshLayout4 = binding4.stateLayout;
                    if (pageRefreshLayout4 != null) {
                        PageRefreshLayout.T(pageRefreshLayout4, !successViewState.isNoMore, null, 2, null);
                    }
                }
            }

            AppCompatTextView countTv = null;

            FragmentMessageBinding binding5 = this.binding;
            if (binding5 != null) {
                countTv = binding5.tvCount;
            }

            if (countTv != null) {
                // The header uses the total reported with the response, not the number of loaded
                // rows. Only the number is coloured.
                SpannableStringBuilder ssb = b_2.g("共有");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(I().getColor(R.color.orange_ffbd00));
                int lastLen = ssb.length();
                String colorStr = successViewState.total + "";
                ssb.append(colorStr);
                ssb.setSpan(colorSpan, lastLen, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append("个问卷");

                Spanned choiceStr = new SpannedString(ssb);
                countTv.setText(choiceStr);
            }
        } else if (it instanceof QtnListEvent.ToQtnDetail) {
            // getData may be null. checkNotNull then throws before the detail activity is started.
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
        // Cleared so late render calls after the view is destroyed see null and skip all view
        // updates.
        this.binding = null;
    }

}
