package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.style.AttrResolver;
import app.style.ColorResolver;

/**
 * Fields are Object so that the view constructor and the Context constructor can fill them with
 * different types.
 */
public final class DatePickerStyle {

    public final Object selectedStyle;
    public final Object dayStyle;
    public final Object weekStyle;
    public final Object todayStyle;
    public final Object headerStyle;
    public final Object disabledStyle;
    public final Object yearStyle;
    public final Object dividerPaint;

    /**
     * Arguments are stored in a different order from the fields: routing becomes dayStyle and
     * something becomes dividerPaint.
     */
    public DatePickerStyle(ViewGroup rootView, View layoutError, View msgText,
                           ViewGroup numberErrorMsg, TextView content,
                           TextView isReal,
                           TextView routing, TextView something) {
        this.selectedStyle = rootView;
        this.weekStyle = layoutError;
        this.todayStyle = msgText;
        this.headerStyle = numberErrorMsg;
        this.disabledStyle = content;
        this.yearStyle = isReal;
        this.dayStyle = routing;
        this.dividerPaint = something;
    }

    public DatePickerStyle(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(
                AttrResolver
                        .resolve(context, 2130903812,
                                com.google.android.material.datepicker.f_2.class.getCanonicalName()),
                androidx.fragment.app.x0_2.g0);
        // The numbers passed to getResourceId are positions in the attribute array given to
        // obtainStyledAttributes, not field order. 0 is returned when an attribute is absent.
        selectedStyle = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(3, 0));
        dayStyle = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(1, 0));
        weekStyle = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(2, 0));
        todayStyle = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(4, 0));
        // Read before recycle, because a TypedArray cannot be used once it is recycled.
        ColorStateList dayTextColor = ColorResolver
                                              .getColorStateList(context,
                                                      typedArray,
                                                      6);
        headerStyle = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(8, 0));
        disabledStyle = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(7, 0));
        yearStyle = com.google.android.material.datepicker.b_2
                .a(context, typedArray.getResourceId(9, 0));

        // The divider takes the default colour of the state list read from position 6.
        dividerPaint = new Paint();
        ((Paint) dividerPaint).setColor(dayTextColor.getDefaultColor());

        typedArray.recycle();
    }
}
