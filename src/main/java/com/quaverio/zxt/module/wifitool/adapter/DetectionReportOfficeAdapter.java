/*
 * Fills rows of item_wifi_detection from a list of OfficedbBean results, one row per entry. The
 * holder looks up its seven views once. Each bind writes download and upload with an Mbps line,
 * hands the signal strength to WIFIUtil, and writes packet loss, delay in ms and the name. It then
 * picks a circular icon from the bean's officetype. The rows share their layout and view ids with
 * the smart-home report list, so both adapters depend on that same layout.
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
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

import java.util.List;

/**
 * @Description: 检测办公室loT设备，列表主页面加载状态
 */
public class DetectionReportOfficeAdapter extends RecyclerView.Adapter<DetectionReportOfficeAdapter.MyViewHolder> {

    /**
     * Context for inflating rows and for Glide icon loads.
     */
    private Context mContext;
    /**
     * Backing list, kept as passed in; changes the caller makes to it show only after the adapter
     * is notified.
     */
    private List<OfficedbBean> resultList;

    public DetectionReportOfficeAdapter(Context mContext, List<OfficedbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }


    @Override
    public DetectionReportOfficeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_detection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetectionReportOfficeAdapter.MyViewHolder holder, int position) {
        OfficedbBean bean = resultList.get(position);

        holder.itmeDetection2.setText(bean.getDownload()+"\nMbps");

        holder.itmeDetection3.setText(bean.getUploading()+"\nMbps");

        // The strength and the fourth text view both go to WIFIUtil.checkWifiStateTop1, which
        // decides what that view shows.
        WIFIUtil.checkWifiStateTop1(bean.getStrength(),holder.itmeDetection4);

        // Concatenating with "" keeps setText on the CharSequence overload; a bare int would be
        // read as a resource id.
        holder.itmeDetection5.setText(bean.getPacketloss()+"");

        // Delay gets an ms suffix, so 23 shows as 23ms.
        holder.itmeDetection6.setText(bean.getDelay()+"ms");

        holder.itmeDetection7.setText(bean.getName());



        if (!"".equals(bean.getOfficetype())&&bean.getOfficetype()!=null){
            // Integer.valueOf throws NumberFormatException for a non-numeric type. Types 2 to 8
            // each have their own office icon. Types 1 and 10 load wifi, as do 9 and any other
            // number through the default branch.
            switch (Integer.valueOf(bean.getOfficetype())){
                case 1:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.wifi,holder.itmeDetection1);
                    break;
                case 2:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.jinglishi,holder.itmeDetection1);
                    break;
                case 3:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.huiyishi,holder.itmeDetection1);
                    break;
                case 4:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.bangongpingtai,holder.itmeDetection1);
                    break;
                case 5:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.duomeiti,holder.itmeDetection1);
                    break;
                case 6:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.caiwu,holder.itmeDetection1);
                    break;
                case 7:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.dangan,holder.itmeDetection1);
                    break;
                case 8:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.chashuijian,holder.itmeDetection1);
                    break;
                case 10:
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.wifi,holder.itmeDetection1);
                    break;
                    default:
                        GlideUtils.loadCircleImageLocal(mContext,R.mipmap.wifi,holder.itmeDetection1);
                        break;

            }

        }


    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    /**
     * Static holder for the seven row views, found once when the row is inflated.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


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
            // Sets the width to the list's width and the height to the content, replacing what the
            // inflater took from the XML.
            itemview.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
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
