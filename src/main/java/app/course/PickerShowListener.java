/*
 * Serves two roles, chosen by the type of target. As a wheel listener, target is a Ref.IntRef that
 * receives the selected position, and the code that created the listener shares it. As a popup
 * show listener, target is a CourseListFragment whose filter bar background is changed. Calling
 * the method for the other role throws ClassCastException.
 */
package app.course;

import app.binding.CourseListBinding;

import kotlin.jvm.internal.Intrinsics;

import com.ycuwq.datepicker.WheelPicker;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Ref;

public final class PickerShowListener implements BasePopupWindow.OnPopupWindowShowListener, WheelPicker.OnWheelChangeListener {
    public final Object target;

    public PickerShowListener(Object obj) {
        this.target = obj;
    }

    @Override // com.ycuwq.datepicker.WheelPicker.OnWheelChangeListener
    public void onWheelSelected(Object obj, int i2) {
        Ref.IntRef intRef = (Ref.IntRef) this.target;
        Intrinsics.checkNotNullParameter(intRef, "$currentIndex");
        // Only the position is kept. Selecting position 3 sets element to 3, and the item object
        // is ignored.
        intRef.element = i2;
    }

    @Override // razerdp.basepopup.BasePopupWindow.OnPopupWindowShowListener
    public void onShowing() {
        CourseListFragment courseListFragment = (CourseListFragment) this.target;
        int i2 = CourseListFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(courseListFragment, "this$0");
        CourseListBinding courseListBinding = courseListFragment.binding;
        if (courseListBinding != null) {
            // Changes the filter bar background while the popup shows. binding must be set, or this
            // throws.
            courseListBinding.llFilter.setBackgroundResource(2131034814);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
