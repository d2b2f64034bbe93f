/*
 * Holds the fields of one calendar day, all as text, which Gson fills by matching each field name
 * to a key of the answer. A renamed field therefore stops being filled, and a key the answer lacks
 * leaves its getter returning null.
 */
package com.ralterix.bc.bean;

/**
 * One calendar day as read by Gson from the "data" object of the calendar day answer.
 */
public final class WanNianLi {
    private String holiday;
    private String avoid;
    private String animalsYear;
    private String desc;
    private String weekday;
    private String suit;
    private String lunarYear;
    private String lunar;

    public final String getHoliday() {
        return holiday;
    }

    public final String getAvoid() {
        return avoid;
    }

    public final String getAnimalsYear() {
        return animalsYear;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getWeekday() {
        return weekday;
    }

    public final String getSuit() {
        return suit;
    }

    public final String getLunarYear() {
        return lunarYear;
    }

    public final String getLunar() {
        return lunar;
    }
}
