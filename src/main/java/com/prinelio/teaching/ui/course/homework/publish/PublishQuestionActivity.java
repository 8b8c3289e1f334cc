package com.prinelio.teaching.ui.course.homework.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.k_2;
import androidx.lifecycle.ViewModelProvider;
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

import intrinsics.Intrinsics;

import functions.Function0;

import com.angcyo.tablayout.DslTabLayout;
import com.prinelio.teaching.model.HomeworkInfoModel;
import com.zalnolio.kale.base.BaseActivity;

import event.Event;

import tab.DslTabViewPagerBinder;

import pager.PagerSupport;

import channel.EventChannel;

import bus.EventBus;

import viewmodel.BaseViewModel;

import base.ViewState;

import java.util.ArrayList;
import java.util.List;

import core.Lazy;

import collections.ListUtilsKt;

import extensions.ActivityExtensions;

/**
 * A tabbed pager with one fragment page per QuestionType. The "questions", "homeworkModel",
 * "courseId" and "itemId" extras are required, and each one throws if it is missing when first
 * read.
 */
public final class PublishQuestionActivity extends BaseActivity {

    public static final int stable = 0;

    public final Lazy viewModel = k_2.l0(new Function0() {
        @Override
        public Object invoke() {
            // The default ViewModelProvider is scoped to this activity, so the same instance
            // survives configuration changes.
            PublishQuestionViewModel model = (PublishQuestionViewModel) (new ViewModelProvider(PublishQuestionActivity.this)).get(PublishQuestionViewModel.class);
            return model;
        }
    });

    public final Lazy binding = k_2.l0(new Function0() {
        @Override
        public Object invoke() {
            View view = getLayoutInflater().inflate(2131427378, null, false);
            // missingId follows the id being looked up. The exception below therefore names the
            // first view that was not found.
            int missingId = 2131231131;
            AppCompatImageView icon = (AppCompatImageView) k_2.N(view, 2131231131);
            if (icon != null) {
                missingId = 2131231673;
                AppCompatTextView titleView = (AppCompatTextView) k_2.N(view, 2131231673);
                if (titleView != null) {
                    missingId = 2131231674;
                    AppCompatTextView subtitleView = (AppCompatTextView) k_2.N(view, 2131231674);
                    if (subtitleView != null) {
                        missingId = 2131231727;
                        AppCompatTextView action = (AppCompatTextView) k_2.N(view, 2131231727);
                        if (action != null) {
                            missingId = 2131231765;
                            ViewPager2 pager = (ViewPager2) k_2.N(view, 2131231765);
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

    public final Lazy questions = k_2.l0(new Function0() {
        @Override
        public Object invoke() {
            Intent intent = getIntent();
            ArrayList list = intent.getParcelableArrayListExtra("questions");
            Intrinsics.checkNotNull(list);
            return ListUtilsKt.toList(list);
        }
    });

    public final Lazy homeworkModel = k_2.l0(new Function0() {
        @Override
        public Object invoke() {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("homeworkModel");
            Intrinsics.checkNotNull(parcelableExtra);
            return (HomeworkInfoModel) parcelableExtra;
        }
    });

    /**
     * The fragment list is built once on first read. The page count, the offscreen limit and the
     * fragment lookup all rely on this same list.
     */
    public final Lazy questionTypes = k_2.l0((Function0) QuestionTypeItemsProvider.INSTANCE);

    public final Lazy courseId = k_2.l0(new Function0() {
        @Override
        public Object invoke() {
            Intent intent = getIntent();
            String value = intent.getStringExtra("courseId");
            Intrinsics.checkNotNull(value);
            return value;
        }
    });


    public final Lazy itemId = k_2.l0(new Function0() {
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

    public final List<PublishQuestionFragment> getQuestionTypes() {
        return (List) this.questionTypes.getValue();
    }

    public final HomeworkInfoModel getHomeworkModel() {
        return (HomeworkInfoModel) this.homeworkModel.getValue();
    }

    @Override
    public BaseViewModel createViewModel() {
        return (PublishQuestionViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView((View) this.getBinding().root);
        ActivityExtensions.initToolbar(this, false, null, 3);
        ActivityExtensions.setTitle(this, this.getHomeworkModel().getTitle());
        ViewPager2 vp = this.getBinding().pager;
        // A limit of size - 1 keeps every page alive. For example, five types give a limit of 4,
        // so all five fragments are retained. With a single type the limit would be 0, which
        // ViewPager2 rejects with an exception.
        int offscreenLimit = this.getQuestionTypes().size() - 1;
        vp.setOffscreenPageLimit(offscreenLimit);
        ViewPager2 vp1 = this.getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(vp1, "bind.vp");
        PagerSupport.disableOverScroll(vp1);
        // Swiping is disabled, so pages change only through the tabs or from code.
        this.getBinding().pager.setUserInputEnabled(false);
        ViewPager2 vp2 = this.getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(vp2, "bind.vp");
        PagerSupport.setupPager$default(vp2, this, new FragmentAtIndex(this), new PageCountProvider(this), null, 8);
        // The tab is not part of the checked binding and is looked up on the activity, so this
        // must run after setContentView. checkNotNull throws if the layout has no such view.
        View tabView = this.findViewById(2131231538);
        Intrinsics.checkNotNullExpressionValue(tabView, "findViewById(R.id.tab)");
        DslTabLayout tab = (DslTabLayout) tabView;
        ViewPager2 pager = this.getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(pager, "bind.vp");
        Boolean enabled = Boolean.valueOf(false);
        DslTabViewPagerBinder tabBinder = new DslTabViewPagerBinder(pager, tab, enabled);
        tab.setupViewPager(tabBinder);
        this.getBinding().pager.c.a.add(new PublishPageChangeListener(this));
        this.getBinding().titleView.setOnClickListener(new ClickDispatcher(this, 6));
        this.getBinding().subtitleView.setOnClickListener(new ClickHandler(this, 8));
    }

    @Override
    public void render(ViewState viewState) {
        PublishEvent state = (PublishEvent) viewState;
        Intrinsics.checkNotNullParameter(state, "viewState");
        // Only Finished is handled, and every other state is ignored. Both events are posted
        // before finish() so that listeners hear about the publish while this screen still exists.
        if (Intrinsics.areEqual(state, PublishEvent.Finished.INSTANCE)) {
            EventBus eventBus = EventBus.instance;
            EventChannel channel = (EventChannel) eventBus.channel(EventChannel.class);
            // Each event is posted under its class name as the key, with a zero delay.
            channel.post(Event.EventHideEmpty.class.getName(), Event.EventHideEmpty.INSTANCE, 0L);

            channel = (EventChannel) eventBus.channel(EventChannel.class);
            channel.post(Event.EventDismissDialog.class.getName(), Event.EventDismissDialog.INSTANCE, 0L);

            this.finish();
        }

    }
}
