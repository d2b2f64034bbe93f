/*
 * Shows one day's basketball matches as RecyclerView rows, each with a start time, both team
 * names, both scores and a status label. Each row is inflated through DataBindingUtil, so
 * onBindViewHolder can get the MatchItemBaseBinding back from the holder's view. NbaParentAdapter
 * builds one of these adapters for each day row it binds.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.bean.NBAInfoBean;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.binding.MatchItemBaseBinding;

import java.util.ArrayList;

public final class NbaListAdapter extends RecyclerView.Adapter<NbaListAdapter.NbaListHolder> {
    private final Context context;

    /**
     * The list passed in, kept by reference and also exposed through getItems. Its size is the row
     * count.
     */
    private final ArrayList<NBAInfoBean.NBAListInfo> items;

    public NbaListAdapter(final Context context, final ArrayList<NBAInfoBean.NBAListInfo> dataList) {
        this.context  = context;
        items = dataList;
    }

    public final ArrayList<NBAInfoBean.NBAListInfo> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final NbaListHolder holder, final int position) {
        // The binding is null only for a view not inflated through DataBindingUtil, and such a row
        // is left as it is.
        MatchItemBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            NBAInfoBean.NBAListInfo info = items.get(position);

            binding.startTimeText.setText(info.getTime_start());
            binding.team1Text.setText(info.getTeam1());
            binding.team2Text.setText(info.getTeam2());
            binding.team1ScoreText.setText(info.getTeam1_score());
            binding.team2ScoreText.setText(info.getTeam2_score());
            // Status codes "1" to "4" choose one of four fixed labels. A null status throws in the
            // string switch, and any other code leaves statusText showing whatever a recycled row
            // last displayed.
            switch (info.getStatus()) {
                case "1":
                    binding.statusText.setText("未开赛");
                    break;
                case "2":
                    binding.statusText.setText("进行中");
                    break;
                case "3":
                    binding.statusText.setText("完赛");
                    break;
                case "4":
                    binding.statusText.setText("延期");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public NbaListHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        MatchItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),LayoutIds.item_nba_layout, viewGroup, false);
        View root = binding.getRoot();
        return new NbaListHolder(root);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class NbaListHolder extends RecyclerView.ViewHolder {


        public NbaListHolder(final View itemView) {
            super(itemView);
        }
    }
}
