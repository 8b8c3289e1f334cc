/*
 * Gives access to a date-and-time picker layout. The DatePicker, HourMinuteSecondPicker and the
 * start and end text views are stored by name. The root, tab layout and three other text views are
 * accepted by the constructor.
 */
package app.binding;

import android.widget.TextView;

import com.angcyo.tablayout.DslTabLayout;
import net.csdn.roundview.RoundLinearLayout;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.time.HourMinuteSecondPicker;

public final class TimePickerBinding {

  public final DatePicker datePicker;

  public final HourMinuteSecondPicker timePicker;

  public final TextView startText;

  public final TextView endText;

  public TimePickerBinding(RoundLinearLayout rootView, DatePicker datePicker,
      DslTabLayout infoTextsLayout,
      HourMinuteSecondPicker timePicker, TextView leftTitle,
      TextView rightTitle, TextView startText, TextView endText,
      TextView isReal) {
    this.datePicker = datePicker;
    this.timePicker = timePicker;
    this.startText = startText;
    this.endText = endText;
  }

}
