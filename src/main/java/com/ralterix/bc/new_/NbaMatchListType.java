package com.ralterix.bc.new_;

import com.google.gson.reflect.TypeToken;
import com.ralterix.bc.bean.NBAInfoBean;

import java.util.ArrayList;

// Gson type of the match list returned by the NBA query
public final class NbaMatchListType extends TypeToken<ArrayList<NBAInfoBean>> {
    /**
     * Instances exist only to hand their getType() to Gson.
     */
    NbaMatchListType() {}
}
