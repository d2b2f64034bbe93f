/*
 * Lists matches fetched from a web API. onCreate inflates and stores the binding, then calls
 * loadMatches, which wires the back image and sends a GET request. On success, the nested
 * result.matchs array is parsed with Gson into an ArrayList of NBAInfoBean through
 * NbaMatchListType. showMatches then runs on the UI thread and hands that list to an
 * NbaParentAdapter in a vertical RecyclerView. Every access to the binding is null-checked, so a
 * missing binding only skips the view step.
 */
package com.ralterix.bc.new_;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralterix.bc.adapter.NbaParentAdapter;
import com.ralterix.bc.http.HttpCallback;
import com.ralterix.bc.http.HttpUtil;
import com.ralterix.bc.largeread.binding.NbaInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class NBAInfoActivity extends AppCompatActivity {
    private NbaInfoBinding binding;

    /**
     * Lets the anonymous callback read the private binding; it may return null.
     */
    public static final NbaInfoBinding getBinding(NBAInfoActivity activity) {
        return activity.binding;
    }

    private final void loadMatches() {
        NbaInfoBinding nbaInfoBinding = this.binding;
        if (nbaInfoBinding != null) {
            nbaInfoBinding.imageView.setOnClickListener(view -> onBackClick(this, view));
        }
        HttpUtil.Companion.get("https://apis.juhe.cn/fapig/nba/query?key=YOUR_NBA_API_KEY", new HttpCallback() {
            @Override
            public void onFailure(int code, Throwable e) {
            }

            private final void showMatches(NBAInfoActivity activity, ArrayList dataList) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(dataList, "fromJson");
                NbaParentAdapter adapter = new NbaParentAdapter(activity, dataList);
                NbaInfoBinding binding = NBAInfoActivity.getBinding(activity);
                RecyclerView recyclerView = null;
                // The layout manager and the adapter are each set only when the binding and its
                // RecyclerView exist. The layout manager goes first, because a RecyclerView lays
                // out no rows without one.
                RecyclerView layoutTarget = binding == null ? null : binding.recyclerView;
                if (layoutTarget != null) {
                    layoutTarget.setLayoutManager(new LinearLayoutManager(activity));
                }
                NbaInfoBinding adapterBinding = NBAInfoActivity.getBinding(activity);
                if (adapterBinding != null) {
                    recyclerView = adapterBinding.recyclerView;
                }
                if (recyclerView == null) {
                    return;
                }
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                String result = data == null ? null : data.getString("result");
                // result arrives as the JSON text of an object, so it is parsed again to pull out
                // the text of the matchs array.
                String matches = new JSONObject(result).getString("matchs");
                // The TypeToken subclass keeps the generic element type, so Gson builds
                // NBAInfoBean items rather than plain maps.
                Type type = new NbaMatchListType().getType();
                Gson gson = new Gson();
                final ArrayList dataList = gson.fromJson(matches, type);
                NBAInfoActivity activity = NBAInfoActivity.this;
                activity.runOnUiThread(() -> showMatches(activity, dataList));
            }
        });
    }

    private static final void onBackClick(NBAInfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NbaInfoBinding nbaInfoBinding = NbaInfoBinding.inflate(getLayoutInflater());
        this.binding = nbaInfoBinding;
        setContentView(nbaInfoBinding == null ? null : nbaInfoBinding.getRoot());
        // Runs after the binding is stored, because loadMatches reads the binding to wire the back
        // image.
        loadMatches();
    }
}
