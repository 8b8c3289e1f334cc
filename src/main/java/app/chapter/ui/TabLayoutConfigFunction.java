/*
 * A configuration block applied to a DslTabLayoutConfig. It installs a
 * TabSelectionVisibilityFunction for the given binding as the select-index-change handler, so
 * switching tabs toggles between the date picker and the time picker. It returns Unit.
 */
package app.chapter.ui;

import app.binding.TimePickerBinding;

import com.angcyo.tablayout.DslTabLayoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabLayoutConfigFunction extends Lambda implements Function1 {

    public final TimePickerBinding binding;

    public TabLayoutConfigFunction(TimePickerBinding timePickerBinding) {
        super(1);
        this.binding = timePickerBinding;
    }

    @Override
    public Object invoke(Object obj) {
        DslTabLayoutConfig tabLayoutConfigBuilder = (DslTabLayoutConfig) obj;
        Intrinsics.checkNotNullParameter(tabLayoutConfigBuilder, "$this$configTabLayoutConfig");
        // The handler shares this binding, so it changes the visibility of the same pickers that
        // DateTimePickerBinder seeded.
        tabLayoutConfigBuilder.setOnSelectIndexChange(new TabSelectionVisibilityFunction(this.binding));
        return Unit.INSTANCE;
    }
}
