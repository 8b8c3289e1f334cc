/*
 * Shows one class session's report as a single list. The lazily created view model is loaded
 * through the refresh handler. render puts the report itself first and each non-null courseware
 * after it, so the setup can give each model class its own row. A null report shows the empty
 * view, and any state other than ClassReportLoaded shows the error view. courseInstanceId and
 * courseType are public lazies read from the intent, and they default to an empty string and 0.
 */
package com.prinelio.teaching.ui.course.offline;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.ClassReportModel;
import com.prinelio.teaching.model.CourseWare;
import com.zalnolio.kale.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.course.ClassReportIntent;
import app.course.ClassReportState;
import app.course.ClassReportViewModel;
import app.course2.ClassReportRefreshHandler;
import app.course2.ClassReportSetup;
import ext.ActivityExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The report of one class session ("courseInstanceId", "courseType"): a header with the session's
 * figures, then its courseware.
 */
public final class ClassReportActivity extends BaseActivity<ClassReportState, ClassReportIntent> {
    /**
     * Kept as a raw Lazy, so getViewModel casts the result. The default provider keeps one view
     * model per activity across configuration changes.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ClassReportViewModel.class));
    public final Lazy courseInstanceId = LazyKt.lazy(() -> {
        String id = getIntent().getStringExtra("courseInstanceId");
        return id == null ? "" : id;
    });
    public final Lazy courseType = LazyKt.lazy(() -> getIntent().getIntExtra("courseType", 0));

    private PageRefreshLayout refreshLayout;
    private RecyclerView rvReport;

    @Override
    public ClassReportViewModel getViewModel() {
        return (ClassReportViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_report);
        // Clears the title until the report supplies the class name.
        ActivityExtensions.setToolbarTitle(this, null);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvReport = findViewById(R.id.rvReport);
        RecyclerUtilsKt.linear(rvReport);
        // Gives the setup this activity so it can configure the report and courseware rows.
        RecyclerUtilsKt.setup(rvReport, new ClassReportSetup(this));
        refreshLayout.onRefresh(new ClassReportRefreshHandler(this));
        refreshLayout.showLoading();
    }

    @Override
    public void render(ClassReportState viewState) {
        if (viewState instanceof ClassReportState.ClassReportLoaded) {
            ClassReportModel report = ((ClassReportState.ClassReportLoaded) viewState).getClassReport();
            if (report == null) {
                // There is nothing to list, so there is neither a header nor any courseware.
                refreshLayout.showEmpty();
                return;
            }
            ActivityExtensions.setToolbarTitle(this, report.getOfflineClassName());
            List<Object> models = new ArrayList<>();
            // The header row is the report object itself. That means at least one model is set
            // whenever a report exists.
            models.add(report);
            if (report.getCourseWares() != null) {
                for (CourseWare courseWare : report.getCourseWares()) {
                    // Drops null entries. For example, [a, null, b] gives the list report, a, b.
                    if (courseWare != null) models.add(courseWare);
                }
            }
            RecyclerUtilsKt.setModels(rvReport, models);
            // false tells the layout this list has no further page to load.
            refreshLayout.showContent(false);
        } else {
            refreshLayout.showError();
        }
    }
}
