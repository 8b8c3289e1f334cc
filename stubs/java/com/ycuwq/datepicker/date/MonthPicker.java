// Replacement of ycuwq's DatePicker library month wheel (com.ycuwq.datepicker.date.MonthPicker), written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;

import com.ycuwq.datepicker.WheelPicker;

/** Month wheel (1-12); position = month - mMinMonth. */
public class MonthPicker extends WheelPicker<Integer> {
    public int mMinMonth = 1;
    public int mSelectedMonth = 1;

    public MonthPicker(Context context) {
        super(context);
        setIndicatorText("月");
    }
}
