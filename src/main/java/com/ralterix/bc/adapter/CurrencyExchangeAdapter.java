/*
 * Lists currency exchange entries in a RecyclerView, one row per ExchangeBean with eight labelled
 * text fields. Rows are inflated with DataBindingUtil in onCreateViewHolder, so onBindViewHolder
 * can fetch the same CurrencyExchangeItemBinding from the holder's view. The holder keeps no
 * references of its own.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.bean.CurrExchangeBean;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.binding.CurrencyExchangeItemBinding;

import java.util.List;

public final class CurrencyExchangeAdapter extends RecyclerView.Adapter<CurrencyExchangeAdapter.ExchangeHolder> {

    private final Context context;
    /**
     * The caller's list, kept by reference. getExchanges hands out the same object, and its size
     * drives getItemCount directly.
     */
    private final List<CurrExchangeBean.ExchangeBean> exchanges;

    public CurrencyExchangeAdapter(final Context context, final List<CurrExchangeBean.ExchangeBean> data) {
        this.context = context;
        exchanges = data;
    }

    public final List<CurrExchangeBean.ExchangeBean> getExchanges() {
        return exchanges;
    }

    @Override
    public CurrencyExchangeAdapter.ExchangeHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        CurrencyExchangeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.adapter_currency_exchange, viewGroup, false);
        return new ExchangeHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final CurrencyExchangeAdapter.ExchangeHolder holder, final int position) {
        // The binding is null only for a view not inflated through DataBindingUtil, and such a row
        // is left untouched.
        CurrencyExchangeItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (null != binding) {
            // Each field is a fixed Chinese label followed by one getter value. String
            // concatenation turns a null value into the text "null", so a missing price shows as
            // the label followed by "null".
            binding.nameText.setText("货币名称：" + exchanges.get(position).getName());
            binding.fBuyText.setText("现汇买入价：" + exchanges.get(position).getFBuyPri());
            binding.mBuyText.setText("现钞买入价: " + exchanges.get(position).getMBuyPri());
            binding.fSellText.setText("现汇卖出价: " + exchanges.get(position).getFSellPri());
            binding.mSellText.setText("现钞卖出价: " + exchanges.get(position).getMSellPri());
            binding.bankConversionText.setText("银行折算价: " + exchanges.get(position).getBankConversionPri());
            binding.dateText.setText("发布日期: " + exchanges.get(position).getDate());
            binding.timeText.setText("发布时间：" + exchanges.get(position).getTime());
        }
    }

    @Override
    public int getItemCount() {
        return exchanges.size();
    }

    public final class ExchangeHolder extends RecyclerView.ViewHolder {
        public ExchangeHolder(final View itemview) {
            super(itemview);
        }
    }
}
