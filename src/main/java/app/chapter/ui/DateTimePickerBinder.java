/*
 * Binds the date-time bottom dialog: it finds the date wheels, time wheels, tab strip and five
 * text views, seeds them from the input date-time, and wires their listeners. The date and time
 * change listeners write into six shared IntRef holders and refresh the two summary texts. The tab
 * strip swaps which picker is visible. The cancel text only dismisses the dialog, while the
 * confirm text builds a LocalDateTime from the holders and passes it to onSelected. If any
 * required child view is missing, onBind throws with that view's resource name.
 */
package app.chapter.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.TimePickerBinding;

import app.click.DateFormatHelper;

import com.kongzue.dialogx.dialogs.BottomDialog;

import app.ext.TextViewExt;

import com.angcyo.tablayout.DslTabLayoutConfig;

import com.angcyo.tablayout.DslTabLayout;
import net.csdn.roundview.RoundLinearLayout;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.time.HourMinuteSecondPicker;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DateTimePickerBinder extends OnBindView {

    /**
     * Text placed in the dialog's title view.
     */
    public final String title;

    /**
     * Starting value; if it lies before the moment of binding, only its time of day is kept.
     */
    public final LocalDateTime inputDateTime;

    /**
     * Receives the confirmed LocalDateTime from DateTimeConfirmClickListener after the dialog has
     * been dismissed.
     */
    public final Function1<LocalDateTime, Unit> onSelected;

    public DateTimePickerBinder(String str, LocalDateTime localDateTime, Function1<? super LocalDateTime, Unit> selectionCallback) {
        // Hands OnBindView the fixed layout resource id it inflates before onBind runs.
        super(2131427415);
        this.title = str;
        this.inputDateTime = localDateTime;
        this.onSelected = (Function1<LocalDateTime, Unit>) selectionCallback;
    }

    @Override
    public void onBind(Object obj, View view) {
        BottomDialog bottomSheetDialog = (BottomDialog) obj;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        // i always holds the id currently being looked up, so a failed lookup can be reported by
        // name after the nested checks.
        int i = 2131230977;
        DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, 2131230977);
        if (datePicker != null) {
            i = 2131231013;
            DslTabLayout dslTabLayout = (DslTabLayout) ViewBindings.findChildViewById(view, 2131231013);
            if (dslTabLayout != null) {
                i = 2131231579;
                HourMinuteSecondPicker hourMinuteSecondPicker = (HourMinuteSecondPicker) ViewBindings.findChildViewById(view, 2131231579);
                if (hourMinuteSecondPicker != null) {
                    i = 2131231610;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231610);
                    if (textView5 != null) {
                        i = 2131231621;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131231621);
                        if (textView6 != null) {
                            i = 2131231626;
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131231626);
                            if (textView7 != null) {
                                i = 2131231725;
                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131231725);
                                if (textView8 != null) {
                                    i = 2131231727;
                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131231727);
                                    if (textView9 != null) {
                                        // Bundles the found views; both change listeners and the
                                        // tab handler share this one binding.
                                        TimePickerBinding timePickerBinding = new TimePickerBinding((RoundLinearLayout) view, datePicker, dslTabLayout, hourMinuteSecondPicker, textView5, textView6, textView7, textView8, textView9);
                                        textView9.setText(this.title);
                                        hourMinuteSecondPicker.mHourPicker.setIndicatorText("");
                                        hourMinuteSecondPicker.mMinutePicker.setIndicatorText("");
                                        hourMinuteSecondPicker.mSecondPicker.setIndicatorText("");
                                        LocalDateTime localDateTime = this.inputDateTime;
                                        LocalDateTime now = LocalDateTime.now();
                                        // A past value keeps its time of day but moves to today.
                                        if (this.inputDateTime.isBefore(now)) {
                                            // Only hour, minute and second are copied; nanoseconds
                                            // stay those of now. The result can still be earlier
                                            // than now: yesterday at 08:00 with now at 10:00
                                            // becomes today at 08:00.
                                            localDateTime = now.withHour(this.inputDateTime.getHour()).withMinute(this.inputDateTime.getMinute()).withSecond(this.inputDateTime.getSecond());
                                            Intrinsics.checkNotNullExpressionValue(localDateTime, "now.withHour(inputDateTi…ond(inputDateTime.second)");
                                        }
                                        // Six mutable holders shared with the wheel listeners and
                                        // the confirm listener. They start at the seeded value, so
                                        // confirming without touching any wheel returns that
                                        // value.
                                        Ref.IntRef intRef = new Ref.IntRef();
                                        intRef.element = localDateTime.getYear();
                                        Ref.IntRef intRef2 = new Ref.IntRef();
                                        intRef2.element = localDateTime.getMonthValue();
                                        Ref.IntRef intRef3 = new Ref.IntRef();
                                        intRef3.element = localDateTime.getDayOfMonth();
                                        Ref.IntRef intRef4 = new Ref.IntRef();
                                        intRef4.element = localDateTime.getHour();
                                        Ref.IntRef intRef5 = new Ref.IntRef();
                                        intRef5.element = localDateTime.getMinute();
                                        Ref.IntRef intRef6 = new Ref.IntRef();
                                        intRef6.element = localDateTime.getSecond();
                                        // The summary texts start in the same formats the change
                                        // listeners use later: ISO date for the start text and
                                        // DateFormatHelper.timeFormatter for the end text.
                                        textView7.setText(DateTimeFormatter.ISO_LOCAL_DATE.format(localDateTime));
                                        DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
                                        textView8.setText(DateFormatHelper.timeFormatter.format(localDateTime));
                                        int i5 = intRef4.element;
                                        int i6 = intRef5.element;
                                        int i7 = intRef6.element;
                                        // Each time value is passed directly as the wheel
                                        // position, which treats position k as value k on the
                                        // hour, minute and second wheels.
                                        hourMinuteSecondPicker.mHourPicker.setCurrentPosition(i5, true);
                                        hourMinuteSecondPicker.mMinutePicker.setCurrentPosition(i6, true);
                                        hourMinuteSecondPicker.mSecondPicker.setCurrentPosition(i7, true);
                                        int i8 = intRef.element;
                                        int i9 = intRef2.element;
                                        int i10 = intRef3.element;
                                        // Date wheels are offset by their first value: if
                                        // mStartYear is N, year N+5 goes to position 5. Month and
                                        // day subtract mMinMonth and mMinDay the same way.
                                        datePicker.mYearPicker.setCurrentPosition(i8 - datePicker.mYearPicker.mStartYear, true);
                                        datePicker.mMonthPicker.setCurrentPosition(i9 - datePicker.mMonthPicker.mMinMonth, true);
                                        // The selected month and day fields are assigned alongside
                                        // the positions.
                                        datePicker.mMonthPicker.mSelectedMonth = i9;
                                        datePicker.mDayPicker.setCurrentPosition(i10 - datePicker.mDayPicker.mMinDay, true);
                                        datePicker.mDayPicker.mSelectedDay = i10;
                                        // Passes the current epoch milliseconds as the date
                                        // picker's minimum, after the seeded positions have
                                        // already been set.
                                        datePicker.setMinDate(System.currentTimeMillis());
                                        TextViewExt.applyTitleStyle(textView9);
                                        // Both listeners receive the holders created above, which
                                        // are the same objects the confirm listener reads.
                                        hourMinuteSecondPicker.setOnTimeSelectedListener(new TimePickerChangeListener(timePickerBinding, intRef4, intRef5, intRef6));
                                        datePicker.setOnDateSelectedListener(new DatePickerChangeListener(timePickerBinding, intRef, intRef2, intRef3));
                                        TabLayoutConfigFunction configFunction = new TabLayoutConfigFunction(timePickerBinding);
                                        // Creates a config when the tab layout has none, so
                                        // TabLayoutConfigFunction has an object on which to
                                        // install the picker-swapping handler.
                                        if (dslTabLayout.getTabLayoutConfig() == null) {
                                            dslTabLayout.setTabLayoutConfig(new DslTabLayoutConfig(dslTabLayout));
                                        }
                                        DslTabLayoutConfig tabLayoutConfig = dslTabLayout.getTabLayoutConfig();
                                        if (tabLayoutConfig != null) {
                                            configFunction.invoke(tabLayoutConfig);
                                        }
                                        // Restyles the tabs after the configuration has changed.
                                        dslTabLayout.getDslSelector().updateStyle();
                                        // The cancel text only dismisses the dialog; onSelected is
                                        // not called.
                                        textView5.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 0));
                                        textView6.setOnClickListener(new DateTimeConfirmClickListener(bottomSheetDialog, this.onSelected, intRef, intRef2, intRef3, intRef4, intRef5, intRef6));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; i still holds that view's id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
