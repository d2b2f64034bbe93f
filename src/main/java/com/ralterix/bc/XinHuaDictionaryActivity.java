/*
 * Looks up a word typed into editText and shows its dictionary fields. onCreate inflates the
 * binding, sets the fixed title, wires the back button to finish, and wires the search button to
 * queryWord. queryWord sends a GET request. On success the callback pulls out the result object
 * and, inside runOnUiThread, maps it with Gson into an XinHua bean whose fields fill labelled text
 * views.
 */
package com.ralterix.bc;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.ralterix.bc.bean.XinHua;
import com.ralterix.bc.largeread.binding.XinhuaDictionaryBinding;
import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class XinHuaDictionaryActivity extends androidx.appcompat.app.AppCompatActivity {

    private XinhuaDictionaryBinding binding;
    /**
     * Throws through Intrinsics.checkNotNull if called before onCreate assigns binding.
     */
    public final XinhuaDictionaryBinding getBinding() {
        XinhuaDictionaryBinding xinhuaDictionaryBinding = this.binding;
        Intrinsics.checkNotNull(xinhuaDictionaryBinding);
        return xinhuaDictionaryBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = XinhuaDictionaryBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().includeTitle.titleText.setText("新华字典");
        getBinding().includeTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                XinHuaDictionaryActivity.closeOnClick(XinHuaDictionaryActivity.this, view);
            }
        });


        getBinding().searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                XinHuaDictionaryActivity.queryWord(XinHuaDictionaryActivity.this, view);
            }
        });
    }
    /**
     * Builds the query from the edit text, URL-encoded, so characters like & or spaces stay part
     * of the word.
     */
    private static final void queryWord(XinHuaDictionaryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is read at click time, so each press queries whatever editText holds at that
        // moment; an empty box sends an empty word parameter.
        String url = "http://v.juhe.cn/xhzd/query?key=YOUR_API_KEY&word=" + Uri.encode(activity.getBinding().editText.getText().toString());

        HttpUtil.Companion.get(url, new HttpCallback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                Log.d("xxxxxxx", Intrinsics.stringPlus("json>>", json));
                // A null response gives a null jsonObject, and a missing result key makes
                // getJSONObject throw a JSONException out of onSuccess.
                final JSONObject jsonObject = json == null ? null : json.getJSONObject("result");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs on the UI thread here, just before the fields are written.
                        final XinHua xinHua = new Gson().fromJson(String.valueOf(jsonObject), XinHua.class);
                        // Intrinsics.stringPlus concatenates the label and the value, and renders
                        // a null value as the text null.
                        activity.getBinding().ziTv.setText(Intrinsics.stringPlus("字：", xinHua.getZi()));
                        activity.getBinding().pyTv.setText(Intrinsics.stringPlus("拼音：", xinHua.getPy()));
                        activity.getBinding().wubiTv.setText(Intrinsics.stringPlus("五笔：", xinHua.getWubi()));
                        activity.getBinding().pinyinTv.setText(Intrinsics.stringPlus("读音：", xinHua.getPinyin()));
                        activity.getBinding().bushouTv.setText(Intrinsics.stringPlus("部首：", xinHua.getBushou()));
                        activity.getBinding().bihuaTv.setText(Intrinsics.stringPlus("笔画：", xinHua.getBihua()));
                        activity.getBinding().jijieContentTv.setText(Intrinsics.stringPlus("简解：", xinHua.getJijie()));
                        activity.getBinding().xiangjieTv.setText(Intrinsics.stringPlus("详解：", xinHua.getXiangjie()));
                    }
                });

            }

            @Override
            public void onFailure(int code, Throwable throwable) {

            }
        });

    }

    /**
     * Back-button target; it checks that the captured activity is non-null and then finishes it.
     */
    private static final void closeOnClick(XinHuaDictionaryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

}
