// Replacement of ycuwq's DatePicker library year wheel (com.ycuwq.datepicker.date.YearPicker), written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;

import com.ycuwq.datepicker.WheelPicker;

/** Year wheel; position = year - mStartYear. */
public class YearPicker extends WheelPicker<Integer> {
    public int mStartYear = 1900;
    public int mEndYear = 2100;

    public YearPicker(Context context) {
        super(context);
        setIndicatorText("年");
    }
}
