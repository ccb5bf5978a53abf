/*
 * Shows a list of MessageListBean order entries as expired-list rows, each row displaying the
 * entry's end service address and order number. The list is held by reference, so removeDataAt
 * changes the caller's list too and animates the removal, while addDataAt swaps in a new list and
 * context without sending any change notification.
 */
package com.quaverio.zxt.module.recharge.adapter;

import android.content.Context;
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

import java.util.List;

public class ExpiredAdapter extends RecyclerView.Adapter<ExpiredAdapter.MyViewHolder> {
    private Context context;
    private List<MessageListBean.DataBean.InvoicedOrderVOListBean>mDatas;

    /**
     * Selection index for callers; it starts at -1, which matches no row, and binding here never
     * consults it.
     */
    private int thisPosition=-1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        thisPosition = position;
    }

    public ExpiredAdapter(Context context,  List<MessageListBean.DataBean.InvoicedOrderVOListBean> mDatas){
        this.context = context;
        this.mDatas=mDatas;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_expired_list,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Only messgetitle and messagecontent are filled; the other views found in the holder keep
        // whatever the layout defines.
        MessageListBean.DataBean.InvoicedOrderVOListBean bean = mDatas.get(position);
        holder.messgetitle.setText(bean.getEndServiceAddr());
        holder.messagecontent.setText(bean.getOrderNo());

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    /**
     * Replaces the context and backing list instead of inserting an item; no notify call is made
     * here.
     */
    public void addDataAt(Context context, List<MessageListBean.DataBean.InvoicedOrderVOListBean> mDatas) {
        this.context=context;
        this.mDatas=mDatas;
    }
    public void removeDataAt(int position) {
        // Removing from the list first keeps getItemCount consistent with the notifyItemRemoved
        // that follows; an index outside 0..size-1 throws.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView im_messsge;
        TextView money;
        TextView messgetitle;
        TextView messagecontent;
        TextView slower;



        public MyViewHolder(View view) {
            super(view);
            money = (TextView) view.findViewById(R.id.money);
            im_messsge = (ImageView) view.findViewById(R.id.im_messsge);
            messgetitle= (TextView) view.findViewById(R.id.messgetitle);
            slower= (TextView) view.findViewById(R.id.slower);
            messagecontent=(TextView) view.findViewById(R.id.messagecontent);
        }
    }
}
