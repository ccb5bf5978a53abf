/*
 * Shows OfficedbBean records as rows, each with name, strength, download and upload text and a
 * round icon chosen from the bean's office type. Delete taps go back to the owning
 * OfficeReportFragment. That fragment supplies the Activity used to inflate rows and load images,
 * so it must be attached to an Activity whenever rows are created or bound. setData swaps the
 * whole list and redraws every row. getItemCount and onBindViewHolder read the same list, so it
 * must never be null.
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
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.fragment.OfficeReportFragment;

import java.util.List;

public class OfficeHistoryAdapter extends RecyclerView.Adapter<OfficeHistoryAdapter.MyViewHolder> {
    /**
     * Rows to show. setData replaces it as a whole, and a delete tap hands it to the fragment's
     * delete handler as it stands.
     */
    private List<OfficedbBean> resultList;
    /**
     * Owning fragment: its getActivity() is the Context for inflation and Glide, and it holds the
     * delete handler.
     */
    private OfficeReportFragment mContext;

    public OfficeHistoryAdapter(OfficeReportFragment mContext, List<OfficedbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    /**
     * Keeps the caller's list reference rather than copying items, so later changes to that list
     * appear on the next rebind; notifyDataSetChanged makes every visible row bind again.
     */
    public void setData(List<OfficedbBean> resultList) {
        this.resultList = resultList;
        notifyDataSetChanged();
    }

    @Override
    public OfficeHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the XML layout params are applied.
        View v = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.item_intellce_history, parent, false);
        OfficeHistoryAdapter.MyViewHolder vh = new OfficeHistoryAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(OfficeHistoryAdapter.MyViewHolder holder, final int position) {
        final OfficedbBean bean = resultList.get(position);
        holder.ItemWifiHistory1.setText(bean.getName());
        // Joining with "" makes the argument a String whatever getStrength returns, so the text
        // overload of setText is called.
        holder.ItemWifiHistory2.setText("" + bean.getStrength());
        holder.ItemWifiHistory3.setText(bean.getDownload());
        holder.ItemWifiHistory4.setText(bean.getUploading());
        // "".equals(null) is false, so the order of these two checks is harmless. A null or empty
        // type shows the wifi icon, so a recycled row does not keep the icon it showed before.
        // Non-numeric text makes Integer.valueOf throw NumberFormatException.
        if (!"".equals(bean.getOfficetype()) && bean.getOfficetype() != null) {
            // Codes 2 through 8 each pick a distinct icon, while 1, 10 and every other number show
            // the wifi icon. For example "07" parses to 7 and shows dangan, and "9" falls to
            // default and shows wifi.
            switch (Integer.valueOf(bean.getOfficetype())) {
                case 1:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.ItemWifiHistoryImg);
                    break;
                case 2:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.jinglishi, holder.ItemWifiHistoryImg);
                    break;
                case 3:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.huiyishi, holder.ItemWifiHistoryImg);
                    break;
                case 4:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.bangongpingtai, holder.ItemWifiHistoryImg);
                    break;
                case 5:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.duomeiti, holder.ItemWifiHistoryImg);
                    break;
                case 6:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.caiwu, holder.ItemWifiHistoryImg);
                    break;
                case 7:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.dangan, holder.ItemWifiHistoryImg);
                    break;
                case 8:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.chashuijian, holder.ItemWifiHistoryImg);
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

        // Each bind sets a new listener, replacing the one left from the row's earlier item;
        // position is the value captured at bind time.
        holder.ItemWifiHistory5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment does the deletion with the bind-time position and the current list;
                // the adapter neither removes the item nor notifies here.
                mContext.intellectRoomAmountListDelete(mContext.getActivity(), position, resultList);
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return resultList.size();
    }

    /**
     * Looks up the row's views once, when the row is created, so binds reuse them;
     * ItemWifiHistory5 is the image that takes delete taps.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ItemWifiHistory1;
        TextView ItemWifiHistory2;
        TextView ItemWifiHistory3;
        TextView ItemWifiHistory4;
        ImageView ItemWifiHistory5;
        ImageView ItemWifiHistoryImg;
        View itemview;

        public MyViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;
            ItemWifiHistoryImg = (ImageView) itemview.findViewById(R.id.wifi_history_img);
            ItemWifiHistory1 = (TextView) itemview.findViewById(R.id.wifi_history_1);
            ItemWifiHistory2 = (TextView) itemview.findViewById(R.id.wifi_history_2);
            ItemWifiHistory3 = (TextView) itemview.findViewById(R.id.wifi_history_3);
            ItemWifiHistory4 = (TextView) itemview.findViewById(R.id.wifi_history_4);
            ItemWifiHistory5 = (ImageView) itemview.findViewById(R.id.wifi_history_5);
        }
    }
}
