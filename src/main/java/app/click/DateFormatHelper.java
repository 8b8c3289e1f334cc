/*
 * Converts app date-time strings into display forms. convertFormat parses its input with
 * isoDateTimeFormatter and picks one of the java.time formatters by comparing the requested
 * pattern string against the pattern constants. formatDate handles Date values through
 * SimpleDateFormat, and formatRelativeTime turns a recent timestamp into an elapsed-time label.
 * The DateTimeFormatter statics are immutable and shared by every call.
 */
package app.click;

import android.annotation.SuppressLint;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

@SuppressLint("SimpleDateFormat")
public final class DateFormatHelper {
    public static final DateFormatHelper INSTANCE = new DateFormatHelper();

    /**
     * appendValue with width 2 prints and parses exactly two digits, so 8:05:03 comes out as
     * 08:05:03.
     */
    public static final DateTimeFormatter timeFormatter = new DateTimeFormatterBuilder().appendValue(
            ChronoField.HOUR_OF_DAY, 2
    )
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
            .toFormatter();

    public static final DateTimeFormatter hourMinuteFormatter = new DateTimeFormatterBuilder().appendValue(
            ChronoField.HOUR_OF_DAY, 2
    )
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .toFormatter();

    /**
     * The ISO date, one space, then hour and minute without seconds.
     */
    public static final DateTimeFormatter yearMinuteFormatter = new DateTimeFormatterBuilder().append(
            DateTimeFormatter.ISO_LOCAL_DATE
    )
            .appendLiteral(' ')
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .toFormatter();

    /**
     * These strings only select a branch in convertFormat; dateTimePattern is the only one handed
     * to SimpleDateFormat.
     */
    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static final String yearMinutePattern = "yyyy-MM-dd HH:mm";
    public static final String datePattern = "yyyy-MM-dd";
    public static final String timePattern = "HH:mm:ss";
    public static final String hourMinutePattern = "HH:mm";

    public static final DateTimeFormatter dateFormatter =
            new DateTimeFormatterBuilder().append(DateTimeFormatter.ISO_LOCAL_DATE).toFormatter();

    public static final DateTimeFormatter dateTimeFormatter = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .appendLiteral(' ')
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
            .toFormatter();

    /**
     * Accepts the date, one space and any ISO_TIME form, so seconds and fractions may be present
     * or absent; every parsing branch of convertFormat uses it.
     */
    public static final DateTimeFormatter isoDateTimeFormatter = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .appendLiteral(' ').append(DateTimeFormatter.ISO_TIME)
            .toFormatter();

    /**
     * Targets are matched by string equality. A null or unknown target, dateTimePattern included,
     * returns orgDate unparsed. A matched target whose input does not parse throws
     * DateTimeParseException.
     */
    public final String convertFormat(String orgDate, String targetFormat) {
        if (Objects.equals(targetFormat, yearMinutePattern)) {
            return yearMinuteFormatter.format(
                    LocalDateTime.parse(orgDate, isoDateTimeFormatter)
            );
        } else if (Objects.equals(targetFormat, datePattern)) {
            return dateFormatter.format(
                    LocalDateTime.parse(orgDate, isoDateTimeFormatter)
            );
        } else if (Objects.equals(targetFormat, timePattern)) {
            return formatTime(orgDate);
        } else if (Objects.equals(targetFormat, hourMinutePattern)) {
            return hourMinuteFormatter.format(
                    LocalDateTime.parse(orgDate, isoDateTimeFormatter)
            );
        }
        return orgDate;
    }

    public final String formatTime(String dateStr) {
        LocalDateTime logDateTime = LocalDateTime.parse(dateStr, isoDateTimeFormatter);
        return timeFormatter.format(logDateTime);
    }

    /**
     * A new SimpleDateFormat on each call means no formatter state is shared between threads;
     * output uses the default time zone.
     */
    public final String formatDate(Date date) {
        if (date == null) {
            return "";
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimePattern);
            return simpleDateFormat.format(date);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatRelativeTime(String time) {
        // Empty input returns before parsing; any other text must match yyyy-MM-dd HH:mm:ss or a
        // ParseException escapes.
        if (time.isEmpty()) return "";
        Date now = new Date();
        Date timeDate;
        try {
            timeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            // sneakyThrow always throws, so this throw never runs; it lets the compiler see that
            // timeDate is assigned wherever execution continues.
            throw sneakyThrow(e);
        }
        // The absolute value labels a future time the same way as an equally distant past one.
        long disTime = Math.abs(now.getTime() - timeDate.getTime());
        // The first three branches all return the input unchanged, so anything over one day
        // (86,400,000 ms) is shown as written.
        if (disTime > 32140800000L) {
            return time;
        } else if (disTime > 2678400000L) {
            return time;
        } else if (disTime > 86400000L) {
            return time; // 24X3600X1000
        } else if (disTime > 3600000L) {
            // Integer division truncates: 5,399,999 ms gives 1 and 7,200,000 ms gives 2 before the
            // hours suffix.
            return (disTime / 3600000L) + "个小时前";
        } else if (disTime > 60000L) {
            return (disTime / 60000L) + "分钟前";
        } else if (disTime > 30000L) {
            // From 30,001 to 60,000 ms the label counts whole seconds, so 45,000 ms gives 45; at
            // 30,000 ms or less a fixed label is returned.
            return (disTime / 1000) + "秒前";
        } else {
            return "刚刚";
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception propagates as
        // is.
        throw (T) thrown;
    }
}
