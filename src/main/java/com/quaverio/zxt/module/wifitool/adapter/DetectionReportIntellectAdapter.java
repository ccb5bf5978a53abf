/*
 * Binds a list of WifiIntellectdbBean results into rows of item_wifi_detection, one row per list
 * entry. onCreateViewHolder inflates a row, and MyViewHolder looks up its seven views once.
 * onBindViewHolder then fills download, upload, signal, packet loss, delay and name from the bean
 * at that position, and picks a circular icon from the bean's intellecttype. The adapter keeps the
 * list it was given, so the caller must notify the adapter after changing that list.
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
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

import java.util.List;

/**
 * @Description: 检测智能家居设备，列表主页面加载状态
 */
public class DetectionReportIntellectAdapter extends RecyclerView.Adapter<DetectionReportIntellectAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and as the Glide context for the icons.
     */
    private Context mContext;
    /**
     * Backs getItemCount and every bind; the field holds the caller's list itself rather than a
     * copy.
     */
    private List<WifiIntellectdbBean> resultList;

    public DetectionReportIntellectAdapter(Context mContext, List<WifiIntellectdbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }


    @Override
    public DetectionReportIntellectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false builds the row's layout params from the
        // parent, while leaving attachment to the RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_detection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetectionReportIntellectAdapter.MyViewHolder holder, int position) {
        // The RecyclerView supplies a position from 0 to getItemCount() - 1, so it indexes
        // resultList directly.
        WifiIntellectdbBean bean = resultList.get(position);

        // The newline puts the unit under the value, so a download of 35.2 shows as 35.2 with Mbps
        // on the next line.
        holder.itmeDetection2.setText(bean.getDownload()+"\nMbps");

        holder.itmeDetection3.setText(bean.getUploading()+"\nMbps");

        if (String.valueOf(bean.getStrength())==null&&"".equals(String.valueOf(bean.getStrength()))){
            WIFIUtil.checkWifiStateTop1(-56,holder.itmeDetection4);

        }else {
            // The bean's strength and the fourth text view are both handed to
            // WIFIUtil.checkWifiStateTop1, so how the signal appears in that view is decided in
            // WIFIUtil.
            WIFIUtil.checkWifiStateTop1(bean.getStrength(),holder.itmeDetection4);
        }

        // Appending "" makes setText receive a CharSequence; a bare int would be read as a string
        // resource id instead.
        holder.itmeDetection5.setText(bean.getPacketloss()+"");

        holder.itmeDetection6.setText(bean.getDelay()+"ms");


        holder.itmeDetection7.setText(bean.getName());


        // The empty-string test runs first, and "".equals(null) is false, so a null type still
        // reaches the null test. If the type is null or empty, the wifi icon is loaded, so a
        // recycled row does not keep the image from its last bind.
        if (!"".equals(bean.getIntellecttype())&&bean.getIntellecttype()!=null){
            // Integer.valueOf throws NumberFormatException for a type that is not a whole number,
            // such as "3a", and the exception leaves onBindViewHolder. Types 1 to 9 pick report1
            // to report9, while 10 and any other number fall back to the wifi icon, so "12" gives
            // wifi.
            switch (Integer.valueOf(bean.getIntellecttype())){
                case 1:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report1,holder.itmeDetection1);
                    break;
                case 2:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report2,holder.itmeDetection1);
                    break;
                case 3:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report3,holder.itmeDetection1);
                    break;
                case 4:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report4,holder.itmeDetection1);
                    break;
                case 5:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report5,holder.itmeDetection1);
                    break;
                case 6:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report6,holder.itmeDetection1);
                    break;
                case 7:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report7,holder.itmeDetection1);
                    break;
                case 8:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report8,holder.itmeDetection1);
                    break;
                case 9:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.report9,holder.itmeDetection1);
                    break;
                case 10:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.wifi,holder.itmeDetection1);
                    break;
                default:
                    GlideUtils.loadCircleImageLocal(mContext,R.mipmap.wifi,holder.itmeDetection1);
                    break;
            }

        } else {
            GlideUtils.loadCircleImageLocal(mContext,R.mipmap.wifi,holder.itmeDetection1);
        }


    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    /**
     * Holds the row's views so each bind skips findViewById; being static, it keeps no reference
     * to the adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


         /**
          * Circular device-type icon, loaded through Glide on every bind.
          */
         ImageView itmeDetection1;

         TextView itmeDetection2;
         TextView itmeDetection3;
        TextView itmeDetection4;
         TextView itmeDetection5;
        TextView itmeDetection6;
//      设备名称
         TextView itmeDetection7;


        public MyViewHolder(View itemview) {
            super(itemview);
            // Replaces the layout params the inflater built from the row XML, so every row spans
            // the RecyclerView's width and is as tall as its content.
            itemview.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            // Views 1 to 6 come from item_detectuin_1 to item_detectuin_6 in order; the name view
            // has its own id.
            itmeDetection1 = itemview.findViewById(R.id.item_detectuin_1);

            itmeDetection2 = itemview.findViewById(R.id.item_detectuin_2);
            itmeDetection3 = itemview.findViewById(R.id.item_detectuin_3);
            itmeDetection4 = itemview.findViewById(R.id.item_detectuin_4);
            itmeDetection5 = itemview.findViewById(R.id.item_detectuin_5);
            itmeDetection6 = itemview.findViewById(R.id.item_detectuin_6);
            itmeDetection7 = itemview.findViewById(R.id.item_tv_name);

        }
    }

}
