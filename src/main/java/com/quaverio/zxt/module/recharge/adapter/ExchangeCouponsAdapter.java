/*
 * Binds two parallel string lists to coupon rows: mDatas supplies each row's amount text and the
 * toast shown when its button is tapped, while instructions supplies the usage-condition text at
 * the same index. A click on the row's container is passed to the registered OnItemClickListener
 * with the holder's current adapter position. Row count follows mDatas alone, so instructions
 * needs at least as many entries as any bound position requires.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.ToastUtil;
import com.lib.utillib.OnItemClickListener;

import java.util.List;

public class ExchangeCouponsAdapter extends RecyclerView.Adapter<ExchangeCouponsAdapter.MyViewHolder> {
    private Context context;
    private OnItemClickListener mOnItemClickLitener;
    private List<String>mDatas;

    private List<String> instructions;

    /**
     * Selected index kept for callers; -1 matches no row, and nothing in this adapter reads it
     * while binding.
     */
    private int thisPosition=-1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        thisPosition = position;
    }

    public ExchangeCouponsAdapter(Context context, List<String> instructions, List<String> mDatas){
        this.context = context;
        this.instructions=instructions;
        this.mDatas=mDatas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_coupons,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    // The cast reaches RecyclerView.ViewHolder.itemView, the row's root view,
                    // because MyViewHolder declares its own itemView field that hides it;
                    // getAdapterPosition is read at click time so the index reflects later inserts
                    // and removals.
                    mOnItemClickLitener.onItemClick(((RecyclerView.ViewHolder) holder).itemView, holder.getAdapterPosition());
                }
            }
        });
        final String data = mDatas.get(position);
        holder.itemView.setText(data.toString());
// Each pass overwrites sell, so only the entry at index position shows; for example instructions
// ["无限制", "100"] at position 1 gives "满100可用", while the exact value "无限制" is shown unchanged.
for(int i=0;i<=position;i++){
    String data2 = instructions.get(i);
    if(!data2.toString().equals("无限制")){
        holder.sell.setText("满"+data2.toString()+"可用");
    }else {
        holder.sell.setText(data2.toString());
    }
}
holder.button.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // data was captured as final during this bind, so the toast shows the amount the row held
        // when it was last bound.
        ToastUtil.showLongToastCenter(""+data.toString());
    }
});

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    public void addDataAt(int position, String Item) {
        mDatas.add(position,Item);
        notifyItemInserted(position);
    }
    public void removeDataAt(int position) {
        mDatas.remove(position);
        // The same index is dropped from instructions so the two lists stay aligned row for row.
        instructions.remove(position);
        notifyItemRemoved(position);
    }
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView itemView;
        TextView button;
        TextView sell;

        RelativeLayout rl_view;


        public MyViewHolder(View view) {
            super(view);
            itemView = (TextView) view.findViewById(R.id.tv_money);
            sell = (TextView) view.findViewById(R.id.sell);
            rl_view = (RelativeLayout) view.findViewById(R.id.rl_view);
            button = (TextView) view.findViewById(R.id.button);

        }
    }
}
