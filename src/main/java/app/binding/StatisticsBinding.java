/*
 * Keeps five views of a statistics layout. classIcon and classHour are untyped fields, and the
 * day, week and month text views become titleText, subtitleText and valueText, in that order.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StatisticsBinding {

  public final Object classIcon;

  public final Object classHour;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public StatisticsBinding(ViewGroup rootView, View classIcon,
      View classHour,
      TextView statisticsDay, TextView statisticsWeek,
      TextView statisticsMonth, TextView covered) {
    this.classIcon = classIcon;
    this.classHour = classHour;
    this.titleText = statisticsDay;
    this.subtitleText = statisticsWeek;
    this.valueText = statisticsMonth;
  }

}
