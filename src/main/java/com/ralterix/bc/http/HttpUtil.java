/*
 * Runs asynchronous HTTP GET requests and hands each parsed JSON reply to an HttpCallback. Callers
 * go through the Companion instance: get builds the request, lets rebase swap its host, and
 * enqueues it on a new OkHttpClient. ResponseCallback then turns the reply into either onSuccess
 * or onFailure. Both callback methods run on an OkHttp worker thread, not on the caller's thread.
 */
package com.ralterix.bc.http;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpUtil {


    public  static final  HttpClient Companion = new HttpClient(null);

    public static final  class HttpClient {

        private HttpClient () {
            super();
        }

        public final void get(String url, HttpCallback callBack) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            Request.Builder builder = new Request.Builder();
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
            // If the result is not a usable URL, for example one with no scheme, builder.url
            // throws on the caller's thread before anything is enqueued.
            builder.url(rebase(url));
            builder.method("GET", null);
            Request request = builder.build();
            OkHttpClient client = new OkHttpClient();
            Call call = client.newCall(request);
            call.enqueue(new ResponseCallback(callBack));

        }
        /**
         * The one setting: the system property api.base (e.g. http://127.0.0.1:8765), when set,
         * replaces the scheme and host of the URL; unset, the URL goes out as written.
         */
        static String rebase(String url) {
            String base = System.getProperty("api.base");
            // The pattern takes letters, then ://, then everything up to the first slash, so the
            // path and query survive. A URL with no scheme is left unchanged.
            return base == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", base);
        }

        public HttpClient(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * onSuccess runs only when the body parses as JSON. The status code is not checked. A
         * parse failure is printed and reported to onFailure with the response's status code.
         */
        static final class ResponseCallback implements Callback {

            final HttpCallback callBack;

            ResponseCallback(HttpCallback callBack) {
                this.callBack = callBack;
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                // string() reads the whole body into memory before any parsing.
                String result = body.string();
                Log.d("pppppp", Intrinsics.stringPlus("result>>", result));
                try {
                    // A JSON array or an empty body fails here; for example, a 200 reply of []
                    // ends in onFailure(200, ...).
                    JSONObject jsonObject = new JSONObject(result);
                    this.callBack.onSuccess(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.callBack.onFailure(response.code(), e);
                }
            }



            @Override
            public void onFailure(Call call, IOException e) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                // -100 marks a request that got no response at all, keeping it apart from real
                // HTTP status codes.
                this.callBack.onFailure(-100, e);
            }
        }
    }
}
