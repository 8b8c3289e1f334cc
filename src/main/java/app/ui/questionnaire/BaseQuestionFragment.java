package app.ui.questionnaire;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.k_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.x0_2;

import app.click.HtmlUtils;
import app.widget.TagSpan;

import base.BaseFragment;

import b6.Intrinsics;

import c8.Function0;
import c8.Function1;

import com.csdn.roundview.RoundTextView;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.IQuestion;

import k7.ViewEvent;

import k8.MatchResult;

import l8.CoroutineUtils;

import n7.ViewState;

import s7.Lazy;

import t9.AppLog;

/**
 * 问题布局
 */
public abstract class BaseQuestionFragment<VS extends ViewState, I extends ViewEvent> extends BaseFragment<VS, I> {
    /**
     * Set in onCreateView and cleared in onDestroyView. It is null outside the view's lifetime, so
     * every use checks it first.
     */
    public j0_2 binding;

    /**
     * Read from the "question" argument. Arguments must already be set, for example by
     * showQuestion, before first access, or requireArguments throws.
     */
    public final Lazy questionLazy;

    public BaseQuestionFragment() {
        super(null, 1);
        questionLazy = k_2.l0(new Function0() {
            @Override
            public Object invoke() {
                Parcelable parcelable = requireArguments().getParcelable("question");
                Intrinsics.checkNotNull(parcelable);
                return (IQuestion) parcelable;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_base_question, container, false);
        // i holds the id being looked up, so the exception below names the view that is missing.
        int i = R.id.fl_container;
        FrameLayout flContainer = (FrameLayout) k_2.N(rootView, i);
        if (flContainer != null) {
            i = R.id.tv_question_title;
            RoundTextView tvQuestionTitle = (RoundTextView) k_2.N(rootView, i);
            if (tvQuestionTitle != null) {
                binding = new j0_2((NestedScrollView) rootView, flContainer, tvQuestionTitle);
                return rootView;
            }
        }
        // Reached only when fragment_base_question lacks one of the required views.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final j0_2 bind = binding;

        // "index" is zero-based. The title shows position + 1, so index 0 is numbered "1.".
        final int position = requireArguments().getInt("index");

        String typeStr = getQuestion().getType().getLabelStr();
        final String finalTypeStr = getQuestion().getType().getTypeStr();
        String title = getQuestion().getTitle();

        if (bind != null) {
            RoundTextView tvQuestionTitle = (RoundTextView) bind.c_3;
            Intrinsics.checkNotNullExpressionValue(tvQuestionTitle, "bind.tvQuestionTitle");
            CoroutineUtils.applyTitleStyle(tvQuestionTitle);
            AppLog.INSTANCE.log(title);
            RoundTextView tvTitle = (RoundTextView) bind.c_3;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "bind.tvQuestionTitle");
            CharSequence htmlTitle = HtmlUtils.setHtmlText(tvTitle, title);
            CharSequence s = x0_2.v0(typeStr, typeStr, false, new Function1() {
                @Override
                public Object invoke(Object p) {
                    Intrinsics.checkNotNullParameter((MatchResult) p, "it");
                    return new TagSpan(requireActivity(),
                            R.color.question_type_tag,
                            R.color.orange_ffbe00, finalTypeStr);
                }
            }, 2);
            // The title reads: type tag, then the number with a dot, then the HTML title. For
            // example, index 2 gives "3." before the title text.
            CharSequence append = new SpannableStringBuilder()
                    .append(s)
                    .append((position + 1) + ".")
                    .append(htmlTitle);
            ((RoundTextView) bind.c_3).setText(append);
            ((RoundTextView) bind.c_3).setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The subclass body is inflated into fl_container below the title. Subclasses should look
        // up their own views only after calling super.onViewCreated.
        if (bind != null) {
            ((FrameLayout) bind.b).addView(getLayoutInflater()
                    .inflate(getLayoutId(), (FrameLayout) bind.b, false));
        }
    }

    /**
     * Layout resource for the question body, added into fl_container.
     */
    public abstract int getLayoutId();


    public final IQuestion getQuestion() {
        return (IQuestion) questionLazy.getValue();
    }

    /**
     * Replaces any existing arguments. Call it before the fragment is added, because Android
     * rejects setArguments once the fragment's state has been saved.
     */
    public final void showQuestion(IQuestion model, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("question", model);
        bundle.putInt("index", position);
        setArguments(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        this.binding = null;
    }
}
