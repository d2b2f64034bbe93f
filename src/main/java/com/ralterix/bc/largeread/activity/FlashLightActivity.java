/*
 * Blinks the camera flash on and off through LightUtils, each phase lasting interval milliseconds,
 * which the user picks on a seek bar from 100 to 1000 in steps of 100. A Handler alternates two
 * messages: 1 turns the flash on and queues 2, and 2 turns it off and queues 1. Dragging the bar
 * updates interval, and releasing it restarts the cycle. onStop halts the cycle and turns the
 * flash off, and onRestart resumes it.
 */
package com.ralterix.bc.largeread.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.utils.LightUtils;

/**
 * 闪光灯页面
 */
public class FlashLightActivity extends BaseActivity {
    private LinearLayout closeLayout;
    private RangeSeekBar intervalBar;
    private int interval;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    LightUtils.turnOnFlash();
                    handler.sendEmptyMessageDelayed(2, interval);
                    break;
                case 2:
                    LightUtils.turnOffFlash();
                    handler.sendEmptyMessageDelayed(1, interval);
                    break;
            }
        }
    };

    private void initViews() {
        closeLayout = findViewById(ViewIds.layout_close);
        intervalBar = findViewById(ViewIds.flash_progress);
        closeLayout.setOnClickListener(v -> finish());
        intervalBar.setRange(100f, 1000f, 100f);
        intervalBar.setProgress(500f);
        intervalBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                Log.d("FlashLightActivity", "leftValue = " + leftValue + ", rightValue =  " + rightValue + ", isFromUser = " + isFromUser);
                // The value is a float cast to int; with the bar's steps of 100, a value of 300.0
                // gives a 300 ms phase.
                interval = (int) leftValue;
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                Log.d("FlashLightActivity", "view.getProgressRadius() = " + view.getProgressRadius());
                // Both messages are removed before one is queued, so only one cycle runs;
                // otherwise the old and new cycles would blink interleaved.
                handler.removeMessages(1);
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(1, interval);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_flash_light);
        // Matches the bar's starting progress of 500, so the first cycle and the bar agree.
        interval = 500;
        initViews();
        handler.sendEmptyMessageDelayed(1, interval);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back on the page: the cycle that onStop ended starts again at the current interval.
        handler.sendEmptyMessageDelayed(1, interval);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeMessages(1);
        handler.removeMessages(2);
        // Turned off because the stop can come during an on phase, and with its messages removed
        // nothing else would switch the flash off.
        LightUtils.turnOffFlash();
    }
}
