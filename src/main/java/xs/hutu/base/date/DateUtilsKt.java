/*
 * Formats and parses dates with SimpleDateFormat patterns, builds a fixed base date, and tests
 * whether a time plus an offset has passed. The four-argument formatDate and parseDate, and their
 * $default forwarders, swap in the pattern "yyyy-MM-dd HH:mm:ss.SSS" when bit 1 of mask is set,
 * then call the two-argument versions. isOverHours converts hours to seconds and defers to
 * isExpired.
 */
package xs.hutu.base.date;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtilsKt {
    /**
     * Converts hours to seconds in int arithmetic, e.g. 2 hours gives 7200; results stay within
     * int range only up to 596523 hours.
     */
    public static final int hoursToSeconds(int hours) {
        return hours * 3600;
    }

    @SuppressLint("SimpleDateFormat")
    public static final String formatDate(Date date, String format) {
        Intrinsics.checkParameterIsNotNull(date, "$receiver");
        Intrinsics.checkParameterIsNotNull(format, "format");
        // A new SimpleDateFormat is built on each call with the default locale and time zone; an
        // invalid pattern throws IllegalArgumentException to the caller.
        String result = new SimpleDateFormat(format).format(date);
        Intrinsics.checkExpressionValueIsNotNull(result, "SimpleDateFormat(format).format(this)");
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date, String format, int mask, Object marker) {
        // Bit 1 of mask chooses the default pattern over the given one: mask 1 ignores format, and
        // mask 0 keeps it.
        if ((mask & 1) != 0) {
            format = "yyyy-MM-dd HH:mm:ss.SSS";
        }
        return formatDate(date, format);
    }

    public static String formatDate$default(Date date, String format, int mask, Object marker) {
        return formatDate(date, format, mask, marker);
    }

    public static Date parseDate$default(String text, String format, int mask, Object marker) {
        return parseDate(text, format, mask, marker);
    }

    /**
     * 返回年份为 2000、月份为一月、日期为第 0 天（即 1999-12-31）的时间对象，时、分、秒置 0。
     */
    public static final Date baseDate() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Only the date and time-of-day fields are overwritten. The calendar is lenient by
        // default, which lets day 0 roll back into the previous month.
        instance.set(Calendar.YEAR, 2000);
        instance.set(Calendar.MONTH, Calendar.JANUARY);
        instance.set(Calendar.DAY_OF_MONTH, 0);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        Date time = instance.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "Calendar.getInstance().r…D, 0)\n\n        time\n    }");
        return time;
    }

    /**
     * 将字符串解析成时间对象。
     *
     * @param format 时间的字符串格式，如：yyyy-MM-dd HH:mm:ss
     *
     * @return 如果字符串能被解析，则返回相应的时间对象，否则返回 null
     */
    @SuppressLint("SimpleDateFormat")
    public static final Date parseDate(String text, String format) {
        Intrinsics.checkParameterIsNotNull(text, "$receiver");
        Intrinsics.checkParameterIsNotNull(format, "format");
        try {
            // Only a ParseException becomes null. Parsing may stop before the end of text, so
            // trailing characters after a match do not cause a failure.
            return new SimpleDateFormat(format).parse(text);
        } catch (ParseException ignored) {
            return null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String text, String format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = "yyyy-MM-dd HH:mm:ss.SSS";
        }
        return parseDate(text, format);
    }

    /**
     * 判断从该时间起经过指定秒数后是否已早于当前时间。
     */
    public static final boolean isExpired(Date date, int seconds) {
        Intrinsics.checkParameterIsNotNull(date, "$receiver");
        Calendar lastCalendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(lastCalendar, "lastCalendar");
        lastCalendar.setTime(date);
        // Negative seconds move the deadline earlier.
        lastCalendar.add(Calendar.SECOND, seconds);
        Calendar nowCalendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(nowCalendar, "nowCalendar");
        nowCalendar.setTime(new Date());
        // The test is strictly before: with date 10:00 and 3600 seconds, the deadline 11:00 counts
        // as expired at 11:30 but not at 11:00 or earlier.
        return lastCalendar.before(nowCalendar);
    }

    public static final boolean isOverHours(Date date, int hours) {
        Intrinsics.checkParameterIsNotNull(date, "$receiver");
        // For example, hours 2 checks whether date plus 7200 seconds is before now.
        return isExpired(date, hoursToSeconds(hours));
    }
}
