/*
 * Shows a list of strings in a RecyclerView, one text row per entry. onCreateViewHolder inflates
 * each row through DataBindingUtil, which ties a ChengyuBinding to the row's root view.
 * onBindViewHolder later gets that binding back from holder.itemView to set the text, so the
 * holder keeps no fields of its own.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.binding.ChengyuBinding;

import java.util.ArrayList;

public final class ChengyuAdapter extends RecyclerView.Adapter<ChengyuAdapter.ChengyuHolder> {

    private final Context context;

    /**
     * This is the caller's list itself, not a copy, so edits made through it or through getItems
     * show once the adapter is notified.
     */
    private final ArrayList<String> items;

    public ChengyuAdapter(final Context context, final ArrayList<String> dataList) {
        this.context = context;
        items = dataList;
    }

    public final ArrayList<String> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final ChengyuHolder holder, final int position) {
        ChengyuBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // Entries must not be null, because toString is called on each one.
            binding.chengyuTv.setText(items.get(position).toString());
        }
    }

    @Override
    public ChengyuHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        ChengyuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.adapter_chengyu, viewGroup, false);
        View root = binding.getRoot();
        return new ChengyuHolder(root);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ChengyuHolder extends RecyclerView.ViewHolder {

        public ChengyuHolder(final View itemview) {
            super(itemview);
        }
    }
}
