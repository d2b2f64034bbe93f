/*
 * Alternates the page between a blue and a red look, changing the background color and the lamp
 * image every 200 ms until the page is left. A Handler drives the cycle by sending itself
 * messages: each message applies one color and queues the other, so exactly one message is pending
 * at a time. onCreate builds the views and queues the first message, onDestroy clears the queue,
 * and the close area finishes the page.
 */
package com.ralterix.bc.largeread.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.ColorIds;
import com.ralterix.bc.largeread.DrawableIds;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * 警灯页面
 */
public class AlarmLightActivity extends BaseActivity {
    private LinearLayout closeLayout;
    private ConstraintLayout alarmLayout;
    private ImageView alarmImage;

    /**
     * Message 1 shows blue and queues 2, and message 2 shows red and queues 1, so one full blue
     * and red cycle takes 400 ms.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1:
                    alarmLayout.setBackgroundColor(getResources().getColor(ColorIds.blue));
                    alarmImage.setImageResource(DrawableIds.img_multifunction_police_lights_blue);
                    handler.sendEmptyMessageDelayed(2,200);
                    break;
                case 2:
                    alarmLayout.setBackgroundColor(getResources().getColor(ColorIds.red));
                    alarmImage.setImageResource(DrawableIds.img_multifunction_police_lights_red);
                    handler.sendEmptyMessageDelayed(1,200);
                    break;
            }
        }
    };

    private void initViews(){
        alarmLayout = findViewById(ViewIds.layout_alarm);
        alarmImage = findViewById(ViewIds.img_alarm);
        closeLayout = findViewById(ViewIds.layout_close);
        closeLayout.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_alarm_light);
        initViews();
        // Starts the cycle with red after 200 ms; initViews must run first because the handler
        // writes to the views it looks up.
        handler.sendEmptyMessageDelayed(2,200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the cycle: the queued message would otherwise go on rescheduling itself.
        handler.removeCallbacksAndMessages(null);
    }
}
