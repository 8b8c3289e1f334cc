/*
 * Binds the course fragment's list by view type. The Integer row shows a count, with the
 * fragment's course type as its total. Each OfflineClassModel row shows its model, a week label
 * with a colored tail, and a click handler. The numbers checked are the ones OfflineClassSetup
 * registers, and rows of any other type are skipped.
 */
package app.course2;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.bbs.ActionClickListener;

import app.binding.OfflineClassBinding;
import app.binding.StatCountBinding;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.OfflineClassModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineClassBinder extends Lambda implements Function1 {
    public final CourseFragment fragment;

    public OfflineClassBinder(CourseFragment courseFragment) {
        super(1);
        this.fragment = courseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        int i = brvClickEvent.getItemViewType();
        if (i != 2131427443) {
            if (i == 2131427472) {
                OfflineClassModel offlineClassModel = (OfflineClassModel) brvClickEvent.getModel();
                OfflineClassBinding binding3 = (OfflineClassBinding) brvClickEvent.getBinding();
                binding3.setModel(offlineClassModel);
                TextView textView3 = binding3.timeText;
                CourseFragment fragment2 = fragment;
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                // Week text shorter than three characters makes split negative, and subSequence
                // then throws.
                int weekLength = offlineClassModel.getWeek().length();
                // The last three characters of the week text are highlighted
                int split = weekLength - 3;
                spannableStringBuilder3.append(offlineClassModel.getWeek().subSequence(0, split));
                ForegroundColorSpan spannableSecond3 = new ForegroundColorSpan(fragment2.getResources().getColor(2131034179));
                // For week text of length 7, characters 0 to 3 stay plain and 4 to 6 are colored;
                // the span starts where the plain part ends.
                int spanStart = spannableStringBuilder3.length();
                spannableStringBuilder3.append(offlineClassModel.getWeek().subSequence(split, weekLength));
                spannableStringBuilder3.setSpan(spannableSecond3, spanStart, spannableStringBuilder3.length(), 17);
                textView3.setText(new SpannedString(spannableStringBuilder3));
                // The listener is attached to rootLayout on every bind, replacing the listener of
                // a recycled row.
                binding3.rootLayout.setOnClickListener(new ActionClickListener(brvClickEvent, offlineClassModel, fragment));
            }
        } else {
            StatCountBinding binding2 = (StatCountBinding) brvClickEvent.getBinding();
            binding2.setCount((Integer) brvClickEvent.getModel());
            // The total shown beside the count comes from the fragment's course type, not from the
            // list.
            binding2.setTotal(CourseFragment.getCourseType(fragment));
        }
        return Unit.INSTANCE;
    }
}
