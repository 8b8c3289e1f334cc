/*
 * Tab-change handler that shows the date picker when the first selected index is 0 and the time
 * picker for any other index, hiding whichever one is not chosen.
 */
package app.chapter.ui;

import app.binding.TimePickerBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabSelectionVisibilityFunction extends Lambda implements Function4 {

    public final TimePickerBinding binding;

    public TabSelectionVisibilityFunction(TimePickerBinding timePickerBinding) {
        super(4);
        this.binding = timePickerBinding;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        List list = (List) obj2;
        ((Boolean) obj3).booleanValue();
        ((Boolean) obj4).booleanValue();
        Intrinsics.checkNotNullParameter(list, "selectList");
        // Only the first entry of the selection list counts; an empty list makes get(0) throw.
        int intValue2 = ((Number) list.get(0)).intValue();
        // Nothing changes when the first argument already equals that index.
        if (intValue != intValue2) {
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one picker is shown: index 0 shows
            // the date picker and index 1 shows the time picker.
            this.binding.datePicker.setVisibility(intValue2 == 0 ? 0 : 8);
            this.binding.timePicker.setVisibility(intValue2 == 0 ? 8 : 0);
        }
        return Unit.INSTANCE;
    }
}
