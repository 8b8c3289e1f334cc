/*
 * Read-only screen listing a homework and its questions, launched through start, which puts the
 * homework, the questions and an isValid flag into the intent. Each extra is read lazily on first
 * access and cached. onCreate sets up a linear RecyclerView with dividers and a
 * QuestionPreviewItemBinder setup, then gives it one model list: the homework first, then the
 * questions in the order passed to start. getViewModel returns null and render only checks its
 * argument.
 */
package com.prinelio.teaching.ui.course.homework.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ListBinding;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.prinelio.teaching.model.HomeworkInfoModel;
import com.zalnolio.kale.base.BaseActivity;

import base.ViewEvent;

import base.BaseViewModel;

import base.ViewState;

import java.util.ArrayList;
import java.util.List;

import preview.DividerDecoration;
import preview.QuestionPreviewItemBinder;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import ext.ActivityExtensions;

public final class QuestionPreviewActivity extends BaseActivity<ViewState, ViewEvent> {

    public static final int stable = 0;

    /**
     * Inflated once on first access; the single required RecyclerView is checked, and a missing
     * one raises an exception naming its ID.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            View view = getLayoutInflater().inflate(2131427379, null, false);
            int missingId = 2131231448;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, 2131231448);
            if(rv == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                return new ListBinding((LinearLayout) view, rv);
            }
        }
    });

    /**
     * A missing "questions" extra fails the not-null check on first access; toList turns the
     * extras list into a read-only List.
     */
    public final Lazy questions = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Intent intent = getIntent();
            ArrayList list = intent.getParcelableArrayListExtra("questions");
            Intrinsics.checkNotNull(list);
            return CollectionsKt.toList(list);
        }
    });

    public final Lazy homeworkModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("homeworkModel");
            Intrinsics.checkNotNull(parcelableExtra);
            return (HomeworkInfoModel) parcelableExtra;
        }
    });

    /**
     * An absent "isValid" extra reads as false.
     */
    public final Lazy isValid = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Intent intent = getIntent();
            return intent.getBooleanExtra("isValid", false);
        }
    });

    public QuestionPreviewActivity() {
        super(null, 1);
    }

    /**
     * Writes the extras under the same keys the lazy fields read; questions is copied into an
     * ArrayList because putParcelableArrayListExtra accepts only that type.
     */
    public static final void start(Context context, HomeworkInfoModel homeworkModel, List<? extends Parcelable> questions, boolean isValid) {

        Intent intent = new Intent(context, (Class)QuestionPreviewActivity.class);
        intent.putParcelableArrayListExtra("questions", new ArrayList(questions));
        intent.putExtra("homeworkModel", (Parcelable)homeworkModel);
        intent.putExtra("isValid", isValid);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel<ViewState, ViewEvent> getViewModel() {
        return null;
    }

    /**
     * The first call reads the intent; later calls return the cached value.
     */
    public final boolean isValid() {
        return (Boolean) this.isValid.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This first binding access is what inflates the layout.
        this.setContentView((View) ((ListBinding) this.binding.getValue()).rootView);
        ActivityExtensions.setToolbarTitle(this, "查看作业");

        RecyclerView rv = ((ListBinding) this.binding.getValue()).list;
        Intrinsics.checkNotNullExpressionValue(rv, "bind.rv");
        RecyclerUtilsKt.linear(rv);
        RecyclerUtilsKt.divider(rv, DividerDecoration.INSTANCE);
        BindingAdapter adapter = RecyclerUtilsKt.setup(rv, new QuestionPreviewItemBinder(this));
        // the homework header comes first, followed by its questions
        ArrayList models = new ArrayList();
        HomeworkInfoModel homework = (HomeworkInfoModel) this.homeworkModel.getValue();
        Intrinsics.checkNotNullExpressionValue(homework, "homeworkModel");
        models.add(homework);
        // An empty question list leaves just the homework row; with three questions the adapter
        // gets four models.
        models.addAll((List) this.questions.getValue());
        adapter.setModels(models);
    }

    @Override
    public void render(ViewState viewState) {
        // Nothing is rendered from states.
        Intrinsics.checkNotNullParameter(viewState, "viewState");
    }

}
