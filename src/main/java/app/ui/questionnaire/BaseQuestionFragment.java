/*
 * Shows one question as a bold, numbered title above a container, and inflates each subclass's own
 * body layout into that container. The question and its zero-based index travel in the fragment
 * arguments. showQuestion writes them, and getQuestion and onViewCreated read them, so
 * showQuestion has to run before the question is needed. onCreateView builds the Binding,
 * onViewCreated fills the title and adds the subclass body, and onDestroyView drops the Binding so
 * later readers see null.
 */
package app.ui.questionnaire;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.click.HtmlUtils;
import app.widget.TagSpan;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.drake.spannable.SpanUtilsKt;
import net.csdn.roundview.RoundTextView;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.IQuestion;

import base.ViewEvent;

import kotlin.text.MatchResult;

import base.ViewState;

import kotlin.Lazy;
import kotlin.LazyKt;

import logging.AppLog;

/**
 * 问题布局
 */
public abstract class BaseQuestionFragment<VS extends ViewState, I extends ViewEvent> extends BaseFragment<VS, I> {
    /**
     * Views of fragment_base_question: the title above the container of the question body.
     */
    public static final class Binding {
        public final NestedScrollView root;
        public final FrameLayout flContainer;
        public final RoundTextView tvQuestionTitle;

        public Binding(NestedScrollView root, FrameLayout flContainer, RoundTextView tvQuestionTitle) {
            this.root = root;
            this.flContainer = flContainer;
            this.tvQuestionTitle = tvQuestionTitle;
        }
    }

    /**
     * Null before onCreateView and after onDestroyView, which is why onViewCreated checks it
     * before touching any view.
     */
    public Binding binding;

    /**
     * Reads the "question" parcelable from the arguments once, on the first getQuestion call, and
     * keeps that value even if the arguments are replaced later; a missing entry makes
     * checkNotNull throw.
     */
    public final Lazy questionLazy;

    public BaseQuestionFragment() {
        super(null, 1);
        questionLazy = LazyKt.lazy(new Function0() {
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
        // i always holds the ID being looked up, so when a lookup fails the exception names the
        // resource of the first missing view.
        int i = R.id.fl_container;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (flContainer != null) {
            i = R.id.tv_question_title;
            RoundTextView tvQuestionTitle = (RoundTextView) ViewBindings.findChildViewById(rootView, i);
            if (tvQuestionTitle != null) {
                binding = new Binding((NestedScrollView) rootView, flContainer, tvQuestionTitle);
                return rootView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Binding bind = binding;

        // Written by showQuestion; Bundle.getInt falls back to 0 when the key is absent.
        final int position = requireArguments().getInt("index");

        String typeStr = getQuestion().getType().getLabelStr();
        final String finalTypeStr = getQuestion().getType().getTypeStr();
        String title = getQuestion().getTitle();

        if (bind != null) {
            RoundTextView tvQuestionTitle = bind.tvQuestionTitle;
            Intrinsics.checkNotNullExpressionValue(tvQuestionTitle, "bind.tvQuestionTitle");
            tvQuestionTitle.getPaint().setFakeBoldText(true);
            AppLog.INSTANCE.log(title);
            RoundTextView tvTitle = bind.tvQuestionTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "bind.tvQuestionTitle");
            CharSequence htmlTitle = HtmlUtils.setHtmlText(tvTitle, title);
            // The label text is searched for itself, and each match is replaced by a TagSpan that
            // draws the type string in the question-tag and orange colours.
            CharSequence s = SpanUtilsKt.replaceSpan(typeStr, typeStr, false, new Function1() {
                @Override
                public Object invoke(Object p) {
                    Intrinsics.checkNotNullParameter((MatchResult) p, "it");
                    return new TagSpan(requireActivity(),
                            R.color.question_type_tag,
                            R.color.orange_ffbe00, finalTypeStr);
                }
            });
            // The title reads as tag, then the one-based number, then the HTML title; an index of
            // 2 gives "3." before the title.
            CharSequence append = new SpannableStringBuilder()
                    .append(s)
                    .append((position + 1) + ".")
                    .append(htmlTitle);
            bind.tvQuestionTitle.setText(append);
            // Lets link spans produced from the HTML title respond to taps.
            bind.tvQuestionTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (bind != null) {
            // The body is inflated against the container so it gets matching layout params, but it
            // is not attached during inflation; addView attaches it.
            bind.flContainer.addView(getLayoutInflater()
                    .inflate(getLayoutId(), bind.flContainer, false));
        }
    }

    /**
     * Layout resource of the question body that onViewCreated places inside the container.
     */
    public abstract int getLayoutId();


    public final IQuestion getQuestion() {
        return (IQuestion) questionLazy.getValue();
    }

    /**
     * Must be called before the fragment's state is saved, because Fragment.setArguments rejects
     * later calls; the keys match the ones read by questionLazy and onViewCreated.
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
        this.binding = null;
    }
}
