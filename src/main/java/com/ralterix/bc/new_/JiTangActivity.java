/*
 * Shows a date card and one short text fetched from a web API. onCreate fills in the weekday from
 * TimeUtils, and the month, year and day from a Calendar snapshot. It then sends a GET request.
 * The success callback digs the text out of a nested JSON object and posts it to the detail view
 * on the UI thread. getBinding is valid only after onCreate has set the binding.
 */
package com.ralterix.bc.new_;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;
import com.ralterix.bc.largeread.binding.JitangBinding;
import com.ralterix.bc.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class JiTangActivity extends AppCompatActivity {
    private JitangBinding binding;

  public final JitangBinding getBinding() {
    JitangBinding jitangBinding = this.binding;
    Intrinsics.checkNotNull(jitangBinding);
    return jitangBinding;
  }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = JitangBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleText.setText("每日一句");
        getBinding().titleBar.backButton.setOnClickListener(view -> onBackClick(this, view));
        // monthText receives the weekday name for the current time, for example 星期一 on a Monday.
        getBinding().monthText.setText(TimeUtils.getChineseWeekday(System.currentTimeMillis()));
        // One Calendar instance supplies the month, year and day, so all three come from the same
        // moment.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        // Calendar.MONTH counts from 0. The int addition happens before the string
        // join, so January's 0 becomes "1月".
        getBinding().weekdayText.setText(calendar.get(Calendar.MONTH) + 1 + "月");
        // These read the YEAR and DAY_OF_MONTH fields.
        getBinding().oldText.setText(calendar.get(Calendar.YEAR) + "年");
        getBinding().dayText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        HttpUtil.Companion.get("https://apis.juhe.cn/fapig/soup/query?key=YOUR_SOUP_API_KEY", new HttpCallback() {
            @Override
            public void onFailure(int code, Throwable e) {
            }

            private final void showSoup(JiTangActivity jiTangActivity, String res) {
                Intrinsics.checkNotNullParameter(jiTangActivity, "this$0");
                jiTangActivity.getBinding().detailText.setText(res);
            }

            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // The result field holds an object; getString returns its JSON text, which is
                // parsed again to read the text field.
                String result = data == null ? null : data.getString("result");
                String res = new JSONObject(result).getString("text");
                JiTangActivity jiTangActivity = JiTangActivity.this;
                // The text view may only be set on the UI thread, so the update is posted there
                // through runOnUiThread.
                jiTangActivity.runOnUiThread(() -> showSoup(jiTangActivity, res));
            }
        });
    }

    private static final void onBackClick(JiTangActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
