// Replacement of ycuwq's DatePicker library day wheel (com.ycuwq.datepicker.date.DayPicker), written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;

import com.ycuwq.datepicker.WheelPicker;

/** Day-of-month wheel; position = day - mMinDay. */
public class DayPicker extends WheelPicker<Integer> {
    public int mMinDay = 1;
    public int mSelectedDay = 1;

    public DayPicker(Context context) {
        super(context);
        setIndicatorText("日");
    }
}
