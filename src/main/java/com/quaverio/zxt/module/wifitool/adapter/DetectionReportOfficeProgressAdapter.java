/*
 * Shows each OfficedbBean as a progress row. A row whose download speed is above zero shows an
 * approximate speed, the name, a circular bar on which 500 is full, and an office icon; any other
 * row is collapsed with GONE. All parsing happens in onBindViewHolder, so a download string that
 * is not numeric makes the bind throw. The flow matches the smart-home progress list, except that
 * officetype chooses among office icons.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.dreamer.ratioprogresslibrary.CBProgressBar;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description: 检测办公室loT设备，转动圈加载状态
 */
public class DetectionReportOfficeProgressAdapter extends RecyclerView.Adapter<DetectionReportOfficeProgressAdapter.MyViewHolder> {

    /**
     * Used as the Context for inflation and for Glide loads.
     */
    private Context mContext;
    private List<OfficedbBean> resultList;
    /**
     * Per-bind scratch values, written before each use, so no row sees another row's numbers.
     */
    double discountsFlowProgressDou;
    double DownloadMeandou;

    public DetectionReportOfficeProgressAdapter(Context mContext, List<OfficedbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }


    @Override
    public DetectionReportOfficeProgressAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_detection_progress, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetectionReportOfficeProgressAdapter.MyViewHolder holder, int position) {
        OfficedbBean bean = resultList.get(position);

        // parseDouble throws on null or non-numeric text, so download must always hold a number
        // string such as 48.3.
        DownloadMeandou=Double.parseDouble(bean.getDownload());

        // A download of 0 or less collapses the row; the entry still counts in getItemCount.
        if(DownloadMeandou>0){

            // Restored on every visible bind, because the holder may be recycled from a collapsed
            // row.
            holder.rel.setVisibility(View.VISIBLE);


            DecimalFormat df =new DecimalFormat("0");
            // Rounding through DecimalFormat with pattern 0 is HALF_EVEN: 48.3 gives 48, 2.5 gives
            // 2 and 3.5 gives 4.
            int q1=Integer.parseInt(df.format(DownloadMeandou));

            // Builds the text as 约, then WIFIUtil.DownloadMean of the rounded speed, then M.
            holder.itmeDetection6.setText("约"+  WIFIUtil.DownloadMean(q1)+"M");

            holder.discountsFlowProgress.setMax(100);

            if(Double.parseDouble(bean.getDownload())==0.0){
                bean.setDownload("1");
            }
            holder.itmeDetection5.setText(bean.getName());


            //转圈进度条
            discountsFlowProgressDou = Double.parseDouble(bean.getDownload())/(500)*100;

            DecimalFormat df1 =new DecimalFormat("0");
            // Progress is download / 500 * 100, rounded the same way. For example, 48.3 gives 9.66
            // and then 10 on a bar whose max is 100, while a speed above 500 yields a value past
            // that max.
            int q=Integer.parseInt(df1.format(discountsFlowProgressDou));
            holder.discountsFlowProgress.setProgress(q);


            // A null or empty type loads the default wifi icon.
            if (!"".equals(bean.getOfficetype())&&bean.getOfficetype()!=null){
                // A non-numeric type throws NumberFormatException out of the bind. Types 2 to 8
                // get their own icons, and 1, 9, 10 and all other numbers load wifi.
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

            }else {
                // Because this branch also sets an icon, a reused row does not keep the icon from
                // an earlier bind.
                GlideUtils.loadCircleImageLocal(mContext,R.mipmap.wifi,holder.itmeDetection1);
            }
        }else {
            // GONE takes the row out of layout; its views are left as they were, since they are
            // not drawn.
            holder.rel.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    /**
     * Static holder for the container, icon, speed text, name and bar, looked up once per inflated
     * view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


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
            // Overrides the XML root params so the row fills the list's width and wraps its
            // height.
            itemview.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            itmeDetection1 = itemview.findViewById(R.id.detectuin_img);
            itmeDetection6 = itemview.findViewById(R.id.video_flow_explain);

            itmeDetection5 = itemview.findViewById(R.id.item_tv_name);

            discountsFlowProgress=itemview.findViewById(R.id.video_flow_progress);

        }
    }

}
