/*
 * Menu page for the light tools: the SOS tile toggles SOS flashing through LightUtils in place,
 * and each other tile opens its own light page. sosOn records whether this page has SOS running.
 * Each click flips it and swaps the tile's background, icon and text color to match, and onDestroy
 * reads it to end a running SOS.
 */
package com.ralterix.bc.largeread.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralterix.bc.largeread.ColorIds;
import com.ralterix.bc.largeread.DrawableIds;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.utils.LightUtils;

/**
 * 功能页面，集合各种可操作的功能
 * Function page, set of various manipulable functions
 */
public class MultiFunctionActivity extends BaseActivity {
    private LinearLayout sosLayout;
    private LinearLayout flashLampLayout;
    private LinearLayout alarmLampLayout;
    private LinearLayout screenLampLayout;
    private LinearLayout illuminationLayout;
    private LinearLayout cautionLampLayout;
    private ImageView sosImage;
    private TextView sosText;

    /**
     * True from the click that calls startSos until the click that calls stopSos; it starts false
     * because nothing runs when the page opens.
     */
    private boolean sosOn = false;

    private void initViews() {
        sosLayout = findViewById(ViewIds.sos_layout);
        sosImage = findViewById(ViewIds.sos_img);
        sosText = findViewById(ViewIds.sos_tv);
        flashLampLayout = findViewById(ViewIds.flash_lamp_layout);
        alarmLampLayout = findViewById(ViewIds.alarm_lamp_layout);
        screenLampLayout = findViewById(ViewIds.screen_lamp_layout);
        illuminationLayout = findViewById(ViewIds.illumination_layout);
        cautionLampLayout = findViewById(ViewIds.caution_lamp_layout);

        sosLayout.setOnClickListener(v -> {
            // The first click starts SOS with the dark tile look, and the next restores the light
            // look and stops it, alternating from then on.
            if (!sosOn) {
                // A dark background, the SOS-on icon and light text mark the running state; the
                // else branch restores the default look.
                sosLayout.setBackgroundResource(DrawableIds.bg_black_10dp);
                sosImage.setImageResource(DrawableIds.ic_multifunction_sos_on);
                sosText.setTextColor(getResources().getColor(ColorIds.color_f3f3f3));
                LightUtils.startSos(5); //开启SOS闪烁(SOS flashing on)
                sosOn = true;
            } else {
                sosLayout.setBackgroundResource(DrawableIds.bg_white_10dp);
                sosImage.setImageResource(DrawableIds.ic_multifunction_sos_default);
                sosText.setTextColor(getResources().getColor(ColorIds.color_333333));
                // Stopping here and leaving the page (onDestroy) turn SOS off within this page.
                LightUtils.stopSos(); //关闭SOS
                sosOn = false;
            }
        });

        // Opens the flash page, whose own onStop turns the flash off when it is left.
        flashLampLayout.setOnClickListener(v -> {
            startActivity(new Intent(MultiFunctionActivity.this,FlashLightActivity.class));
        });

        // Opens the page that alternates blue and red every 200 ms.
        alarmLampLayout.setOnClickListener(v -> {
            startActivity(new Intent(MultiFunctionActivity.this,AlarmLightActivity.class));
        });

        screenLampLayout.setOnClickListener(v -> {
            startActivity(new Intent(MultiFunctionActivity.this,ScreenLightActivity.class));
        });

        illuminationLayout.setOnClickListener(v -> {
            startActivity(new Intent(MultiFunctionActivity.this,MultiLightActivity.class));
        });

        cautionLampLayout.setOnClickListener(v -> {
            startActivity(new Intent(MultiFunctionActivity.this,WarningLightActivity.class));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fragment_classify);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the page ends a running SOS, as a second click would.
        if (sosOn) {
            LightUtils.stopSos();
        }
    }
}
