/*
 * Stores a root view group and seven child views from its constructor, one per field, with no
 * lookup or checks.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fields are Object, so each caller casts them to the views of its own layout.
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
     * Arguments pair with fields by position, not by name. routing goes to dayStyle, layoutError
     * to weekStyle, msgText to todayStyle and something to dividerPaint. Check these assignments
     * before reordering arguments.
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
}
