/*
 * Shows one row per room from a WifiManagerBean detail list: download and upload speed, a signal
 * rating, loss rate, delay, the room name, and a round icon matched on that name. The list given
 * to the constructor is kept by reference and nothing here replaces it. The row views are looked
 * up once per created row and filled on each bind.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.module.home.bean.WifiManagerBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

import java.util.List;

public class WifiDetectiondapter extends RecyclerView.Adapter<WifiDetectiondapter.MyViewHolder> {
    private List<WifiManagerBean.Data.DetailedList> resultList;
    private Context mContext;

    public WifiDetectiondapter(Context mContext, List<WifiManagerBean.Data.DetailedList> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_detection, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WifiManagerBean.Data.DetailedList list = resultList.get(position);
        // "\n" puts the unit on its own line, so "12.5" shows as "12.5" above "Mbps".
        holder.itmeDetection2.setText(list.getDownSpeed() + "\nMbps");
        holder.itmeDetection3.setText(list.getUploadSpeed() + "\nMbps");
        // parseInt throws NumberFormatException for null, empty or non-integer signalIntensity.
        // The parsed int and itmeDetection4 go together to WIFIUtil.checkWifiStateTop1.
        WIFIUtil.checkWifiStateTop1(Integer.parseInt(list.getSignalIntensity()), holder.itmeDetection4);
        // Joining with "" forces a String, so the text overload of setText is used.
        holder.itmeDetection5.setText(list.getLossRate() + "");
        holder.itmeDetection6.setText(list.getDelay() + "ms");
        holder.itmeDetection7.setText(list.getName());
        // The name is set before this check, so an empty name still shows as text. Returning here
        // keeps a null name away from the switch, which would throw NullPointerException on a null
        // String.
        if ("".equals(list.getName()) || list.getName() == null) {
            return;
        }
        // The nine listed names map to report1 through report9 in order; any other name gets the
        // wifi icon. Matching is exact, so a name with extra spaces falls to default.
        switch (list.getName()) {
            case "客厅":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report1, holder.itmeDetection1);
                break;
            case "卧室":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report2, holder.itmeDetection1);
                break;
            case "主卧":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report3, holder.itmeDetection1);
                break;
            case "次卧":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report4, holder.itmeDetection1);
                break;
            case "书房":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report5, holder.itmeDetection1);
                break;
            case "厨房":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report6, holder.itmeDetection1);
                break;
            case "餐厅":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report7, holder.itmeDetection1);
                break;
            case "卫生间":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report8, holder.itmeDetection1);
                break;
            case "阳台":
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.report9, holder.itmeDetection1);
                break;
            default:
                GlideUtils.loadCircleImageLocal(mContext, R.mipmap.wifi, holder.itmeDetection1);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itmeDetection2;
        TextView itmeDetection3;
        TextView itmeDetection4;
        TextView itmeDetection5;
        TextView itmeDetection6;
        ImageView itmeDetection1;
        TextView itmeDetection7;

        public MyViewHolder(View itemview) {
            super(itemview);
            // Gives each row match-parent width and wrap-content height, replacing the params
            // inflation set.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemview.setLayoutParams(lp);
            itmeDetection1 = (ImageView) itemview.findViewById(R.id.item_detectuin_1);
            itmeDetection2 = (TextView) itemview.findViewById(R.id.item_detectuin_2);
            itmeDetection3 = (TextView) itemview.findViewById(R.id.item_detectuin_3);
            itmeDetection4 = (TextView) itemview.findViewById(R.id.item_detectuin_4);
            itmeDetection5 = (TextView) itemview.findViewById(R.id.item_detectuin_5);
            itmeDetection6 = (TextView) itemview.findViewById(R.id.item_detectuin_6);
            itmeDetection7 = (TextView) itemview.findViewById(R.id.item_tv_name);
        }
    }
}
