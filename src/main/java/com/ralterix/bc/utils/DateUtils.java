/*
 * Returns today's date as a yyyy-MM-dd string, using a companion singleton, the device clock and
 * the default time zone.
 */
package com.ralterix.bc.utils;

import java.text.SimpleDateFormat;

public final class DateUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * 获取当前日期
         */
        public final String getToday() {
            return new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        }

    }
}
