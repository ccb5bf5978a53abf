/*
 * Binds a list of WifiJsBean entries to RecyclerView rows. Each row shows the name, the level in
 * dBm, the address and channel, a 5G/2.4G band label, and a round icon chosen by which dBm range
 * the level falls in. The adapter keeps the caller's list object itself, so replaceAll empties and
 * refills that same list before redrawing. A tap on a row goes to the listener registered through
 * setOnItemClickListener, which gets the whole list plus the tapped position. thisPosition is a
 * separate index that is only stored and returned here.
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
import com.quaverio.zxt.module.wifitool.bean.WifiJsBean;
import com.quaverio.zxt.module.wifitool.utils.WifiSupport;

import java.util.List;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.MyViewHolder> {

    private Context mContext;
    private List<WifiJsBean> resultList;

    /**
     * -1 means no position has been set. Nothing in this class reads it while binding rows.
     */
    private int thisPosition = -1;
    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    //对外提供一个构造器和接口方法
    public WifiListAdapter(Context context, List<WifiJsBean> resultList) {
        // The list is kept by reference. Later calls to replaceAll change the caller's list too.
        mContext = context;
        this.resultList = resultList;
    }

    //接口回调
    public interface onItemClickListener {
        /**
         * The third argument is the adapter's whole list, not the tapped item. The receiver picks
         * the item out with position.
         */
        void onItemClick(View view, int position, Object resultList);

    }

    public void setOnItemClickListener(onItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * This must be set before any row is tapped, because onClick calls it directly.
     */
    private onItemClickListener onItemClickListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 通过布局文件获取View对象,而后创建视图容器ViewHolder
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_channel_list, parent, false);
        MyViewHolder mViewHodler = new WifiListAdapter.MyViewHolder(view);
        return mViewHodler;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        WifiJsBean mData = resultList.get(position);
        holder.tvItemWifiName.setText(mData.getWifiName());
        // levelcount is a string, shown as-is with a unit suffix, e.g. "-52" becomes "-52 dBm".
        holder.tvItemWifiStrength.setText(mData.getLevelcount() + " dBm");
        // The "WPA2" prefix is fixed text for every row. Address and channel are split onto two
        // lines.
        holder.tvItemWifi.setText("WPA2" + "   " + mData.getAddr() + "\n" + mData.getChannel());
        boolean b = WifiSupport.is5GHzWifi(mData.getFrequency());
        boolean b1 = WifiSupport.is24GHzWifi(mData.getFrequency());

        // Visibility is reset on every bind because holders are recycled. A holder last hidden
        // with GONE would otherwise stay hidden for a 5G or 2.4G network. The 5 GHz check is tried
        // before 2.4 GHz.
        holder.frequency.setVisibility(View.VISIBLE);
        if (b) {
            holder.frequency.setText("5G");
        } else if (b1) {
            holder.frequency.setText("2.4G");
        } else {
            holder.frequency.setVisibility(View.GONE);
        }

        // 按信号强度区间选择图标
        if (Double.parseDouble(mData.getLevelcount()) > -30){
            // The level string is parsed as a double in each test, so a non-numeric value throws
            // NumberFormatException. Above -30 gives channel1. The later bands are (-40,-30],
            // (-60,-40], (-70,-60] and (-90,-70]. For example, -52 is not above -40 but is above
            // -60, so it loads channel3.
            GlideUtils.loadCircleImageLocal(mContext,R.mipmap.channel1,holder.channelImg);
        } else if (Double.parseDouble(mData.getLevelcount()) > -40 && Double.parseDouble(mData.getLevelcount()) <= -30){
            GlideUtils.loadCircleImageLocal(mContext,R.mipmap.channel2,holder.channelImg);
        }else if (Double.parseDouble(mData.getLevelcount()) > -60 && Double.parseDouble(mData.getLevelcount()) <= -40){
            GlideUtils.loadCircleImageLocal(mContext,R.mipmap.channel3,holder.channelImg);
        }else if (Double.parseDouble(mData.getLevelcount()) > -70 && Double.parseDouble(mData.getLevelcount()) <= -60){
            GlideUtils.loadCircleImageLocal(mContext,R.mipmap.channel4,holder.channelImg);
        }else if (Double.parseDouble(mData.getLevelcount()) > -90 && Double.parseDouble(mData.getLevelcount()) <= -70){
            GlideUtils.loadCircleImageLocal(mContext,R.mipmap.channel_qw,holder.channelImg);
        } else {
            // At -90 or below the image is cleared, so a recycled holder does not keep the icon
            // from an earlier row.
            holder.channelImg.setImageDrawable(null);
        }
        //设置adapter的点击事件，接口对象实现onItemClick方法（在adapter类中进行调用）
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not looked up again at
                // click time.
                onItemClickListener.onItemClick(v, position, resultList);
            }
        });
    }

    /**
     * Clears the held list and copies the new items into it. The argument must be a different
     * object from the held list, or clearing it first leaves nothing to copy.
     */
    public void replaceAll(List<WifiJsBean> list) {
        if (resultList.size() > 0) {
            resultList.clear();
        }
        resultList.addAll(list);
        // Redraws every visible row, since no finer change information is given.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return resultList.size();
    }
    //ViewHolder内部类：保存item布局中各个控件的引用
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemWifiName, tvItemWifiStrength, tvItemWifi;
        RelativeLayout channel_rel;
        ImageView channelImg;
        TextView frequency;
        View itemview;

        /**
         * Each view is looked up once when the holder is created, so binding reuses these
         * references instead of searching the layout again.
         */
        public MyViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;
            channel_rel = (RelativeLayout) itemview.findViewById(R.id.channel_rel);
            tvItemWifiName = (TextView) itemview.findViewById(R.id.tv_item_wifi_name);
            tvItemWifiStrength = (TextView) itemview.findViewById(R.id.tv_item_wifi_strength);
            tvItemWifi = (TextView) itemview.findViewById(R.id.tv_item_wifi_);
            channelImg = (ImageView) itemview.findViewById(R.id.channel_img);
            frequency = (TextView) itemview.findViewById(R.id.frequency);
        }
    }
}
