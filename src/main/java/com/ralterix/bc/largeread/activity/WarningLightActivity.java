/*
 * Flashes a warning light by showing the top and bottom colour blocks in turn. onCreate queues
 * message 1 after 200 ms. handleMessage shows one block, hides the other and queues the opposite
 * message, so messages 1 and 2 alternate every 200 ms. onDestroy clears the queue to end the
 * cycle. Tapping the close area finishes the activity.
 */
package com.ralterix.bc.largeread.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * 警告灯
 */
public class WarningLightActivity extends BaseActivity {
    /**
     * 顶部色块
     */
    private View topMask;
    /**
     * 底部色块
     */
    private View bottomMask;
    /**
     * 点击关闭
     */
    private LinearLayout layoutClose;
    /**
     * 交替切换上下色块
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 shows the top block and message 2 shows the bottom block. Any other value
            // does nothing and queues nothing, so it would stop the alternation.
            switch (msg.what) {
                case 1:
                    topMask.setVisibility(View.VISIBLE);
                    bottomMask.setVisibility(View.GONE);
                    // Each message schedules the other, so only one message is pending at a time,
                    // and the flashing keeps its 200 ms rhythm.
                    handler.sendEmptyMessageDelayed(2, 200);
                    break;
                case 2:
                    topMask.setVisibility(View.GONE);
                    bottomMask.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 200);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_warning_light);
        initViews();
        // Queued after initViews so both blocks are already bound when the first message arrives;
        // it is also delayed, not sent at once.
        handler.sendEmptyMessageDelayed(1, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the cycle: the queued message would otherwise go on rescheduling itself.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 初始化
     */
    private void initViews() {
        topMask = findViewById(ViewIds.caution_top_mask);
        bottomMask = findViewById(ViewIds.caution_bottom_mask);
        layoutClose = findViewById(ViewIds.layout_close);
        // finish leads to onDestroy, which removes the pending message.
        layoutClose.setOnClickListener(v -> finish());
    }
}
