/*
 * Shows a full-screen colour light whose colour the user picks from seven colour dots. onCreate
 * sets the layout and calls initViews, which binds the views and gives each dot a click listener.
 * Each listener first calls selectColor to move the white highlight onto its dot, then paints
 * multiLayout with that dot's colour resource. selectedDot is the one piece of state the listeners
 * share. It is set to the red dot before any listener can run, so selectColor always has a
 * previous dot to reset. Tapping the close area finishes the activity.
 */
package com.ralterix.bc.largeread.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.ColorIds;
import com.ralterix.bc.largeread.DrawableIds;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * 多彩灯
 */
public class MultiLightActivity extends BaseActivity {
    /**
     * 点击关闭
     */
    private LinearLayout layoutClose;
    /**
     * 颜色布局
     */
    private ConstraintLayout multiLayout;
    /**
     * 红色
     */
    private ImageView typeRed;
    /**
     * 黄色
     */
    private ImageView typeYellow;
    /**
     * 青色
     */
    private ImageView typeCyan;
    /**
     * 紫色
     */
    private ImageView typePurple;
    /**
     * 蓝色
     */
    private ImageView typeBlue;
    /**
     * 橙色
     */
    private ImageView typeOrange;
    /**
     * 绿色
     */
    private ImageView typeGreen;
    /**
     * 选中的颜色
     */
    private ImageView selectedDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_multi_light);
        // initViews must run after setContentView, because findViewById searches the layout that
        // was just set; called earlier, every lookup would return null and the listener setup
        // would fail.
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        layoutClose = findViewById(ViewIds.layout_close);
        multiLayout = findViewById(ViewIds.multi_layout);
        typeRed = findViewById(ViewIds.type_red);
        typeYellow = findViewById(ViewIds.type_yellow);
        typeCyan = findViewById(ViewIds.type_cyan);
        typePurple = findViewById(ViewIds.type_purple);
        typeBlue = findViewById(ViewIds.type_blue);
        typeOrange = findViewById(ViewIds.type_orange);
        typeGreen = findViewById(ViewIds.type_green);

        //点击关闭
        layoutClose.setOnClickListener(v -> finish());
        //选中红色
        selectedDot = typeRed;
        // The red dot was stored in selectedDot just above, so the first tap on any dot resets red
        // to the black oval before it highlights the tapped dot.
        typeRed.setOnClickListener(view -> {
            // The highlight moves before the background changes; each of the listeners below
            // repeats this same pair with its own colour resource.
            selectColor(typeRed);
            multiLayout.setBackgroundColor(getResources().getColor(ColorIds.color_ff0000));
        });

        //选中黄色
        typeYellow.setOnClickListener(view -> {
            selectColor(typeYellow);
            multiLayout.setBackgroundColor(getResources().getColor(ColorIds.color_ffff00));
        });

        //选中青色
        typeCyan.setOnClickListener(view -> {
            selectColor(typeCyan);
            multiLayout.setBackgroundColor(getResources().getColor(ColorIds.color_00ffff));
        });

        //选中紫色
        typePurple.setOnClickListener(view -> {
            selectColor(typePurple);
            multiLayout.setBackgroundColor(getResources().getColor(ColorIds.color_8b00ff));
        });

        //选中蓝色
        typeBlue.setOnClickListener(view -> {
            selectColor(typeBlue);
            multiLayout.setBackgroundColor(getResources().getColor(ColorIds.color_0000ff));
        });

        //选中橙色
        typeOrange.setOnClickListener(view -> {
            selectColor(typeOrange);
            multiLayout.setBackgroundColor(getResources().getColor(ColorIds.color_ff7f00));
        });

        //选中绿色
        typeGreen.setOnClickListener(view -> {
            selectColor(typeGreen);
            multiLayout.setBackgroundColor(getResources().getColor(ColorIds.color_00ff00));
        });
    }

    /**
     * 选色器
     */
    private void selectColor(ImageView imageView) {
        // The previous dot is reset before the reference moves. Tapping the dot that is already
        // selected sets black and then white on the same view, so it stays highlighted.
        selectedDot.setBackgroundResource(DrawableIds.bg_oval_black);
        selectedDot = imageView;
        selectedDot.setBackgroundResource(DrawableIds.bg_oval_white);
    }
}
