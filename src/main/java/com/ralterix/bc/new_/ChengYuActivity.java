/*
 * Idiom-chaining screen: the user types text, and a search asks a web API for idioms that begin
 * with the last character of the input, then lists them in a RecyclerView. The HTTP callback
 * parses the nested JSON reply and turns its data array into a list of strings with Gson. It then
 * posts either a new adapter or a not-found toast to the UI thread. Back closes the screen.
 */
package com.ralterix.bc.new_;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralterix.bc.adapter.ChengyuAdapter;
import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;
import com.ralterix.bc.largeread.binding.ActivityChengYuBinding;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChengYuActivity extends AppCompatActivity {
    /**
     * Set in onCreate; getBinding throws if the binding is read before that.
     */
    private ActivityChengYuBinding binding;

    private static final void onBackClick(ChengYuActivity chengYuActivity, View view) {
        chengYuActivity.finish();
    }

    private static final void onSearchClick(final ChengYuActivity chengYuActivity, View view) {
        Editable text = chengYuActivity.getBinding().inputEdit.getText();
        // TextUtils.isEmpty also covers a null Editable, so the last-character lookup below never
        // sees an empty input.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(chengYuActivity, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Look up idioms that start with the last character of the input
        HttpUtil.Companion.get(Intrinsics.stringPlus("http://apis.juhe.cn/idiomJie/query?key=YOUR_JUHE_API_KEY&wd=", String.valueOf(text.charAt(text.length() - 1))), new HttpCallback() {
            private void showNotFound(ChengYuActivity activity) {
                Toast.makeText(activity, "暂时查询不到此成语", Toast.LENGTH_SHORT).show();
            }

            private void showResult(ChengYuActivity activity, ArrayList idioms) {
                ChengyuAdapter chengyuAdapter = new ChengyuAdapter(activity, idioms);
                activity.getBinding().recyclerView.setAdapter(chengyuAdapter);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // Failures are only logged, and the list keeps whatever it showed before.
                Log.d("pppppp", Intrinsics.stringPlus("加载失败》", e));
            }

            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // The reply holds a JSON string under "result", which is parsed a second time to
                // reach its "data" field.
                String result = data == null ? null : data.getString("result");
                JSONObject resultObject = new JSONObject(result);
                // A null or absent "data" means no idioms matched, so a toast is shown and the
                // list is left as it was.
                if (resultObject.isNull("data")) {
                    chengYuActivity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            showNotFound(chengYuActivity);
                        }
                    });
                    return;
                }
                String dataJson = resultObject.getString("data");
                // The TypeToken subclass keeps the ArrayList<String> element type at runtime,
                // which a plain ArrayList.class would lose.
                Type listType = new ChengYuListTypeToken().getType();
                final ArrayList idioms = new Gson().fromJson(dataJson, listType);
                // Each search installs a new adapter, which replaces the previous results rather
                // than appending to them.
                chengYuActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        showResult(chengYuActivity, idioms);
                    }
                });
            }
        });
    }

    public final ActivityChengYuBinding getBinding() {
        ActivityChengYuBinding activityChengYuBinding = this.binding;
        Intrinsics.checkNotNull(activityChengYuBinding);
        return activityChengYuBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityChengYuBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleText.setText("成语接龙");
        getBinding().titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChengYuActivity.onBackClick(ChengYuActivity.this, view);
            }
        });
        // The layout manager is set once here, and the adapters set by later searches reuse it.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChengYuActivity.onSearchClick(ChengYuActivity.this, view);
            }
        });
    }
}
