/*
 * Lists age entries in a RecyclerView, each row showing three labelled values from a
 * ZodiacSubBean. onCreateViewHolder inflates the row through DataBindingUtil, so onBindViewHolder
 * can get the ZodiacAgeItemBinding back from holder.itemView. The holder holds nothing itself.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.bean.ZodiacBean;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.binding.ZodiacAgeItemBinding;

import java.util.ArrayList;

public final class ZodiacAgeAdapter extends RecyclerView.Adapter<ZodiacAgeAdapter.ZodiacAgeHolder> {

    private final Context context;
    /**
     * The caller's list, kept by reference, so getAges and getItemCount both see later changes to
     * it.
     */
    private final ArrayList<ZodiacBean.ZodiacSubBean> ages;

    public ZodiacAgeAdapter(Context context, ArrayList<ZodiacBean.ZodiacSubBean> currentAge) {
        this.context = context;
        ages = currentAge;

    }

    public final ArrayList<ZodiacBean.ZodiacSubBean> getAges() {
        return ages;
    }

    @Override
    public void onBindViewHolder(ZodiacAgeHolder holder, int position) {
        // The binding is null only for a view not inflated through DataBindingUtil, and such a row
        // is left unchanged.
        ZodiacAgeItemBinding layout = DataBindingUtil.getBinding(holder.itemView);
        if (layout != null) {
            // Each text is a fixed Chinese label followed directly by the getter's value, with no
            // separator. A null value shows as "null".
            layout.ageText.setText("年龄" + ages.get(position).getY());
            layout.actualAgeText.setText("实岁" + ages.get(position).getS());
            layout.nominalAgeText.setText("虚岁" + ages.get(position).getX());
        }

    }

    @Override
    public ZodiacAgeHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ZodiacAgeItemBinding layout = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.adapter_zodiac_age, viewGroup, false);
        View root = layout.getRoot();
        return new ZodiacAgeHolder(root);
    }

    @Override
    public int getItemCount() {
        return ages.size();
    }

    public final class ZodiacAgeHolder extends RecyclerView.ViewHolder {

        public ZodiacAgeHolder(View itemView) {
            super(itemView);
        }
    }
}
