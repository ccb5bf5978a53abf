/*
 * Shows a list of comparison strings, one per row, and colors each row by the first listed
 * substring its text contains. The checks run in a fixed order, so a string matching several
 * substrings takes the colors of the earliest one. Unlike the other adapters it takes a plain
 * Context, which it uses for inflating and for reading colors.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaverio.zxt.R;

import java.util.List;

public class NetCompareAdapter extends RecyclerView.Adapter<NetCompareAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> resultList;

    public NetCompareAdapter(Context mContext, List<String> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    /**
     * Keeps the given list itself and rebinds every row, since no per-item change is worked out.
     */
    public void setData(List<String> mlist) {
        this.resultList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the row gets the parent's layout params but
        // RecyclerView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_net_compare, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The toString calls below mean a null entry throws NullPointerException. For a String,
        // both toString and the "" concatenation leave the text unchanged.
        final String object = resultList.get(position);
        // After the text is set, the if chain picks colors. The first five substrings give net3
        // text on a net1 background, the next six give all_black on net2, and a string with none
        // of them gets all_black on net4. For example "极高" contains both "极" and "高", but it stops
        // at the first check and gets net3 on net1. Every branch sets both colors, so a reused row
        // never keeps the last row's colors.
        holder.itmeDetection1.setText(object.toString() + "");
        //评分比较
        if (object.toString().contains("极")) {
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net1));
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.net3));
        } else if (object.toString().contains("无")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.net3));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net1));
        } else if (object.toString().contains("低")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.net3));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net1));
        } else if (object.toString().contains("易安装")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.net3));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net1));
        } else if (object.toString().contains("可移动式")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.net3));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net1));
        }else if (object.toString().contains("一般")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.all_black));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net2));
        }else if (object.toString().contains("遮挡部署")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.all_black));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net2));
        }else if (object.toString().contains("布线")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.all_black));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net2));
        }else if (object.toString().contains("高")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.all_black));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net2));
        } else if (object.toString().contains("网线及耗材")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.all_black));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net2));
        }else if (object.toString().contains("固定节点")) {
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.all_black));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net2));
        } else {
            // Reached when no listed substring appears, for example with an empty string.
            holder.itmeDetection1.setTextColor(mContext.getResources().getColor(R.color.all_black));
            holder.itmeDetection1.setBackgroundColor(mContext.getResources().getColor(R.color.net4));
        }
    }

    @Override
    public int getItemCount() {
        // No empty or null guard, so resultList must not be null.
        return resultList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView itmeDetection1;

        public MyViewHolder(View view) {
            super(view);
            itmeDetection1 = (TextView) view.findViewById(R.id.tv_compare1);
        }
    }
}
