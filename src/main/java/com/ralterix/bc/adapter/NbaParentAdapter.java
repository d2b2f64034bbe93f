/*
 * Shows one RecyclerView row per day, each holding a title and its own nested list of matches.
 * onBindViewHolder sets the title from the day's date and week. It then gives the row's inner
 * RecyclerView a fresh NbaListAdapter over that day's list, with a vertical LinearLayoutManager.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.bean.NBAInfoBean;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.binding.ListBaseBinding;

import java.util.ArrayList;

public final class NbaParentAdapter extends RecyclerView.Adapter<NbaParentAdapter.NbaParentHolder> {

    private final Context context;
    /**
     * One entry per outer row, and each entry carries its own match list for the inner
     * RecyclerView.
     */
    private final ArrayList<NBAInfoBean> days;

    public NbaParentAdapter(Context context, ArrayList<NBAInfoBean> dataList) {
        this.context = context;
        days = dataList;
    }

    public final Context getContext() {
        return context;
    }

    public final ArrayList<NBAInfoBean> getDays() {
        return days;
    }

    @Override
    public void onBindViewHolder(NbaParentHolder holder, int pos) {
        ListBaseBinding layout = DataBindingUtil.getBinding(holder.itemView);
        if (layout != null) {
            NBAInfoBean infoBean = days.get(pos);

            // Date and week are joined by a colon, so date "D" and week "W" give "D:W".
            layout.titleText.setText(infoBean.getDate() + ":" + infoBean.getWeek());
            // A new adapter and layout manager are made on every bind, so a recycled row drops its
            // previous day's list and shows only the current one.
            NbaListAdapter adapter = new NbaListAdapter(context, infoBean.getList());
            layout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            layout.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public NbaParentHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ListBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),LayoutIds.item_nba_parent_layout, viewGroup, false);
        return new NbaParentHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public final class NbaParentHolder extends RecyclerView.ViewHolder {

        public NbaParentHolder(View itemView) {
            super(itemView);

        }
    }

}
