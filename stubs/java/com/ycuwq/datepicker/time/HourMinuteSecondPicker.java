// Replacement of the ycuwq DatePicker fork's time picker (com.ycuwq.datepicker.time.HourMinuteSecondPicker), written from the app's calls.
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Hour, minute and second wheels (position = value), starting on the current time. */
public class HourMinuteSecondPicker extends LinearLayout {
    public final WheelPicker<String> mHourPicker;
    public final WheelPicker<String> mMinutePicker;
    public final WheelPicker<String> mSecondPicker;
    private OnTimeSelectedListener listener;

    public HourMinuteSecondPicker(Context context) {
        this(context, null);
    }

    public HourMinuteSecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        mHourPicker = wheel(context, 24, "时", now.get(Calendar.HOUR_OF_DAY));
        mMinutePicker = wheel(context, 60, "分", now.get(Calendar.MINUTE));
        mSecondPicker = wheel(context, 60, "秒", now.get(Calendar.SECOND));
    }

    private WheelPicker<String> wheel(Context context, int count, String indicator, int position) {
        WheelPicker<String> wheel = new WheelPicker<>(context);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < count; i++) values.add(String.format("%02d", i));
        wheel.setDataList(values);
        wheel.setIndicatorText(indicator);
        wheel.setCurrentPosition(position, false);
        wheel.setOnWheelChangeListener((item, p) -> {
            if (listener != null) {
                listener.onTimeSelected(mHourPicker.getCurrentPosition(), mMinutePicker.getCurrentPosition(),
                        mSecondPicker.getCurrentPosition());
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute, int second);
    }
}
