/*
 * Displays calendar details for the current day. onCreate inflates the view binding, wires the
 * back button to finish, puts today's date in the title, and then sends a GET request for the
 * day's data. On success the callback walks result.data out of the response and maps it with Gson
 * into a WanNianLi bean. It applies the bean to the views inside runOnUiThread, so view writes
 * happen on the main thread whichever thread delivers the callback.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.ralterix.bc.bean.WanNianLi;
import com.ralterix.bc.largeread.binding.WannianliBinding;
import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;
import com.ralterix.bc.utils.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class WanNianLiActivity extends androidx.appcompat.app.AppCompatActivity {

    private WannianliBinding binding;
    /**
     * Intrinsics.checkNotNull throws a NullPointerException while binding is still null, so
     * callers must wait until onCreate has assigned it.
     */
    public final WannianliBinding getBinding() {
        WannianliBinding wannianliBinding = this.binding;
        Intrinsics.checkNotNull(wannianliBinding);
        return wannianliBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WannianliBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().includeTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WanNianLiActivity.closeOnClick(WanNianLiActivity.this, view);
            }
        });
        // SimpleDateFormat.format accepts the epoch-millisecond Long as a Number and renders it in
        // the device's default time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        getBinding().includeTitle.titleText.setText(today);
        Log.d("pppppp", Intrinsics.stringPlus("当前时间》》", new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())));
        // The request date comes from DateUtils.Companion.getToday rather than from the title's
        // formatted string, and the key parameter is appended after it.
        String url = "http://v.juhe.cn/calendar/day?date=" + DateUtils.Companion.getToday() + "&key=YOUR_API_KEY";

        HttpUtil.Companion.get(url, new HttpCallback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                Log.d("xxxxxxx", Intrinsics.stringPlus("json>>", json));
                // A null response yields a null resultObj and a null jsonObject. A missing result
                // or data key makes getJSONObject throw a JSONException out of onSuccess.
                JSONObject resultObj = json == null ? null : json.getJSONObject("result");
                final JSONObject jsonObject = resultObj == null ? null : resultObj.getJSONObject("data");

                final WanNianLi wanNianLi = new Gson().fromJson(String.valueOf(jsonObject), WanNianLi.class);
                WanNianLiActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // TextUtils.isEmpty treats both null and an empty string as empty, so
                        // holidayTv is hidden in either case.
                        if (!TextUtils.isEmpty(wanNianLi.getHoliday())) {
                            getBinding().holidayTv.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().holidayTv.setVisibility(View.GONE);
                        }

                        getBinding().avoidTv.setText(wanNianLi.getAvoid());
                        getBinding().animalsYearTv.setText(Intrinsics.stringPlus("属相：", wanNianLi.getAnimalsYear()));

                        // The description shows only when the day has one.
                        if (!TextUtils.isEmpty(wanNianLi.getDesc())) {
                            getBinding().descTv.setText(Intrinsics.stringPlus("假日描述：", wanNianLi.getDesc()));
                            getBinding().descTv.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().descTv.setVisibility(View.GONE);
                        }
                        getBinding().weekdayTv.setText(Intrinsics.stringPlus("星期：", wanNianLi.getWeekday()));
                        getBinding().suitTv.setText(wanNianLi.getSuit());
                        // The lunar year and the lunar date follow the label, joined by a single
                        // space.
                        getBinding().lunarYearTv.setText("纪年：" + wanNianLi.getLunarYear() + " " + wanNianLi.getLunar());
                    }
                });

            }

            @Override
            public void onFailure(int code, Throwable throwable) {

            }
        });

    }

    /**
     * Static target of the back-button listener; the parameter check guards the captured outer
     * activity before finishing it.
     */
    private static final void closeOnClick(WanNianLiActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

}
