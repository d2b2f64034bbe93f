/*
 * Shows names in RecyclerView rows, each with an icon, and opens ChineseZodiacDetailsActivity when
 * a row is tapped. Icons come from a fixed list of twelve drawables matched to items by position,
 * so row n always shows icon n. The tapped name travels to the detail screen as the "KEY" extra.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.ChineseZodiacDetailsActivity;
import com.ralterix.bc.largeread.DrawableIds;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.binding.ImageNameLayoutBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ZodiacAdapter extends RecyclerView.Adapter<ZodiacAdapter.ZodiacHolder> {

    private final Context context;
    private final ArrayList<String> items;
    /**
     * Twelve drawable ids in a fixed order. items must not hold more than twelve entries, because
     * icons.get throws IndexOutOfBoundsException beyond index 11.
     */
    private final List<Integer> icons;

    public ZodiacAdapter(final Context context, final ArrayList<String> list) {
        this.context = context;
        items = list;
        icons = CollectionsKt.mutableListOf(DrawableIds.s_laoshu,
                DrawableIds.s_niu,
                DrawableIds.s_laohu,
                DrawableIds.s_tuzi,
                DrawableIds.s_long,
                DrawableIds.s_she,
                DrawableIds.s_ma,
                DrawableIds.s_yang,
                DrawableIds.s_houzi,
                DrawableIds.s_ji,
                DrawableIds.s_gou,
                DrawableIds.s_zhu);
    }

    public final Context getContext() {
        return context;
    }

    public final List<Integer> getIcons() {
        return icons;
    }

    public final ArrayList<String> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final ZodiacHolder holder, final int position) {
        ImageNameLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.nameText.setText(items.get(position));
            // Position 0 pairs the first name with the first icon, and position 11 pairs the
            // twelfth name with the last icon.
            binding.image.setImageResource(icons.get(position));
            // The listener captures the position from this bind and is replaced each time the row
            // is bound again.
            binding.rootLayout.setOnClickListener(view -> {
                Intent intent = new Intent(context, ChineseZodiacDetailsActivity.class);
                // The shown name is put under the extra key "KEY".
                intent.putExtra("KEY",items.get(position));
                context.startActivity(intent);
            });
        }
    }

    @Override
    public ZodiacHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        ImageNameLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.adapter_zodiac, viewGroup, false);
        View root = binding.getRoot();
        return new ZodiacHolder(root);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ZodiacHolder extends RecyclerView.ViewHolder {

        public ZodiacHolder(final View itemView) {
            super(itemView);

        }
    }
}
