/*
 * Checks DateUtil's string-based date rules: second timestamps formatted by a pattern, minutes
 * added to a time, whole-minute differences, and weekday names numbered Monday 1 to Sunday 7, each
 * with its fallback for bad input.
 */
package com.sk.maiqian.tools;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;

/** The contract the class screens rest on (see CourseActivity, OpenClassFragment, EnglishFragment). */
public class DateUtilTest {

    @Test
    public void secondsStampsFormatAndEmptyGivesEmpty() throws Exception {
        // Divided by 1000 because timeStamp2Date takes seconds as text, not milliseconds.
        long seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2018-08-15 14:30").getTime() / 1000;
        assertEquals("2018-08-15 14:30", DateUtil.timeStamp2Date(String.valueOf(seconds), "yyyy-MM-dd HH:mm"));
        // The literal text "null" must give an empty string rather than a date.
        assertEquals("", DateUtil.timeStamp2Date("null", "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void addingMinutesKeepsThePattern() throws Exception {
        assertEquals("15:15", DateUtil.computingTime(" 14:30", 45, false));
        // 4320 minutes is three days, so the 15th becomes the 18th at the same clock time; true
        // selects the full date-and-time form, false the time-only form above.
        assertEquals("2018-08-18 10:00:00", DateUtil.computingTime("2018-08-15 10:00:00", 4320, true));
    }

    @Test
    public void differenceIsWholeMinutesPositiveWhenEndIsLater() throws Exception {
        // Seconds of the start don't count: 14:30:20 to 15:15 is 44 min 40 s, yet 45 is expected.
        assertEquals(45, DateUtil.calculateTimeDifferenceBySimpleDateFormat(" 14:30:20", " 15:15", false));
        assertEquals(-60, DateUtil.calculateTimeDifferenceBySimpleDateFormat("2018-08-15 11:00:00", "2018-08-15 10:00:00", true));
    }

    @Test
    public void weeksRunFromMondayOneToSundaySeven() throws Exception {
        assertEquals("周三", DateUtil.getWeekOfDate("2018-08-15 10:00:00"));
        assertEquals("周日", DateUtil.getWeekOfDate("2018-08-19 10:00:00"));
        assertEquals(7, DateUtil.computationalWeek("周日"));
        // An unknown name such as 星期八 gives 0, and 0 maps back to an empty string.
        assertEquals(0, DateUtil.computationalWeek("星期八"));
        assertEquals("周一", DateUtil.computationalWeek(1));
        assertEquals("", DateUtil.computationalWeek(0));
    }
}
