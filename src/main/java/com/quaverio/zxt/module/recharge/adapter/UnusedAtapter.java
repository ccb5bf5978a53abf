/*
 * Shows MessageListBean order entries as unused-list rows with the end service address, order
 * number and a slanted label. removeDataAt edits the list the caller passed in and animates the
 * removal, while addDataAt replaces the context and list without a change notification.
 */
package com.quaverio.zxt.module.recharge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.message.bean.MessageListBean;
import com.haozhang.lib.SlantedTextView;

import java.util.List;

public class UnusedAtapter extends RecyclerView.Adapter<UnusedAtapter.MyViewHolder> {
    private Context context;
    private List<MessageListBean.DataBean.InvoicedOrderVOListBean>mDatas;

    /**
     * -1 means no selection; nothing in this adapter reads it.
     */
    private int thisPosition=-1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        thisPosition = position;
    }

    public UnusedAtapter(Context context,  List<MessageListBean.DataBean.InvoicedOrderVOListBean> mDatas){
        this.context = context;
        this.mDatas=mDatas;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_unuse_list,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        MessageListBean.DataBean.InvoicedOrderVOListBean bean = mDatas.get(position);
        holder.messgetitke.setText(bean.getEndServiceAddr());
        holder.messagecontent.setText(bean.getOrderNo());
        // The chained setters restyle the label on every bind: fixed text in white on a
        // transparent slant of length 0, size 14, anchored left, so recycled rows always show the
        // same badge.
        holder.stv.setText("新获得").setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.TRANSPARENT).setTextSize(14).setSlantedLength(0).setMode(SlantedTextView.MODE_LEFT);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    /**
     * Swaps the context and backing list instead of inserting; getItemCount follows the new list
     * from then on.
     */
    public void addDataAt(Context context, List<MessageListBean.DataBean.InvoicedOrderVOListBean> mDatas) {
        this.context=context;
        this.mDatas=mDatas;
    }
    public void removeDataAt(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView im_messsge;
        SlantedTextView stv;
        TextView messgetitke;
        TextView messagecontent;



        public MyViewHolder(View view) {
            super(view);
            // The slanted label is looked up by the id test and cast to SlantedTextView, so the
            // layout must declare that view type under this id.
            stv = (SlantedTextView) view.findViewById(R.id.test);
            im_messsge = (ImageView) view.findViewById(R.id.im_messsge);
            messgetitke= (TextView) view.findViewById(R.id.messgetitke);
            messagecontent=(TextView) view.findViewById(R.id.messagecontent);
        }
    }
}
