package com.ralterix.bc.bean;

import java.util.List;

/**
 * Currency rates as read by Gson from hui.json (or its MMKV copy): {"exchange": [ ... ]}.
 */
public final class CurrExchangeBean {
    /**
     * Null when the JSON has no "exchange" key, because Gson leaves absent fields unset.
     */
    private List<ExchangeBean> exchange;

    public final List<ExchangeBean> getExchange() {
        return exchange;
    }

    /**
     * One currency; every price is text as the rate service sends it.
     */
    public static final class ExchangeBean {
        private String name;
        /**
         * Prices stay strings, so they must be parsed before any arithmetic.
         */
        private String fBuyPri;
        private String mBuyPri;
        private String fSellPri;
        private String mSellPri;
        private String bankConversionPri;
        /**
         * Date and time are separate strings and are never combined here.
         */
        private String date;
        private String time;

        public final String getName() {
            return name;
        }

        public final String getFBuyPri() {
            return fBuyPri;
        }

        public final String getMBuyPri() {
            return mBuyPri;
        }

        public final String getFSellPri() {
            return fSellPri;
        }

        public final String getMSellPri() {
            return mSellPri;
        }

        public final String getBankConversionPri() {
            return bankConversionPri;
        }

        public final String getDate() {
            return date;
        }

        public final String getTime() {
            return time;
        }
    }
}
