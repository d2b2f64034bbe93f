/*
 * Holds one dictionary entry's fields as text; Gson sets them by matching each field name to a key
 * of the answer, so renaming a field breaks the mapping, and a missing key leaves its getter
 * returning null.
 */
package com.ralterix.bc.bean;

/**
 * One dictionary entry as read by Gson from the "result" object of the dictionary answer.
 */
public final class XinHua {
    private String zi;
    private String py;
    private String wubi;
    private String pinyin;
    private String bushou;
    private String bihua;
    private String jijie;
    private String xiangjie;

    public final String getZi() {
        return zi;
    }

    public final String getPy() {
        return py;
    }

    public final String getWubi() {
        return wubi;
    }

    public final String getPinyin() {
        return pinyin;
    }

    public final String getBushou() {
        return bushou;
    }

    public final String getBihua() {
        return bihua;
    }

    public final String getJijie() {
        return jijie;
    }

    public final String getXiangjie() {
        return xiangjie;
    }
}
