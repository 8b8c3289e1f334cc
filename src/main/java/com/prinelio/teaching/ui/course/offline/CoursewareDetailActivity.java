/*
 * Lists the pages of a courseware in three columns, loaded page by page. The refresh and load-more
 * handlers get this activity and drive the view model. render replaces the grid's models when a
 * page is a refresh and appends them otherwise, then tells the refresh layout whether more pages
 * remain. CoursewareListFailure shows the error view and other states are ignored.
 * courseInstanceId and courseWareId are read lazily from the intent, with an empty string for a
 * missing extra.
 */
package com.prinelio.teaching.ui.course.offline;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.zalnolio.kale.base.BaseActivity;

import app.course2.CourseWareSetup;
import app.course2.CoursewareDetailAction;
import app.course2.CoursewareDetailEvent;
import app.course2.CoursewareDetailVM;
import app.course2.CoursewareLoadMoreHandler;
import app.course2.CoursewareRefreshHandler;
import ext.ActivityExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The pages of one courseware ("courseWareId", titled "courseWareName") in a session ("courseInstanceId"), in a grid.
 */
public final class CoursewareDetailActivity extends BaseActivity<CoursewareDetailEvent, CoursewareDetailAction> {
    public final Lazy courseInstanceId = LazyKt.lazy(() -> {
        String id = getIntent().getStringExtra("courseInstanceId");
        return id == null ? "" : id;
    });
    public final Lazy courseWareId = LazyKt.lazy(() -> {
        String id = getIntent().getStringExtra("courseWareId");
        return id == null ? "" : id;
    });
    private final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(CoursewareDetailVM.class));

    private PageRefreshLayout refreshLayout;
    private RecyclerView rvCourseware;

    @Override
    public CoursewareDetailVM getViewModel() {
        return (CoursewareDetailVM) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courseware_detail);
        // A missing "courseWareName" leaves the title null.
        ActivityExtensions.setToolbarTitle(this, getIntent().getStringExtra("courseWareName"));
        refreshLayout = findViewById(R.id.refreshLayout);
        rvCourseware = findViewById(R.id.rvCourseware);
        // Sets three columns. The shared CourseWareSetup instance defines the cells.
        RecyclerUtilsKt.grid(rvCourseware, 3);
        RecyclerUtilsKt.setup(rvCourseware, CourseWareSetup.INSTANCE);
        refreshLayout.onRefresh(new CoursewareRefreshHandler(this));
        // Load-more is wired alongside refresh, so reaching the end of the grid asks for the next
        // page.
        refreshLayout.onLoadMore(new CoursewareLoadMoreHandler(this));
        refreshLayout.showLoading();
    }

    @Override
    public void render(CoursewareDetailEvent viewState) {
        if (viewState instanceof CoursewareDetailEvent.CoursewareList) {
            CoursewareDetailEvent.CoursewareList page = (CoursewareDetailEvent.CoursewareList) viewState;
            // A refresh page replaces what is shown, for example after pulling down. Any other
            // page is appended after the existing items.
            if (page.getRefresh()) {
                RecyclerUtilsKt.setModels(rvCourseware, page.getCoursewareList());
            } else {
                RecyclerUtilsKt.addModels(rvCourseware, page.getCoursewareList());
            }
            // getMoreData tells the layout whether another page can still be loaded, and false
            // marks the end of the list.
            refreshLayout.showContent(page.getMoreData());
        } else if (viewState instanceof CoursewareDetailEvent.CoursewareListFailure) {
            refreshLayout.showError();
        }
    }
}
