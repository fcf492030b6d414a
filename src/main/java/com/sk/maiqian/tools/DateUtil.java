package com.sk.maiqian.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Weeks are numbered 1 (周一) to 7 (周日). A boolean "full" picks the pattern:
 * "yyyy-MM-dd HH:mm:ss" when true, "HH:mm" when false.
 */
public class DateUtil {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static SimpleDateFormat format(boolean full) {
        return new SimpleDateFormat(full ? "yyyy-MM-dd HH:mm:ss" : "HH:mm", Locale.CHINA);
    }

    /** A Unix time in seconds as text in the given pattern; "" when there is none. */
    public static String timeStamp2Date(String seconds, String pattern) {
        if (seconds == null || seconds.isEmpty() || "null".equals(seconds)) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /** The time plus the given minutes, in the same pattern. */
    public static String computingTime(String time, int minutes, boolean full) throws ParseException {
        SimpleDateFormat format = format(full);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(time));
        calendar.add(Calendar.MINUTE, minutes);
        return format.format(calendar.getTime());
    }

    /** Whole minutes from start to end, positive when end is later. */
    public static int calculateTimeDifferenceBySimpleDateFormat(String start, String end, boolean full) throws ParseException {
        SimpleDateFormat format = format(full);
        return (int) ((format.parse(end).getTime() - format.parse(start).getTime()) / 60000L);
    }

    /** The weekday name, 周一 to 周日, of a "yyyy-MM-dd HH:mm:ss" time. */
    public static String getWeekOfDate(String dateTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format(true).parse(dateTime));
        return WEEK[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7];
    }

    /** 周一 to 周日 as 1 to 7; 0 for anything else. */
    public static int computationalWeek(String weekName) {
        for (int i = 0; i < WEEK.length; i++) {
            if (WEEK[i].equals(weekName)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** 1 to 7 as 周一 to 周日; "" for anything else. */
    public static String computationalWeek(int week) {
        return week >= 1 && week <= 7 ? WEEK[week - 1] : "";
    }
}
