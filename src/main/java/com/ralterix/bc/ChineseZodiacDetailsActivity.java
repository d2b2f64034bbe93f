/*
 * Reads the sign from the starting intent, asks the zodiac query service about it through
 * HttpUtil, and fills the page from the reply. onSuccess parses the reply into a ZodiacBean and
 * posts showZodiac with runOnUiThread, so the views are set on the UI thread whatever thread the
 * callback runs on. A failed request is only logged and leaves the page empty. The binding is set
 * in onCreate before the request starts, so the callback's getBinding finds it.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralterix.bc.adapter.ZodiacAgeAdapter;
import com.ralterix.bc.bean.ZodiacBean;
import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;
import com.ralterix.bc.largeread.binding.ChineseZodiacDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one zodiac sign, fetched from the zodiac service; the sign comes in the "KEY" extra.
 */
public final class ChineseZodiacDetailsActivity extends AppCompatActivity {
    private ChineseZodiacDetailsBinding binding;

    public final ChineseZodiacDetailsBinding getBinding() {
        ChineseZodiacDetailsBinding detailsBinding = this.binding;
        Intrinsics.checkNotNull(detailsBinding);
        return detailsBinding;
    }

    private static final void onBackClick(ChineseZodiacDetailsActivity activity, View view) {
        activity.finish();
    }

    /**
     * Runs on the UI thread with the parsed reply.
     */
    private static final void showZodiac(ChineseZodiacDetailsActivity activity, ZodiacBean bean) {
        // Each line joins a fixed label with one field of the bean; a null field shows as the text
        // null, as Java string concatenation does.
        ChineseZodiacDetailsBinding b = activity.getBinding();
        b.nameText.setText("生肖：" + bean.getName());
        b.yearText.setText("年份：" + bean.getYears());
        b.fwText.setText("吉祥方位：" + bean.getFw());
        b.scText.setText("幸运颜色：" + bean.getSc());
        b.szText.setText("幸运数字：" + bean.getSz());
        b.xyhText.setText("幸运花：" + bean.getXyh());
        b.ysText.setText("运势：" + bean.getYs());
        b.syText.setText("事业：" + bean.getSy());
        b.aqText.setText("爱情：" + bean.getAq());
        b.xgText.setText("性格：" + bean.getXg());
        b.ydText.setText("优点：" + bean.getYd());
        b.qdText.setText("缺点：" + bean.getQd());
        b.bxText.setText("表现：" + bean.getBx());
        // The age list gets a fresh adapter for each reply; its layout manager was already set in
        // onCreate.
        b.recycleView.setAdapter(new ZodiacAgeAdapter(activity, bean.getCurrentAge()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ChineseZodiacDetailsBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // The same text is used as the page title and as the keyword appended to the query
        // address.
        String sign = getIntent().getStringExtra("KEY");
        getBinding().titleInclude.titleText.setText(sign);
        getBinding().titleInclude.backButton.setOnClickListener(view -> onBackClick(this, view));
        // Set before the request so the list can show as soon as showZodiac attaches its adapter.
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a final local so the anonymous callback and its lambdas can refer to the
        // activity.
        final ChineseZodiacDetailsActivity activity = this;
        HttpUtil.Companion.get("http://apis.juhe.cn/fapig/zodiac/query?key=YOUR_ZODIAC_API_KEY&keyword=" + sign, new HttpCallback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // Gson fills the Kotlin data class from the "result" object.
                JSONObject result = json == null ? null : json.getJSONObject("result");
                // String.valueOf turns the JSONObject back into JSON text, which Gson then reads
                // into a ZodiacBean.
                final ZodiacBean bean = new Gson().fromJson(String.valueOf(result), ZodiacBean.class);
                activity.runOnUiThread(() -> showZodiac(activity, bean));
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // stringPlus joins the label with the throwable's string form, so the log line
                // names the error.
                Log.d("pppppp", Intrinsics.stringPlus("加载失败》", throwable));
            }
        });
    }
}
