/*
 * Shows the twelve signs in a three-column grid: onCreate inflates the binding, sets the title and
 * back button, then hands the sign names to ZodiacAdapter. The binding is set once in onCreate, so
 * getBinding only works from then on and throws from checkNotNull before that.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralterix.bc.adapter.ZodiacAdapter;
import com.ralterix.bc.largeread.binding.FragmentXingBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the twelve zodiac signs; a tap opens the details of that sign.
 */
public final class ChineseZodiacActivity extends AppCompatActivity {
    /**
     * Null until onCreate inflates the layout.
     */
    private FragmentXingBinding binding;

    public final FragmentXingBinding getBinding() {
        FragmentXingBinding fragmentXingBinding = this.binding;
        Intrinsics.checkNotNull(fragmentXingBinding);
        return fragmentXingBinding;
    }

    private static final void onBackClick(ChineseZodiacActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, because setContentView on the next line
        // attaches the root itself.
        this.binding = FragmentXingBinding.inflate(getLayoutInflater(), null, false);
        setContentView(getBinding().getRoot());
        getBinding().titleInclude.titleText.setText("十二生肖");
        getBinding().titleInclude.backImage.setOnClickListener(view -> onBackClick(this, view));
        // Same order as ZodiacAdapter's icons, which it matches by position.
        ArrayList<String> signs = new ArrayList<>(Arrays.asList(
                "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"));
        // Three columns, so the twelve signs fill four rows of three.
        getBinding().recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recycleView.setAdapter(new ZodiacAdapter(this, signs));
    }
}
