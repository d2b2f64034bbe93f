/*
 * Shows a list of driving-test questions fetched from a web API. onCreate inflates the view
 * binding, wires the back button to finish the activity, sets the title and sends one HTTP GET.
 * The success callback parses the whole JSON reply into a DriverBean with Gson. It then gives that
 * bean's result to a DriverAdapter in a vertical RecyclerView, on the UI thread. The binding field
 * is set in onCreate before any getBinding call, and the callback reaches it only through the
 * activity.
 */
package com.ralterix.bc.new_;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralterix.bc.adapter.DriverAdapter;
import com.ralterix.bc.bean.DriverBean;
import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;
import com.ralterix.bc.largeread.binding.ActivityDriverQuestionBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DriverQuestionActivity extends AppCompatActivity {
    private ActivityDriverQuestionBinding binding;

  /**
   * Returns the binding, but fails with an exception instead of returning null if onCreate has not
   * yet set it.
   */
  public final ActivityDriverQuestionBinding getBinding() {
    ActivityDriverQuestionBinding activityDriverQuestionBinding = this.binding;
    Intrinsics.checkNotNull(activityDriverQuestionBinding);
    return activityDriverQuestionBinding;
  }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityDriverQuestionBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleInclude.backButton.setOnClickListener(view -> onBackClick(this, view));
        getBinding().titleInclude.titleText.setText("驾照题库");
        HttpUtil.Companion.get("https://v.juhe.cn/jztk/query?subject=1&model=c1&key=YOUR_JZTK_API_KEY&testType=rand", new HttpCallback() {
            @Override
            public void onFailure(int code, Throwable e) {
            }

            private final void showQuestions(DriverQuestionActivity driverQuestionActivity, DriverBean jsonResult) {
                Intrinsics.checkNotNullParameter(driverQuestionActivity, "this$0");
                DriverAdapter adapter = new DriverAdapter(driverQuestionActivity, jsonResult.getResult());
                driverQuestionActivity.getBinding().recycleView.setLayoutManager(new LinearLayoutManager(driverQuestionActivity));
                driverQuestionActivity.getBinding().recycleView.setAdapter(adapter);
            }

            @Override
            public void onSuccess(JSONObject data) {
                Log.d("ppppppp", Intrinsics.stringPlus("解析前数据》》", data));
                Gson gson = new Gson();
                // The JSONObject is turned back into its JSON text so that Gson can map it onto
                // DriverBean.
                final DriverBean jsonResult = gson.fromJson(String.valueOf(data), DriverBean.class);
                Log.d("ppppppp", Intrinsics.stringPlus("解析前数据后》》", jsonResult));
                DriverQuestionActivity driverQuestionActivity = DriverQuestionActivity.this;
                // Views may only be changed on the UI thread, so the adapter and layout manager
                // are set through runOnUiThread, whichever thread delivers this callback.
                driverQuestionActivity.runOnUiThread(() -> showQuestions(driverQuestionActivity, jsonResult));
            }
        });
    }

    private static final void onBackClick(DriverQuestionActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
