/*
 * Renders multiple-choice questions in a RecyclerView. Each row gets an image loaded by Glide, a
 * numbered question, the correct answer letter, up to four options and an explanation.
 * onBindViewHolder reads the DriverItemBinding that onCreateViewHolder attached through
 * DataBindingUtil. It decides which option rows to show from whether options three and four are
 * empty.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralterix.bc.bean.DriverBean;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.binding.DriverItemBinding;

import java.util.List;

public final class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.DriverHolder> {

    private final Context context;
    private final List<DriverBean.Driver> drivers;

    public DriverAdapter(Context context, List<DriverBean.Driver> data){
        this.context = context;
        this.drivers = data;
    }

    public final Context getContext() {
        return context;
    }

    public final List<DriverBean.Driver> getDrivers() {
        return drivers;
    }

    @Override
    public void onBindViewHolder(DriverHolder holder, int position) {
        DriverItemBinding layout = DataBindingUtil.getBinding(holder.itemView);
        if (layout != null) {
            DriverBean.Driver driver = drivers.get(position);
            Log.d("ppppppp", "driver.url>>" + driver.getUrl());
            // Glide loads the URL asynchronously into questionImage using the adapter's context,
            // so the image may appear after the row's text is already shown.
            Glide.with(context).load(driver.getUrl()).into(layout.questionImage);
            // Numbering is one-based, so position 0 with question "Q" shows "1、Q".
            layout.questionText.setText((position + 1) + "、" + driver.getQuestion() );
            // Answer codes "1" to "4" map to the letters A to D. A string switch throws
            // NullPointerException on a null answer, and any other code leaves answerText as it
            // was.
            switch (driver.getAnswer()) {
                case "1":
                    layout.answerText.setText("正确答案：A");
                    break;
                case "2":
                    layout.answerText.setText("正确答案：B");
                    break;
                case "3":
                    layout.answerText.setText("正确答案：C");
                    break;
                case "4":
                    layout.answerText.setText("正确答案：D");
                    break;
                default:
                    break;
            }

            // Two-option questions hide options C and D, and the wrong one of A and B
            if (TextUtils.isEmpty(driver.getItem3())&& TextUtils.isEmpty(driver.getItem4())) {
                // This branch runs when item3 and item4 are both null or empty, since
                // TextUtils.isEmpty treats the two alike.
                layout.optionCText.setVisibility(View.GONE);
                layout.optionDText.setVisibility(View.GONE);
                if (driver.getAnswer().equals("1")) {
                    layout.optionBText.setVisibility(View.GONE);
                    layout.optionAText.setVisibility(View.VISIBLE);
                } else if (driver.getAnswer().equals("2")) {
                    layout.optionAText.setVisibility(View.GONE);
                    layout.optionBText.setVisibility(View.VISIBLE);
                }
            } else {
                // Every option is made visible again because a recycled row may still carry GONE
                // from an earlier two-option question.
                layout.optionAText.setVisibility(View.VISIBLE);
                layout.optionBText.setVisibility(View.VISIBLE);
                layout.optionCText.setVisibility(View.VISIBLE);
                layout.optionDText.setVisibility(View.VISIBLE);
            }
            // Option texts are written even for hidden rows, and a null item becomes text such as
            // "C. null".
            layout.optionAText.setText("A. " + driver.getItem1());
            layout.optionBText.setText("B. " + driver.getItem2());
            layout.optionCText.setText("C. " + driver.getItem3());
            layout.optionDText.setText("D. " + driver.getItem4());
            layout.explainsText.setText("解析说明：" + driver.getExplains());
        }
    }

    @Override
    public DriverHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DriverItemBinding layout = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.adapter_driver, viewGroup, false);
        View view = layout.getRoot();
        return new DriverHolder(view);
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public final class DriverHolder extends RecyclerView.ViewHolder{
        public DriverHolder(View itemView) {
            super(itemView);

        }
    }



}
