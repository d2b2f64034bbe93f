package com.ralterix.bc.bean;

import java.util.List;

/**
 * Driving test questions as read by Gson: {"result": [ ... ]}.
 */
public final class DriverBean {
    /**
     * Null when the JSON has no "result" key, because Gson leaves absent fields unset.
     */
    private List<Driver> result;

    public final List<Driver> getResult() {
        return result;
    }

    /**
     * One question. answer is "1" to "4" for options A to D; item3 and item4 are empty for
     * true/false questions.
     */
    public static final class Driver {
        private String url;
        private String question;
        /**
         * Compared as text: "3" means item3 is the right option.
         */
        private String answer;
        private String item1;
        private String item2;
        /**
         * Check for an empty string before showing option C or D.
         */
        private String item3;
        private String item4;
        private String explains;

        public final String getUrl() {
            return url;
        }

        public final String getQuestion() {
            return question;
        }

        public final String getAnswer() {
            return answer;
        }

        public final String getItem1() {
            return item1;
        }

        public final String getItem2() {
            return item2;
        }

        public final String getItem3() {
            return item3;
        }

        public final String getItem4() {
            return item4;
        }

        public final String getExplains() {
            return explains;
        }
    }
}
