/*
 * Binds rows of the class report list by view type. The report header row gets its model, a
 * mirrored avatar and a highlighted courseware count. Each courseware row gets its model, a click
 * handler and a highlighted count of people who tapped “不懂”. The two types checked match the
 * numbers ClassReportSetup registers for ClassReportModel and CourseWare, and rows of any other
 * type are left untouched.
 */
package app.course2;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.bbs.ClickDispatcher;

import app.binding.ClassReportBinding;
import app.binding.CourseWareBinding;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.ClassReportModel;
import com.prinelio.teaching.model.CourseWare;
import com.prinelio.teaching.ui.course.offline.ClassReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassReportBinder extends Lambda implements Function1 {
    public final ClassReportActivity activity;

    public ClassReportBinder(ClassReportActivity classReportActivity) {
        super(1);
        this.activity = classReportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        int i = brvClickEvent.getItemViewType();
        if (i != 2131427442) {
            if (i == 2131427451) {
                CourseWareBinding binding = (CourseWareBinding) brvClickEvent.getBinding();
                CourseWare courseWareModel = (CourseWare) brvClickEvent.getModel();
                binding.setCourseWare(courseWareModel);
                // The listener is set on every bind, which replaces any listener left on a
                // recycled row view.
                brvClickEvent.itemView.setOnClickListener(new ClickDispatcher(activity, courseWareModel, 3)) ;
                TextView textView2 = binding.countView;
                ClassReportActivity baseActivity2 = activity;
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                ForegroundColorSpan spannableSecond2 = new ForegroundColorSpan(baseActivity2.getResources().getColor(2131034183));
                // The span starts at the builder's length before the count is appended, so only
                // the count is colored. For a count of "5" the text reads 5人点了“不懂” with just the 5
                // colored.
                int spanStart = spannableStringBuilder2.length();
                spannableStringBuilder2.append(courseWareModel.getInvalidCountStr());
                spannableStringBuilder2.setSpan(spannableSecond2, spanStart, spannableStringBuilder2.length(), 17);
                spannableStringBuilder2.append((CharSequence) "人点了“不懂”");
                textView2.setText(new SpannedString(spannableStringBuilder2));
            }
        } else {
            ClassReportBinding binding = (ClassReportBinding) brvClickEvent.getBinding();
            ClassReportModel learnClassReport = (ClassReportModel) brvClickEvent.getModel();
            binding.setModel(learnClassReport);
            // A horizontal scale of -1 mirrors the avatar left to right.
            binding.avatarView.setScaleX(-1.0f);
            TextView textView = binding.userCountView;
            ClassReportActivity baseActivity = activity;
            // Builds 共N个课件 with only N colored. For example, "12" gives 共12个课件, with 12 in the
            // given color resource.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append("共");
            ForegroundColorSpan spannableSecond = new ForegroundColorSpan(baseActivity.getResources().getColor(2131034183));
            int spanStart = spannableStringBuilder.length();
            spannableStringBuilder.append(learnClassReport.getCourseWareCountStr());
            spannableStringBuilder.setSpan(spannableSecond, spanStart, spannableStringBuilder.length(), 17);
            spannableStringBuilder.append((CharSequence) "个课件");
            textView.setText(new SpannedString(spannableStringBuilder));
        }
        return Unit.INSTANCE;
    }
}
