package com.ralterix.bc.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the result of a request made through HttpUtil.
 */
public interface HttpCallback {

    /**
     * A JSONException thrown here is caught and printed by the caller, then reported to onFailure.
     */
    void onSuccess(JSONObject json) throws JSONException;

    void onFailure(int code, Throwable throwable);
}
