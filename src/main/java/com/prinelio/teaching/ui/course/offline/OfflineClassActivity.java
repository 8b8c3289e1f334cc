/*
 * Hosts a CourseFragment for one offline class in a ViewPager2. The fragment list is built lazily,
 * and the class id and course type are copied from the intent into the fragment's arguments. The
 * pager's fragments and count come from providers that receive this activity. render does nothing
 * because this screen shows no view model state.
 */
package com.prinelio.teaching.ui.course.offline;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prinelio.teaching.R;
import com.zalnolio.kale.base.BaseActivity;

import java.util.Collections;

import app.course2.CourseFragment;
import app.course2.OfflineClassCountProvider;
import app.course2.OfflineClassFragmentProvider;
import app.pager.PagerSupport;
import base.ViewEvent;
import base.ViewState;
import ext.ActivityExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The sessions of one offline class ("classId", "courseType", titled "offlineClassName").
 */
public final class OfflineClassActivity extends BaseActivity<ViewState, ViewEvent> {
    /**
     * Built at most once per activity instance. A missing "courseType" becomes 1 here, while a
     * missing "classId" is passed on as null.
     */
    public final Lazy fragments = LazyKt.lazy(() -> {
        Fragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putString("classId", getIntent().getStringExtra("classId"));
        args.putInt("courseType", getIntent().getIntExtra("courseType", 1));
        fragment.setArguments(args);
        // An immutable list holding one fragment.
        return Collections.singletonList(fragment);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_class);
        // A missing "offlineClassName" leaves the title null.
        ActivityExtensions.setToolbarTitle(this, getIntent().getStringExtra("offlineClassName"));
        ViewPager2 vp = findViewById(R.id.vpOffline);
        PagerSupport.initPager(vp);
        PagerSupport.bindFragments(vp, this, new OfflineClassFragmentProvider(this), new OfflineClassCountProvider(this));
    }

    @Override
    public void render(ViewState viewState) {
    }
}
