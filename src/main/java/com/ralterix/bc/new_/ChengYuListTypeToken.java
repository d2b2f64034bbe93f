/*
 * Gives Gson the runtime type ArrayList<String> for parsing idiom lists.
 */
package com.ralterix.bc.new_;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ChengYuListTypeToken extends TypeToken<ArrayList<String>> {
    ChengYuListTypeToken() {
    }
}
