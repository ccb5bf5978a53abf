/*
 * Binds a list of OfficedbBean rooms to rows that show the room name and a round icon chosen from
 * the numeric office type. A tapped row's bean goes to the owning OfficeReportFragment through
 * intellectdetail. The fragment's Activity is used for inflating and image loading, so the
 * fragment must be attached while rows bind or are clicked. setData swaps the list that binding
 * and clicks both read, then redraws all rows.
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
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.fragment.OfficeReportFragment;

import java.util.List;

public class OfficeAdapter extends RecyclerView.Adapter<OfficeAdapter.MyViewHolder> {


    private OfficeReportFragment mContext;
    private List<OfficedbBean> resultList;

    public OfficeAdapter(OfficeReportFragment mContext, List<OfficedbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    /**
     * Keeps the caller's list object and rebinds every row.
     */
    public void setData(List<OfficedbBean> mlist) {
        this.resultList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params while RecyclerView does the
        // attaching.
        View view = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.item_wifi_office, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OfficedbBean object = resultList.get(position);
        holder.itmeDetection6.setText(object.getName());

        // A null type fails the null check after "".equals(null) returns false. The image is then
        // cleared.
        if (!"".equals(object.getOfficetype()) && object.getOfficetype() != null) {

            // Types 2 to 8 load their own icons, from jinglishi for 2 to chashuijian for 8. Types
            // 1 and 10, type 9 (which has no case) and any other number load wifi. For example "3"
            // gives huiyishi, while "9" falls to default and gives wifi. Non-numeric text such as
            // "b" makes Integer.valueOf throw NumberFormatException.
            switch (Integer.valueOf(object.getOfficetype())) {
                case 1:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.itmeDetection1);
                    break;
                case 2:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.jinglishi, holder.itmeDetection1);
                    break;
                case 3:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.huiyishi, holder.itmeDetection1);
                    break;
                case 4:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.bangongpingtai, holder.itmeDetection1);
                    break;
                case 5:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.duomeiti, holder.itmeDetection1);
                    break;
                case 6:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.caiwu, holder.itmeDetection1);
                    break;
                case 7:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.dangan, holder.itmeDetection1);
                    break;
                case 8:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.chashuijian, holder.itmeDetection1);
                    break;
                case 10:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.itmeDetection1);
                    break;

                default:
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.itmeDetection1);
                    break;
            }

        } else {
            // Clearing the drawable stops a reused holder from still showing the previous room's
            // icon.
            holder.itmeDetection1.setImageDrawable(null);
        }

        // The listener is set for every row. It reads the current list at the
        // position captured in this bind.
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.intellectdetail(mContext.getActivity(), resultList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Both branches return resultList.size(), so an empty list yields 0; the list must not be
        // null.
        if (resultList.size() > 0) {
            return resultList.size();
        } else {

            return 0;
        }
    }

    /**
     * Looks up the image, the name and the clickable container once per inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView itmeDetection1;
        TextView itmeDetection6;
        RelativeLayout rel;


        public MyViewHolder(View view) {
            super(view);
            rel = view.findViewById(R.id.rel);
            itmeDetection1 = (ImageView) view.findViewById(R.id.img);
            itmeDetection6 = (TextView) view.findViewById(R.id.tv_intellect);
        }
    }
}
