// Replacement of ycuwq's DatePicker library (com.ycuwq.datepicker.date.DatePicker), written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Year, month and day wheels; starts on today and keeps the date valid and not before the minimum date. */
public class DatePicker extends LinearLayout {
    public final YearPicker mYearPicker;
    public final MonthPicker mMonthPicker;
    public final DayPicker mDayPicker;
    private Calendar minDate;
    private OnDateSelectedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    /**
     * This stub hands attrs only to LinearLayout and reads none of its own, unlike the library's
     * DatePicker, which styles its wheels from XML attributes.
     */
    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearPicker = new YearPicker(context);
        mMonthPicker = new MonthPicker(context);
        mDayPicker = new DayPicker(context);
        for (WheelPicker<?> wheel : new WheelPicker<?>[]{mYearPicker, mMonthPicker, mDayPicker}) {
            addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        Calendar now = Calendar.getInstance();
        fill(mYearPicker, mYearPicker.mStartYear, mYearPicker.mEndYear, now.get(Calendar.YEAR));
        mMonthPicker.mSelectedMonth = now.get(Calendar.MONTH) + 1;
        mDayPicker.mSelectedDay = now.get(Calendar.DAY_OF_MONTH);
        refresh(false);
        mYearPicker.setOnWheelChangeListener((item, position) -> refresh(true));
        mMonthPicker.setOnWheelChangeListener((item, position) -> {
            mMonthPicker.mSelectedMonth = item;
            refresh(true);
        });
        mDayPicker.setOnWheelChangeListener((item, position) -> {
            mDayPicker.mSelectedDay = item;
            refresh(true);
        });
    }

    /** Dates before this time (ms) can't be picked. */
    public void setMinDate(long date) {
        minDate = Calendar.getInstance();
        minDate.setTimeInMillis(date);
        refresh(false);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void refresh(boolean notify) {
        int year = value(mYearPicker);
        if (minDate != null) mYearPicker.mStartYear = Math.max(mYearPicker.mStartYear, minDate.get(Calendar.YEAR));
        fill(mYearPicker, mYearPicker.mStartYear, mYearPicker.mEndYear, year);
        year = value(mYearPicker);
        boolean inMinYear = minDate != null && year == minDate.get(Calendar.YEAR);
        mMonthPicker.mMinMonth = inMinYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        fill(mMonthPicker, mMonthPicker.mMinMonth, 12, mMonthPicker.mSelectedMonth);
        int month = mMonthPicker.mSelectedMonth = value(mMonthPicker);
        mDayPicker.mMinDay = inMinYear && month == mMonthPicker.mMinMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        fill(mDayPicker, mDayPicker.mMinDay, c.getActualMaximum(Calendar.DAY_OF_MONTH), mDayPicker.mSelectedDay);
        int day = mDayPicker.mSelectedDay = value(mDayPicker);
        if (notify && listener != null) listener.onDateSelected(year, month, day);
    }

    private static void fill(WheelPicker<Integer> wheel, int min, int max, int selected) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) values.add(i);
        wheel.setDataList(values);
        wheel.setCurrentPosition(Math.max(min, Math.min(max, selected)) - min, false);
    }

    private static int value(WheelPicker<Integer> wheel) {
        return wheel.getDataList().get(wheel.getCurrentPosition());
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
