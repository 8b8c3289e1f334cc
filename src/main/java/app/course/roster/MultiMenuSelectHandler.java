/*
 * Applies a filter choice from the popup. The three selected entries set gradeId, majorId and
 * classId on the fragment, the first entry's name becomes the filter label, and the list is put
 * back into its loading state.
 */
package app.course.roster;

import android.widget.TextView;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.model.IMultiMenuData;

import app.binding.ArticleBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MultiMenuSelectHandler extends Lambda
        implements Function1 {
    public final ClassDetailFragment fragment;

    @Override
    public Object invoke(Object o) {
        IMultiMenuData[] selected = (IMultiMenuData[]) o;
        Intrinsics.checkNotNullParameter(selected, "it");
        // The array must hold at least three elements, or indexing throws. Indexes 0, 1 and 2 go
        // to gradeId, majorId and classId, and a null entry sets the matching id to null.
        IMultiMenuData grade = selected[0];
        TextView text = null;
        fragment.gradeId = grade == null ? null : grade.getId();
        IMultiMenuData major = selected[1];
        fragment.majorId = major == null ? null : major.getId();
        IMultiMenuData clazz = selected[2];
        fragment.classId = clazz == null ? null : clazz.getId();
        IMultiMenuData first = selected[0];
        String title;
        // Example: a first entry named "Grade 1" shows that name. A null first entry, or one whose
        // name is null, shows the fixed "全部" label instead.
        if ((first == null ? null : first.getName()) != null) {
            IMultiMenuData firstAgain = selected[0];
            if (firstAgain == null) {
                title = null;
            } else {
                title = firstAgain.getName();
            }

            Intrinsics.checkNotNull(title);
        } else {
            title = "全部";
        }

        ArticleBinding currentBinding = fragment.binding;
        if (currentBinding != null) {
            text = currentBinding.tagText;
        }

        if (text != null) {
            text.setText(title);
        }

        currentBinding = fragment.binding;
        if (currentBinding != null) {
            // Runs after the ids are written, so a load that follows from the loading state reads
            // the new filter through loadStudents.
            PageRefreshLayout refreshLayout = (PageRefreshLayout) currentBinding.dividerView;
            if (refreshLayout != null) {
                refreshLayout.showLoading();
            }
        }

        return Unit.INSTANCE;
    }

    public MultiMenuSelectHandler(ClassDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
