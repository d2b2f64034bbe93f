/*
 * Turns the screen into a lamp controlled by taps. The lampOn flag is shared by two listeners.
 * Tapping the text shows the lamp image and the close area, hides the text and sets lampOn.
 * Tapping the image then takes the branch that lampOn selects, changing the visible views and the
 * root background.
 */
package com.ralterix.bc.largeread.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.ColorIds;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * 屏幕灯
 */
public class ScreenLightActivity extends BaseActivity {
    /**
     * 关闭布局
     */
    private LinearLayout closeLayout;
    /**
     * 点亮文字
     */
    private TextView lampText;
    /**
     * 灯
     */
    private ImageView lampImage;
    /**
     * 开灯布局
     */
    private ConstraintLayout rootLayout;
    /**
     * 是否开灯
     */
    private boolean lampOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_screen_light);
        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        rootLayout = findViewById(ViewIds.screen_lamp_layout);
        lampText = findViewById(ViewIds.screen_lamp_tv);
        lampImage = findViewById(ViewIds.screen_lamp_img);
        closeLayout = findViewById(ViewIds.layout_close);
        //点击关闭
        closeLayout.setOnClickListener(v -> finish());
        //点击点灯
        lampText.setOnClickListener(v -> {
            lampImage.setVisibility(View.VISIBLE);
            closeLayout.setVisibility(View.VISIBLE);
            lampText.setVisibility(View.GONE);
            lampOn = true;
        });
        //点击关灯
        lampImage.setOnClickListener(v -> {
            // Trace: after a text tap lampOn is true, so the first image tap keeps the image
            // shown, paints the root black and clears lampOn. The next image tap takes the else
            // branch. It hides the image and the close area, shows the text again and paints the
            // root white. lampOn stays false until the text is tapped again.
            if (lampOn) {
                lampImage.setVisibility(View.VISIBLE);
                closeLayout.setVisibility(View.VISIBLE);
                lampText.setVisibility(View.GONE);
                rootLayout.setBackgroundColor(getResources().getColor(ColorIds.color_000000));
                lampOn = false;
            } else {
                lampImage.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                lampText.setVisibility(View.VISIBLE);
                rootLayout.setBackgroundColor(getResources().getColor(ColorIds.white));
            }
        });
    }
}
