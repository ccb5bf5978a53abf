/*
 * Fills each row of a list of WifiIntellectdbBean items with the item's name and a round icon
 * chosen from its numeric type, and sends a tapped row's bean to the owning
 * IntellectReportFragment. The fragment supplies the Activity used for inflating and image
 * loading, and it also receives clicks through intellectdetail, so it must be attached while rows
 * bind or are clicked. setData swaps the list that binding and clicks both read, then redraws
 * every row.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;
import com.quaverio.zxt.module.wifitool.fragment.IntellectReportFragment;

import java.util.List;

public class IntellectAdapter extends RecyclerView.Adapter<IntellectAdapter.MyViewHolder> {


    private IntellectReportFragment mContext;
    private List<WifiIntellectdbBean> resultList;

    public IntellectAdapter(IntellectReportFragment mContext, List<WifiIntellectdbBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    /**
     * Keeps the caller's list object itself. notifyDataSetChanged rebinds all visible rows because
     * no per-item change is worked out.
     */
    public void setData(List<WifiIntellectdbBean> mlist) {
        this.resultList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params but leaves attaching it to
        // RecyclerView.
        View view = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.item_wifi_intellct, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final WifiIntellectdbBean object = resultList.get(position);
        holder.itmeDetection6.setText(object.getName());
        // Empty and null types both skip the switch. Any other text goes to Integer.valueOf, so a
        // non-numeric type such as "a1" throws NumberFormatException out of the bind.
        if (!"".equals(object.getIntellecttype()) && object.getIntellecttype() != null) {
            // Types 1 to 9 show itmeDetection1 with report1 to report9 and hide lin. Type 10 and
            // any other number hide itmeDetection1, show lin and put the wifi icon in
            // itmeDetection2. For example "4" gives report4 in itmeDetection1, while "0" or "11"
            // fall to the default branch. Each branch sets both visibilities because holders are
            // reused and would otherwise keep the last row's state.
            switch (Integer.valueOf(object.getIntellecttype())) {
                case 1:
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    holder.lin.setVisibility(View.GONE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report1, holder.itmeDetection1);
                    break;
                case 2:
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    holder.lin.setVisibility(View.GONE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report2, holder.itmeDetection1);
                    break;
                case 3:
                    holder.lin.setVisibility(View.GONE);
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report3, holder.itmeDetection1);
                    break;
                case 4:
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    holder.lin.setVisibility(View.GONE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report4, holder.itmeDetection1);
                    break;
                case 5:
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    holder.lin.setVisibility(View.GONE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report5, holder.itmeDetection1);
                    break;
                case 6:
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    holder.lin.setVisibility(View.GONE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report6, holder.itmeDetection1);
                    break;
                case 7:
                    holder.lin.setVisibility(View.GONE);
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report7, holder.itmeDetection1);
                    break;
                case 8:
                    holder.lin.setVisibility(View.GONE);
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report8, holder.itmeDetection1);
                    break;
                case 9:
                    holder.lin.setVisibility(View.GONE);
                    holder.itmeDetection1.setVisibility(View.VISIBLE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.report9, holder.itmeDetection1);
                    break;
                case 10:
                    holder.lin.setVisibility(View.VISIBLE);
                    holder.itmeDetection1.setVisibility(View.GONE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.itmeDetection2);
                    break;
                default:
                    holder.itmeDetection1.setVisibility(View.GONE);
                    holder.lin.setVisibility(View.VISIBLE);
                    GlideUtils.loadCircleImageLocal(mContext.getActivity(), R.mipmap.wifi, holder.itmeDetection2);
                    break;
            }

            // Only rows with a type get a listener. The click reads resultList at the position
            // captured in this bind, so it sees the list installed by the latest setData.
            holder.rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.intellectdetail(mContext.getActivity(), resultList.get(position));

                }
            });

        } else {
            // Hiding both images and removing the listener stops a reused holder from showing or
            // acting on the previous row; the name set above still shows.
            holder.itmeDetection1.setVisibility(View.GONE);
            holder.lin.setVisibility(View.GONE);
            holder.rel.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give resultList.size(), so an empty list yields 0. The list itself must
        // not be null.
        if (resultList.size() > 0) {
            return resultList.size();
        } else {

            return 0;
        }
    }

    /**
     * Looks up the row's child views once per inflated row, so binds do not search the view tree
     * again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView itmeDetection1;
        ImageView itmeDetection2;
        TextView itmeDetection6;
        RelativeLayout rel;
        LinearLayout lin;


        public MyViewHolder(View view) {
            super(view);
            rel = view.findViewById(R.id.rel);
            lin = view.findViewById(R.id.lin_img);
            itmeDetection1 = (ImageView) view.findViewById(R.id.img);
            itmeDetection2 = (ImageView) view.findViewById(R.id.img1);
            itmeDetection6 = (TextView) view.findViewById(R.id.tv_intellect);
        }
    }
}
