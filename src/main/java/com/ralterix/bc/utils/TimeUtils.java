package com.ralterix.bc.utils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Maps DAY_OF_WEEK (field 7), where 1 is Sunday, to a Chinese weekday name. Any value outside
     * 1–6 gives Saturday.
     */
    public static String getChineseWeekday(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeMillis));
        calendar.get(1);
        calendar.get(2);
        calendar.get(5);
        switch (calendar.get(7)) {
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
