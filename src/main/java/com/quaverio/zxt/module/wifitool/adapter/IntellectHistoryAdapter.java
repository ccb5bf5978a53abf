/*
 * Binds saved detection records to rows that show name, strength, download and uploading values, a
 * round icon chosen from the record's type, and a delete image. Icons load through the Activity of
 * the owning IntellectReportFragment. That fragment also receives delete taps through
 * intellectRoomAmountListDelete, along with the row position and the adapter's list. setData
 * replaces that list and redraws all rows.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;
import com.quaverio.zxt.module.wifitool.fragment.IntellectReportFragment;

import java.util.List;

public class IntellectHistoryAdapter extends RecyclerView.Adapter<IntellectHistoryAdapter.MyViewHolder> {


    private IntellectReportFragment mContext;
    private List<WifiIntellectdbBean> resultList;

    public IntellectHistoryAdapter(IntellectReportFragment mContext, List<WifiIntellectdbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    /**
     * Keeps the given list object itself, which is also the reference the delete click hands to
     * the fragment.
     */
    public void setData(List<WifiIntellectdbBean> mlist) {
        this.resultList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_intellce_history with attachToRoot false so that RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.item_intellce_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final WifiIntellectdbBean object = resultList.get(position);
        holder.ItemWifiHistory1.setText(object.getName());
        // The empty-string concatenation turns the strength into a String, so setText receives
        // text whatever type the getter returns.
        holder.ItemWifiHistory2.setText(object.getStrength() + "");
        holder.ItemWifiHistory3.setText(object.getDownload());
        holder.ItemWifiHistory4.setText(object.getUploading());

        // A null type fails the null check after "".equals(null) is false. The row then gets the
        // wifi icon, so a recycled view does not keep what it last showed.
        if (!"".equals(object.getIntellecttype()) && object.getIntellecttype() != null) {

            // Values 1 to 9 load report1 to report9. Value 10, any other number and the else
            // branch all load wifi, so every bind sets the image. For example "9" gives report9
            // and "15" gives wifi. Text that is not a number, such as "x", makes Integer.valueOf
            // throw NumberFormatException.
            switch (Integer.valueOf(object.getIntellecttype())) {
                case 1:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report1, holder.ItemWifiHistoryImg);
                    break;
                case 2:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report2, holder.ItemWifiHistoryImg);
                    break;
                case 3:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report3, holder.ItemWifiHistoryImg);
                    break;
                case 4:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report4, holder.ItemWifiHistoryImg);
                    break;

                case 5:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report5, holder.ItemWifiHistoryImg);
                    break;

                case 6:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report6, holder.ItemWifiHistoryImg);
                    break;

                case 7:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report7, holder.ItemWifiHistoryImg);
                    break;
                case 8:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report8, holder.ItemWifiHistoryImg);
                    break;
                case 9:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report9, holder.ItemWifiHistoryImg);
                    break;
                case 10:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.ItemWifiHistoryImg);
                    break;

                default:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.ItemWifiHistoryImg);
                    break;
            }

        } else {
            GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.ItemWifiHistoryImg);
        }
        // Set on every bind, replacing the previous listener. The click passes the position
        // captured here together with the list, and the fragment chooses what to remove.
        holder.ItemWifiHistory5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.intellectRoomAmountListDelete(mContext.getActivity(), position, resultList);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Has no empty guard, so resultList must be non-null from the constructor or setData
        // onward.
        return resultList.size();
    }

    /**
     * Holds the row views found once at inflation; itemview keeps the root row view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        View itemview;

        TextView ItemWifiHistory1;
        TextView ItemWifiHistory2;
        TextView ItemWifiHistory3;
        TextView ItemWifiHistory4;
        ImageView ItemWifiHistory5;//iv_delete
        ImageView ItemWifiHistoryImg;


        public MyViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;
            ItemWifiHistoryImg = itemview.findViewById(R.id.wifi_history_img);
            ItemWifiHistory1 = itemview.findViewById(R.id.wifi_history_1);
            ItemWifiHistory2 = itemview.findViewById(R.id.wifi_history_2);
            ItemWifiHistory3 = itemview.findViewById(R.id.wifi_history_3);
            ItemWifiHistory4 = itemview.findViewById(R.id.wifi_history_4);
            ItemWifiHistory5 = itemview.findViewById(R.id.wifi_history_5);
        }
    }


}
