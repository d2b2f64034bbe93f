/*
 * Shows a list of currency exchange rates parsed from JSON. The JSON comes from an MMKV cache
 * under "hui:json", or from the bundled asset "hui.json" when the cache is empty. onCreate then
 * writes the JSON back to the cache, parses it with Gson into CurrExchangeBean and feeds its
 * exchange list to a RecyclerView adapter.
 */
package com.ralterix.bc.new_;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.ralterix.bc.adapter.CurrencyExchangeAdapter;
import com.ralterix.bc.bean.CurrExchangeBean;
import com.ralterix.bc.largeread.binding.ActivityCurrencyExchangeBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class CurrencyExchangeActivity extends AppCompatActivity {
    private ActivityCurrencyExchangeBinding binding;

    private static final void onBackClick(CurrencyExchangeActivity currencyExchangeActivity, View view) {
        currencyExchangeActivity.finish();
    }

    /**
     * Reads a whole asset into one string by joining its lines with no separator, so line breaks
     * are dropped. Any failure, such as a missing file, prints the stack trace and returns an
     * empty string.
     */
    private final String readAssetText(Context context, String fileName) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            inputStreamReader.close();
            bufferedReader.close();
            String result = sb.toString();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Valid only after onCreate sets the binding; throws otherwise.
     */
    public final ActivityCurrencyExchangeBinding getBinding() {
        ActivityCurrencyExchangeBinding activityCurrencyExchangeBinding = this.binding;
        Intrinsics.checkNotNull(activityCurrencyExchangeBinding);
        return activityCurrencyExchangeBinding;
    }

    // Cached rates from MMKV, or the bundled asset when nothing is cached
    public final String loadExchangeJson(Context context) {
        String cached = MMKV.defaultMMKV().decodeString("hui:json");
        // TextUtils.isEmpty treats a missing key (null) and a stored empty string alike, and both
        // fall back to the asset.
        return TextUtils.isEmpty(cached) ? readAssetText(context, "hui.json") : cached;
    }

    public final void saveExchangeJson(String json) {
        MMKV.defaultMMKV().encode("hui:json", json);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityCurrencyExchangeBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleText.setText("货币汇率");
        getBinding().titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CurrencyExchangeActivity.onBackClick(CurrencyExchangeActivity.this, view);
            }
        });
        String exchangeJson = loadExchangeJson(this);
        // Storing the loaded text means later launches read it from MMKV instead of the asset.
        saveExchangeJson(exchangeJson);
        Log.d("pppppp", Intrinsics.stringPlus("str>>", exchangeJson));
        // Gson maps the JSON onto CurrExchangeBean, and the bean's exchange list becomes the
        // adapter data.
        CurrencyExchangeAdapter currencyExchangeAdapter = new CurrencyExchangeAdapter(this, new Gson().fromJson(String.valueOf(exchangeJson), CurrExchangeBean.class).getExchange());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(currencyExchangeAdapter);
    }
}
