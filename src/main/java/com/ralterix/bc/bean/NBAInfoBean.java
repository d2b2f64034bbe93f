package com.ralterix.bc.bean;

import java.util.ArrayList;

/**
 * One day of the NBA schedule as read by Gson: its date, weekday and the games of that day.
 */
public final class NBAInfoBean {
    private String date;
    private String week;
    /**
     * Null when the day has no "list" key; check before iterating.
     */
    private ArrayList<NBAListInfo> list;

    public final String getDate() {
        return date;
    }

    public final String getWeek() {
        return week;
    }

    public final ArrayList<NBAListInfo> getList() {
        return list;
    }

    /**
     * One game. Scores are text; status is "1" to "4" (not started, in progress, finished,
     * postponed).
     */
    public static final class NBAListInfo {
        /**
         * Names keep the JSON's underscores, because Gson by default matches field names exactly.
         */
        private String time_start;
        private String team1;
        private String team2;
        private String team1_score;
        private String team2_score;
        /**
         * Compare status as text, for example "3" for a finished game.
         */
        private String status;

        public final String getTime_start() {
            return time_start;
        }

        public final String getTeam1() {
            return team1;
        }

        public final String getTeam2() {
            return team2;
        }

        public final String getTeam1_score() {
            return team1_score;
        }

        public final String getTeam2_score() {
            return team2_score;
        }

        public final String getStatus() {
            return status;
        }
    }
}
