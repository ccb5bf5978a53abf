/*
 * Shows each WifiIntellectdbBean as a row in item_wifi_detection_progress, with a circular
 * progress bar scaled from its download speed. onBindViewHolder parses the download string and
 * hides the whole row when the speed is not above zero. Otherwise it fills an approximate speed
 * text from WIFIUtil.DownloadMean, the device name, the bar's progress and a type icon. The
 * adapter is built with IntellectDetectionReportActivity, which serves as the context for
 * inflating and for Glide.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.module.wifitool.activity.IntellectDetectionReportActivity;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.dreamer.ratioprogresslibrary.CBProgressBar;

import java.text.DecimalFormat;
import java.util.List;

public class DetectionReportIntellectProgressAdapter extends RecyclerView.Adapter<DetectionReportIntellectProgressAdapter.MyViewHolder> {

    /**
     * Typed as the activity itself, though here it is only used as a Context.
     */
    private IntellectDetectionReportActivity mContext;
    private List<WifiIntellectdbBean> resultList;
    /**
     * Scratch values shared by all binds; each onBindViewHolder overwrites them before reading, so
     * they carry nothing from one row to the next.
     */
    double discountsFlowProgressDou;
    double DownloadMeandou;
    public DetectionReportIntellectProgressAdapter(IntellectDetectionReportActivity mContext, List<WifiIntellectdbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }


    @Override
    public DetectionReportIntellectProgressAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_detection_progress, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetectionReportIntellectProgressAdapter.MyViewHolder holder, int position) {
        WifiIntellectdbBean bean = resultList.get(position);

        // Double.parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null, so every bean must carry a numeric download string.
        DownloadMeandou=Double.parseDouble(bean.getDownload());

        // A zero or negative download hides the row with GONE, which removes it from the layout
        // rather than leaving a blank gap; the entry still counts in getItemCount.
        if(DownloadMeandou>0){

            // Set back to VISIBLE on each bind, because a recycled holder may have been hidden by
            // an earlier bind.
            holder.rel.setVisibility(View.VISIBLE);


            DecimalFormat df =new DecimalFormat("0");
            // DecimalFormat with pattern 0 rounds to a whole number using HALF_EVEN by default, so
            // 12.5 becomes 12 and 13.5 becomes 14; the resulting text is parsed back to int.
            int q1=Integer.parseInt(df.format(DownloadMeandou));

            // The text is 约, then the value WIFIUtil.DownloadMean returns for the rounded speed,
            // then M.
            holder.itmeDetection6.setText("约"+  WIFIUtil.DownloadMean(q1)+"M");

            // With a max of 100, the progress set below reads as a percent.
            holder.discountsFlowProgress.setMax(100);

            if(Double.parseDouble(bean.getDownload())==0.0){
                bean.setDownload("1");
            }
            holder.itmeDetection5.setText(bean.getName());


            //转圈进度条
            discountsFlowProgressDou = Double.parseDouble(bean.getDownload())/(500)*100;

            DecimalFormat df1 =new DecimalFormat("0");
            // The bar treats 500 as full. A download of 125.6 gives 125.6 / 500 * 100 = 25.12,
            // rounded to 25. A download of 600 gives 120, which is above the max of 100, and what
            // the bar draws then rests on CBProgressBar.
            int q=Integer.parseInt(df1.format(discountsFlowProgressDou));
            holder.discountsFlowProgress.setProgress(q);

            if (!"".equals(bean.getIntellecttype())&&bean.getIntellecttype()!=null){
                // A non-numeric type throws NumberFormatException here. Types 1 to 9 map to
                // report1 to report9, and 10 and every other number load the wifi icon.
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

            }


        }else {
            holder.rel.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    /**
     * Caches the progress row's container, icon, speed text, name and bar once per inflated view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


        /**
         * Root container that the download test switches between VISIBLE and GONE.
         */
        RelativeLayout rel;
        ImageView itmeDetection1;

        TextView itmeDetection6;
//      设备名称
        TextView itmeDetection5;
 //      转动圈
        CBProgressBar discountsFlowProgress;


        public MyViewHolder(View itemview) {
            super(itemview);

            rel = itemview.findViewById(R.id.rel);
            // Overrides the params from the XML so the row fills the list's width and wraps its
            // height.
            itemview.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            itmeDetection1 = itemview.findViewById(R.id.detectuin_img);
            itmeDetection6 = itemview.findViewById(R.id.video_flow_explain);

            itmeDetection5 = itemview.findViewById(R.id.item_tv_name);

            discountsFlowProgress=itemview.findViewById(R.id.video_flow_progress);

        }
    }

}
