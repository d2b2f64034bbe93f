package com.ralterix.bc.http;

import android.util.Log;

import g.t.d.i_2;

import h.a0;
import h.c0;
import h.e0;
import h.f0;
import h.f_2;
import h.g_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpUtil {


    /**
     * Shared entry point. The public constructor ignores its argument and just calls the private
     * one.
     */
    public  static final  HttpClient Companion = new HttpClient(null);

    public static final  class HttpClient {

        private HttpClient () {
            super();
        }

        /**
         * Sends an asynchronous GET and reports to callBack from the client's callback. A new
         * client is built for every call.
         */
        public final void get(String url, HttpCallback callBack) {
            i_2.d(url, "url");
            i_2.d(callBack, "callBack");
            c0.a builder = new c0.a();
            builder.a("Content-Type", "application/x-www-form-urlencoded");
            builder.h(url);
            builder.f("GET", null);
            c0 request = builder.b();
            a0 client = new a0();
            f_2 call = client.u(request);
            call.t(new ResponseCallback(callBack));

        }
        public HttpClient(g.t.d.g_2 constructorMarker) {
            this();
        }

        /**
         * onSuccess runs only when the body parses as JSON. The status code is not checked. A
         * parse failure is only printed, so callBack hears nothing.
         */
        static final class ResponseCallback implements g_2 {

            final HttpCallback callBack;

            ResponseCallback(HttpCallback callBack) {
                this.callBack = callBack;
            }
            @Override
            public void a(f_2 call, e0 response) throws IOException {
                i_2.d(call, "call");
                i_2.d(response, "response");
                f0 body = response.b();
                i_2.b(body);
                String result = body.u();
                Log.d("pppppp", i_2.i("result>>", result));
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    this.callBack.onSuccess(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



            @Override
            public void b(f_2 call, IOException e) {
                i_2.d(call, "call");
                i_2.d(e, "e");
                // Network failures always report code -100 together with the exception.
                this.callBack.onFailure(-100, e);
            }
        }
    }
}
