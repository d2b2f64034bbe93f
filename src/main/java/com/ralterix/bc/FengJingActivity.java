/*
 * Searches scenic spots by the typed name: onSearchClick checks the field, sends the URL-encoded
 * word to the scenic query service through HttpUtil, and the callback uses the first entry of
 * result.list. A match or no match both go back to the UI thread with runOnUiThread before any
 * view or toast is touched; a failed request is only logged. The buttons are wired in onCreate
 * after the binding is set, so the handlers can rely on getBinding.
 */
package com.ralterix.bc;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.bean.FengJingBean;
import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;
import com.ralterix.bc.largeread.binding.FengJingBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scenic spot search: the first match for the typed place name fills name, content, province and
 * city.
 */
public final class FengJingActivity extends AppCompatActivity {
    private FengJingBinding binding;

    public final FengJingBinding getBinding() {
        FengJingBinding fengJingBinding = this.binding;
        Intrinsics.checkNotNull(fengJingBinding);
        return fengJingBinding;
    }

    private static final void onBackClick(FengJingActivity activity, View view) {
        activity.finish();
    }

    /**
     * Reached from the callback only through runOnUiThread, so the toast is shown on the UI
     * thread.
     */
    private static final void showNotFound(FengJingActivity activity) {
        Toast.makeText(activity, "暂时查询不到此景点", Toast.LENGTH_SHORT).show();
    }

    private static final void showSpot(FengJingActivity activity, FengJingBean bean) {
        activity.getBinding().nameText.setText(bean.getName());
        activity.getBinding().contentText.setText(bean.getContent());
        activity.getBinding().provinceText.setText(bean.getProvince());
        activity.getBinding().cityText.setText(bean.getCity());
    }

    private static final void onSearchClick(final FengJingActivity activity, View view) {
        String word = activity.getBinding().editText.getText().toString();
        // A blank field stops here before any request is made; spaces alone are not empty for
        // isEmpty and are sent as they are.
        if (TextUtils.isEmpty(word)) {
            Toast.makeText(activity, "请输入景点名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.encode escapes the word so Chinese characters and spaces survive in the query
        // string; a space, for example, becomes %20.
        HttpUtil.Companion.get("http://apis.juhe.cn/fapig/scenic/query?key=YOUR_SCENIC_API_KEY&word=" + Uri.encode(word), new HttpCallback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // No "result" or an empty "list" means no match.
                JSONObject result = json == null ? null : json.optJSONObject("result");
                JSONArray list = result == null ? null : result.optJSONArray("list");
                if (list == null || list.length() == 0) {
                    activity.runOnUiThread(() -> showNotFound(activity));
                    return;
                }
                // Only the first match is shown; getString throws JSONException when any of the
                // four keys is missing, and onSuccess passes that on to its caller.
                JSONObject first = list.getJSONObject(0);
                final FengJingBean bean = new FengJingBean(first.getString("name"), first.getString("content"),
                        first.getString("province"), first.getString("city"));
                activity.runOnUiThread(() -> showSpot(activity, bean));
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                Log.d("pppppp", Intrinsics.stringPlus("加载失败》", throwable));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = FengJingBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleText.setText("风景名胜");
        getBinding().titleBar.backButton.setOnClickListener(view -> onBackClick(this, view));
        getBinding().searchButton.setOnClickListener(view -> onSearchClick(this, view));
    }
}
