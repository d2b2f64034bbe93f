/*
 * Turns a millisecond timestamp into a Chinese weekday name, using the device's default calendar
 * and time zone.
 */
package com.ralterix.bc.utils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday, to a Chinese weekday name. Any value outside
     * 1–6 gives Saturday.
     */
    public static String getChineseWeekday(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        // setTime replaces the current moment taken by getInstance, so the result depends only on
        // the argument.
        calendar.setTime(new Date(timeMillis));
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            default:
                return "星期六";
        }
    }
}
