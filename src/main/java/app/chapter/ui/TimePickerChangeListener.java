/*
 * Receives each time chosen on the hour-minute-second wheels and stores it in three IntRef holders
 * that the confirm listener also reads. It shows the time in the binding's end text using
 * DateFormatHelper.timeFormatter.
 */
package app.chapter.ui;

import app.binding.TimePickerBinding;

import com.ycuwq.datepicker.time.HourMinuteSecondPicker;

import java.time.LocalTime;

import app.click.DateFormatHelper;
import kotlin.jvm.internal.Ref;

public final class TimePickerChangeListener implements HourMinuteSecondPicker.OnTimeSelectedListener {

    public final TimePickerBinding binding;

    public final Ref.IntRef hourRef;

    public final Ref.IntRef minuteRef;

    public final Ref.IntRef secondRef;

    public TimePickerChangeListener(TimePickerBinding timePickerBinding, Ref.IntRef intRef, Ref.IntRef intRef2, Ref.IntRef intRef3) {
        this.binding = timePickerBinding;
        this.hourRef = intRef;
        this.minuteRef = intRef2;
        this.secondRef = intRef3;
    }

    @Override
    public void onTimeSelected(int hour, int minute, int second) {
        this.hourRef.element = hour;
        this.minuteRef.element = minute;
        this.secondRef.element = second;
        // LocalTime.of throws for an out-of-range value such as minute 60; by then the holders
        // already hold the new values.
        this.binding.endText.setText(DateFormatHelper.timeFormatter.format(LocalTime.of(hour, minute, second)));
    }
}
