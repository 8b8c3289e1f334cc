/*
 * Applies a three-column filter selection to the first tab's CourseListFragment2. It sets the
 * fragment's search keyword and sort order, shows loading, picks the course or offline source from
 * the first column's entry, and reloads from the start. It then writes the joined names into the
 * filter text. The array is read at indices 0 to 2, so it must have at least three entries;
 * entries may be null.
 */
package app.course;

import app.binding.RefreshListBinding;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.model.AllMultiMenuData;
import com.prinelio.teaching.model.IMultiMenuData;
import com.prinelio.teaching.model.MixMultiMenuData;

import java.util.List;

public final class MenuSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CourseListFragment this$0;

    public MenuSelectionHandler(CourseListFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    public final void invoke(IMultiMenuData[] it) {
        List value = (List) this.this$0.tabFragments.getValue();
        // the selection applies to the first tab's list
        CourseListFragment2 fragment = (CourseListFragment2) value.get(0);
        IMultiMenuData data = it[0];
        String str = null;
        // When the third entry is AllMultiMenuData, the keyword is its parent name; otherwise it
        // is the second entry's id. A null entry leaves the keyword null.
        if (it[2] instanceof AllMultiMenuData) {
            IMultiMenuData data2 = it[2];
            if (data2 != null) {
                str = data2.getParentName();
            }
        } else {
            IMultiMenuData data3 = it[1];
            if (data3 != null) {
                str = data3.getId();
            }
        }
        fragment.searchKeyword = str;
        IMultiMenuData data4 = it[2];
        // The sort order is the third entry's id, or an empty string when that entry or its id is
        // null.
        String str3 = data4 != null ? data4.getId() : null;
        if (str3 == null) {
            str3 = "";
        }
        fragment.sortOrder = str3;
        RefreshListBinding refreshListBinding = fragment.binding;
        PageRefreshLayout refreshLayout = refreshListBinding.refreshLayout;
        refreshLayout.showLoading(null, false);
        // A MixMultiMenuData first entry clears hasLoaded, so refresh and load-more use
        // LoadCourses; any other value, null included, sets it, and they use LoadOffline.
        if (data instanceof MixMultiMenuData) {
            fragment.hasLoaded = false;
            fragment.getViewModel().dispatchIntent(new CourseAction.LoadCourses(true, fragment.getCourseType(), fragment.searchKeyword, fragment.sortOrder));
        } else {
            fragment.hasLoaded = true;
            fragment.getViewModel().dispatchIntent(new CourseAction.LoadOffline(true, fragment.searchKeyword, fragment.sortOrder));
        }
        StringBuilder builder = new StringBuilder();
        CharSequence allText = builder;
        // Names are joined with no separator, and null entries or names add nothing; for example
        // "A", "B" and null give "AB".
        for (IMultiMenuData iMultiMenuData : it) {
            String name;
            if (iMultiMenuData == null || (name = iMultiMenuData.getName()) == null) {
                name = "";
            }
            builder.append(name);
        }
        // If the joined text equals the single "all" label or is empty, the fixed all-courses
        // label is shown instead.
        if (kotlin.jvm.internal.Intrinsics.areEqual(builder.toString(), "全部")) {
            this.this$0.binding.tvFilter.setText("全部课程");
        } else {
            this.this$0.binding.tvFilter.setText(builder.length() == 0 ? "全部课程" : allText);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((IMultiMenuData[]) obj);
        return kotlin.Unit.INSTANCE;
    }
}
