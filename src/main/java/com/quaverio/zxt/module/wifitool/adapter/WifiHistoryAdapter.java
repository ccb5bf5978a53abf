/*
 * Shows WifidbHistoryBean records as rows of five text fields: name, time, delay, download and
 * upload. Binding only copies bean values into the row's views. The constructor's list is kept by
 * reference and nothing here replaces it, so whoever changes that list must notify the adapter
 * before rows update.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.wifitool.bean.WifidbHistoryBean;

import java.util.List;

public class WifiHistoryAdapter extends RecyclerView.Adapter<WifiHistoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<WifidbHistoryBean> resultList;

    public WifiHistoryAdapter(Context mContext, List<WifidbHistoryBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies layout
        // params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_history, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WifidbHistoryBean bean = resultList.get(position);
        holder.ItemWifiHistory1.setText(bean.getName());
        // Joining with "" makes the time a String, so the text overload of setText is called.
        holder.ItemWifiHistory2.setText(bean.getTime() + "");
        holder.ItemWifiHistory3.setText(bean.getDelay());
        holder.ItemWifiHistory4.setText(bean.getDownload());
        holder.ItemWifiHistory5.setText(bean.getUploading());
    }

    @Override
    public int getItemCount() {
        // resultList must not be null; an empty list shows no rows.
        return resultList.size();
    }

    /**
     * Views are found once per created row and reused on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ItemWifiHistory1;
        TextView ItemWifiHistory2;
        TextView ItemWifiHistory3;
        TextView ItemWifiHistory4;
        TextView ItemWifiHistory5;
        View itemview;

        public MyViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;
            ItemWifiHistory1 = (TextView) itemview.findViewById(R.id.wifi_history_1);
            ItemWifiHistory2 = (TextView) itemview.findViewById(R.id.wifi_history_2);
            ItemWifiHistory3 = (TextView) itemview.findViewById(R.id.wifi_history_3);
            ItemWifiHistory4 = (TextView) itemview.findViewById(R.id.wifi_history_4);
            ItemWifiHistory5 = (TextView) itemview.findViewById(R.id.wifi_history_5);
        }
    }
}
