/*
 * Lists saved detection records from WifiReginsBean.DataBean, showing each record's name and
 * parsed time along with an open action and a delete action. Tapping a row opens
 * WifiDetectionHistoryActivity for that record's id. Tapping delete hands the row position back to
 * GuideDetectionHistoryActivity. setData swaps in a new list and rebinds every row.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.wifitool.activity.GuideDetectionHistoryActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiDetectionHistoryActivity;
import com.quaverio.zxt.module.wifitool.bean.WifiReginsBean;

import java.util.List;

public class GuideDetectionHistoryAdapter extends RecyclerView.Adapter<GuideDetectionHistoryAdapter.MyViewHolder> {

    /**
     * Typed as the activity so the delete click can call its intellectRoomAmountListDelete method;
     * it also serves as the Context for inflation and navigation.
     */
    private GuideDetectionHistoryActivity mContext;
    private List<WifiReginsBean.DataBean> resultList;
    public GuideDetectionHistoryAdapter(GuideDetectionHistoryActivity mContext, List<WifiReginsBean.DataBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }



    @Override
    public GuideDetectionHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_guide_detection_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuideDetectionHistoryAdapter.MyViewHolder holder, int position) {
        WifiReginsBean.DataBean bean = resultList.get(position);


        holder.type.setText(bean.getName());

        holder.time.setText( bean.getParserTime());

        // Listeners are set again on every bind, replacing those from the row's previous item, so
        // a click acts on the bean bound now.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The record's id, not its position, selects what WifiDetectionHistoryActivity
                // opens.
                WifiDetectionHistoryActivity.runActivity(mContext, bean.getId());
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this bind; setData's notifyDataSetChanged
                // rebinds every row, so the captured positions are refreshed after a list swap.
                mContext.intellectRoomAmountListDelete(mContext,position);

            }
        });


    }

    /**
     * Replaces the list reference rather than copying it; notifyDataSetChanged then makes the
     * RecyclerView re-read getItemCount and rebind the rows.
     */
    public void setData(List<WifiReginsBean.DataBean> resultList) {

        this.resultList = resultList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root of the row, kept separately from the clickable LinearLayout below.
         */
        View itemview;

        LinearLayout view;

        TextView type;

        TextView time;

        ImageView delete;

        public MyViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;

            view = itemview.findViewById(R.id.view);

            type = itemview.findViewById(R.id.type);

            time = itemview.findViewById(R.id.time);

            delete= itemview.findViewById(R.id.delete);


        }
    }


    /**
     * 设置点监听
     */
    public interface onItemClickListener{
        void  onItemClick(View view, int position);

    }
    private onItemClickListener onItemClickListener;
    public void setOnItemClickListener(onItemClickListener clickListener){
        this.onItemClickListener=clickListener;
    }
}
