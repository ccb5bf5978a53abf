/*
 * Renders recharge history entries from RechangeHistoryBean, one row per list item, showing an
 * image handed to GlideUtils, the phone, creation time, amount and status. Taps anywhere on a row
 * go to the OnItemClickListener set through setOnItemClickLitener, and addDataAt and removeDataAt
 * edit the shared list and send the matching insert or remove notification.
 */
package com.quaverio.zxt.module.recharge.adapter;

import android.annotation.SuppressLint;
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
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.module.recharge.bean.RechangeHistoryBean;
import com.lib.utillib.OnItemClickListener;

import java.util.List;

public class RechangeHistoryAdapter extends RecyclerView.Adapter<RechangeHistoryAdapter.MyViewHolder> {
    private Context context;
    private OnItemClickListener mOnItemClickLitener;
    private List<RechangeHistoryBean.DataBean.InvoicedOrderVOListBean>mDatas;

    /**
     * -1 marks no selection; this adapter only stores the value for its callers.
     */
    private int thisPosition=-1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        thisPosition = position;
    }

    public RechangeHistoryAdapter(Context context,  List<RechangeHistoryBean.DataBean.InvoicedOrderVOListBean> mDatas){
        this.context = context;
        this.mDatas=mDatas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_history,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        RechangeHistoryBean.DataBean.InvoicedOrderVOListBean bean = mDatas.get(position);
        // GlideUtils is asked on every bind to load the current entry's image into im_history, so
        // a recycled row is pointed at its new entry's image.
        GlideUtils.loadImage(context, bean.getImg(),holder.im_history);
        holder.phone_history.setText(bean.getPhone());
        holder.time_recommend.setText(bean.getCreateTime());
        // Two spaces separate the amount from the unit, so a money value of 50 shows as "50  元".
        holder.tv_money.setText(bean.getMoney()+"  元");
        holder.status.setText(bean.getStatus());
        // MyViewHolder has no itemView field of its own, so this is the row's root view; the
        // position is looked up when the click happens, not captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    /**
     * Inserting at position shifts later rows down by one; position must lie in 0..size or the
     * list throws.
     */
    public void addDataAt(int position, RechangeHistoryBean.DataBean.InvoicedOrderVOListBean Item) {
        mDatas.add(position,Item);
        notifyItemInserted(position);
    }
    public void removeDataAt(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView im_history;
        TextView phone_history;
        TextView time_recommend;
        TextView tv_money;
        TextView status;





        public MyViewHolder(View view) {
            super(view);
            im_history = (ImageView) view.findViewById(R.id.im_history);
            phone_history = (TextView) view.findViewById(R.id.phone_history);
            time_recommend= (TextView) view.findViewById(R.id.time_recommend);
            tv_money= (TextView) view.findViewById(R.id.tv_money);
            status=(TextView) view.findViewById(R.id.status);
        }
    }
}
