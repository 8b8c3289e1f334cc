/*
 * Screen for publishing questions for a homework, with one pager page per question type built by
 * QuestionTypeItemsProvider. The intent supplies the homework (its title becomes the toolbar
 * title), the questions and course and item IDs, each read lazily and required to be non-null.
 * onCreate reuses page fragments restored by the fragment manager, binds them to a ViewPager2 with
 * swiping off, and links a DslTabLayout to it; separate listener objects handle page changes and
 * clicks on the two header text views. When render receives Finished, it posts two events on the
 * EventBus and closes the screen.
 */
package com.prinelio.teaching.ui.course.homework.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerBinding;
import app.click.ClickDispatcher;
import app.course.ClickHandler;
import app.question.publish.FragmentAtIndex;
import app.question.publish.PageCountProvider;
import app.question.publish.PublishEvent;
import app.question.publish.PublishPageChangeListener;
import app.question.publish.PublishQuestionFragment;
import app.question.publish.PublishQuestionViewModel;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.prinelio.teaching.model.HomeworkInfoModel;
import com.zalnolio.kale.base.BaseActivity;

import event.Event;

import app.pager.PagerSupport;

import bus.EventBus;

import base.ViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import com.prinelio.teaching.model.QuestionBankModel;

import ext.ActivityExtensions;

public final class PublishQuestionActivity extends BaseActivity {

    public static final int stable = 0;

    /**
     * ViewModelProvider scoped to this activity returns the stored PublishQuestionViewModel if one
     * exists, so the same instance survives recreation.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            PublishQuestionViewModel model = (PublishQuestionViewModel) (new ViewModelProvider(PublishQuestionActivity.this)).get(PublishQuestionViewModel.class);
            return model;
        }
    });

    private final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            View view = getLayoutInflater().inflate(2131427378, null, false);
            // missingId is updated before each of the five lookups, so the exception names the
            // first required child that is absent.
            int missingId = 2131231131;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231131);
            if (icon != null) {
                missingId = 2131231673;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231673);
                if (titleView != null) {
                    missingId = 2131231674;
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231674);
                    if (subtitleView != null) {
                        missingId = 2131231727;
                        AppCompatTextView action = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231727);
                        if (action != null) {
                            missingId = 2131231765;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131231765);
                            if (pager != null) {
                                return new PagerBinding((LinearLayout) view, icon, titleView, subtitleView, action, pager);
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    public final int maxCount = 100;

    /**
     * A missing "questions" extra fails the not-null check on first access.
     */
    private final Lazy questions = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Intent intent = getIntent();
            ArrayList list = intent.getParcelableArrayListExtra("questions");
            Intrinsics.checkNotNull(list);
            return CollectionsKt.toList(list);
        }
    });

    private final Lazy homeworkModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("homeworkModel");
            Intrinsics.checkNotNull(parcelableExtra);
            return (HomeworkInfoModel) parcelableExtra;
        }
    });

    /**
     * Built once per activity instance; the provider returns a mutable ArrayList, which onCreate
     * relies on when it sets restored fragments into it.
     */
    private final Lazy questionTypes = LazyKt.lazy((Function0) QuestionTypeItemsProvider.INSTANCE);

    /**
     * courseId and itemId are both required string extras; a missing one throws on first access,
     * not when the screen opens.
     */
    public final Lazy courseId = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Intent intent = getIntent();
            String value = intent.getStringExtra("courseId");
            Intrinsics.checkNotNull(value);
            return value;
        }
    });


    public final Lazy itemId = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Intent intent = getIntent();
            String value = intent.getStringExtra("itemId");
            Intrinsics.checkNotNull(value);
            return value;
        }
    });

    public PublishQuestionActivity() {
        super(null, 1);
    }

    public final PagerBinding getBinding() {
        return (PagerBinding) this.binding.getValue();
    }

    /**
     * Each call returns the same list, so entries replaced in onCreate are what later readers of
     * this list get.
     */
    public final List<PublishQuestionFragment> getQuestionTypes() {
        return (List) this.questionTypes.getValue();
    }

    public final HomeworkInfoModel getHomeworkModel() {
        return (HomeworkInfoModel) this.homeworkModel.getValue();
    }

    public final List<QuestionBankModel> getQuestions() {
        return (List) this.questions.getValue();
    }

    @Override
    public PublishQuestionViewModel getViewModel() {
        return (PublishQuestionViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView((View) this.getBinding().rootView);
        ActivityExtensions.setToolbarTitle(this, this.getHomeworkModel().getTitle());
        // A recreated screen gets its pages back from the fragment manager, by the pager's "f" +
        // position tags; the list takes them in place of new ones, so it holds the pages shown.
        for (int i = 0; i < this.getQuestionTypes().size(); i++) {
            Fragment restored = this.getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored != null) this.getQuestionTypes().set(i, (PublishQuestionFragment) restored);
        }
        ViewPager2 vp = this.getBinding().pager;
        // A limit of size - 1 keeps every page within reach of any other: with 4 question types
        // the limit is 3, so all four fragments are created and kept while switching tabs.
        int offscreenLimit = this.getQuestionTypes().size() - 1;
        vp.setOffscreenPageLimit(offscreenLimit);
        ViewPager2 vp1 = this.getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(vp1, "bind.vp");
        PagerSupport.initPager(vp1);
        // With swiping off, the page changes only by tab selection or from code.
        this.getBinding().pager.setUserInputEnabled(false);
        ViewPager2 vp2 = this.getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(vp2, "bind.vp");
        // Page creation and count are given as two callbacks that receive this activity; this runs
        // after the restore loop, so any lookup they make into getQuestionTypes sees the restored
        // fragments.
        PagerSupport.bindFragments(vp2, this, new FragmentAtIndex(this), new PageCountProvider(this));
        // The tab view is looked up on the activity rather than through the binding, so this only
        // works after setContentView above.
        View tabView = this.findViewById(2131231538);
        Intrinsics.checkNotNullExpressionValue(tabView, "findViewById(R.id.tab)");
        DslTabLayout tab = (DslTabLayout) tabView;
        ViewPager2 pager = this.getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(pager, "bind.vp");
        Boolean enabled = Boolean.valueOf(false);
        ViewPager2Delegate tabBinder = new ViewPager2Delegate(pager, tab, enabled);
        // setupViewPager links the tab layout and the pager so that selecting one follows the
        // other.
        tab.setupViewPager(tabBinder);
        this.getBinding().pager.registerOnPageChangeCallback(new PublishPageChangeListener(this));
        this.getBinding().titleView.setOnClickListener(new ClickDispatcher(this, 8));
        this.getBinding().subtitleView.setOnClickListener(new ClickHandler(this, 6));
    }

    @Override
    public void render(ViewState viewState) {
        // Any ViewState that is not a PublishEvent fails this cast; every state other than
        // Finished leaves the screen as it is.
        PublishEvent state = (PublishEvent) viewState;
        Intrinsics.checkNotNullParameter(state, "viewState");
        if (Intrinsics.areEqual(state, PublishEvent.Finished.INSTANCE)) {
            // Both events are posted, keyed by their class names, before finish is called.
            EventBus.INSTANCE.postEvent(Event.EventHideEmpty.class.getName(), Event.EventHideEmpty.INSTANCE, 0L);

            EventBus.INSTANCE.postEvent(Event.EventDismissDialog.class.getName(), Event.EventDismissDialog.INSTANCE, 0L);

            this.finish();
        }

    }
}
