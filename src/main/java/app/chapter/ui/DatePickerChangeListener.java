/*
 * Receives each date chosen on the date wheels and stores year, month and day in three IntRef
 * holders that DateTimeConfirmClickListener also reads. It then shows the chosen date in ISO
 * yyyy-MM-dd form in the binding's start text.
 */
package app.chapter.ui;

import app.binding.TimePickerBinding;

import com.ycuwq.datepicker.date.DatePicker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Ref;

public final class DatePickerChangeListener implements DatePicker.OnDateSelectedListener {

    public final TimePickerBinding binding;

    /**
     * Shared holder created in DateTimePickerBinder; the value written here is what the confirm
     * button later builds its result from.
     */
    public final Ref.IntRef yearRef;

    public final Ref.IntRef monthRef;

    public final Ref.IntRef dayRef;

    public DatePickerChangeListener(TimePickerBinding timePickerBinding, Ref.IntRef intRef, Ref.IntRef intRef2, Ref.IntRef intRef3) {
        this.binding = timePickerBinding;
        this.yearRef = intRef;
        this.monthRef = intRef2;
        this.dayRef = intRef3;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        this.yearRef.element = year;
        this.monthRef.element = month;
        this.dayRef.element = day;
        // LocalDate.of throws DateTimeException for an impossible combination such as day 31 in a
        // 30-day month; by then the three holders already hold the new values.
        this.binding.startText.setText(DateTimeFormatter.ISO_LOCAL_DATE.format(LocalDate.of(year, month, day)));
    }
}
