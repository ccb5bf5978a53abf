/*
 * Binds a list of amount strings to selectable recharge tiles and highlights the tile whose index
 * equals thisPosition. Each tile shows the amount twice, once alone and once after a fixed prefix,
 * and a tap on its container reports the current adapter position to the registered
 * OnItemClickListener. setThisPosition only records the index; tiles take the new styling the next
 * time they are bound.
 */
package com.quaverio.zxt.module.recharge.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.lib.utillib.OnItemClickListener;

import java.util.List;

public class RechargeMoneyAdapter extends RecyclerView.Adapter<RechargeMoneyAdapter.MyViewHolder> {
    private Context context;
    private OnItemClickListener mOnItemClickLitener;
    private List<String>mDatas;

    /**
     * Index of the highlighted tile; the default -1 never equals a bound position, so every tile
     * starts unselected.
     */
    private int thisPosition=-1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        thisPosition = position;
    }

    public RechargeMoneyAdapter(Context context, List<String>mDatas){
        this.context = context;
        this.mDatas=mDatas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge,parent,false);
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
                    // Here holder.itemView resolves to MyViewHolder's own TextView field, which
                    // hides the base class root view, so the listener receives the amount text
                    // view.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        String data = mDatas.get(position);
        holder.itemView.setText(data.toString());
        // For data "30" this shows "到账:30", the same value as the amount text.
        holder.sell.setText("到账:"+data);
        // highlight the selected amount
        if (position == getthisPosition()) {
            // Selected: the background becomes new_shape, the jb marker appears and all three
            // texts turn new_zhu; with thisPosition 2, only row 2 takes this branch.
            holder.rl_view.setBackground(ContextCompat.getDrawable(context,R.drawable.new_shape));
            holder.jb.setVisibility(View.VISIBLE);
            holder.itemView.setTextColor(context.getResources().getColor(R.color.new_zhu));
            holder.sell.setTextColor(context.getResources().getColor(R.color.new_zhu));
            holder.yuan.setTextColor(context.getResources().getColor(R.color.new_zhu));

        } else {
            // Both branches set the background, marker visibility and all three text colours, so a
            // recycled holder never keeps styling from the row it showed before.
            holder.rl_view.setBackground(ContextCompat.getDrawable(context,R.drawable.new_shape1));
            holder.jb.setVisibility(View.GONE);
            holder.itemView.setTextColor(context.getResources().getColor(R.color.all_white));
            holder.yuan.setTextColor(context.getResources().getColor(R.color.all_white));
            holder.sell.setTextColor(context.getResources().getColor(R.color.all_white));
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    /**
     * position must be in 0..size; notifyItemInserted animates the new tile in.
     */
    public void addDataAt(int position, String Item) {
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
        TextView itemView;
        TextView sell;
        TextView yuan;
        ImageView jb;
        RelativeLayout rl_view;


        public MyViewHolder(View view) {
            super(view);
            itemView = (TextView) view.findViewById(R.id.tv_money);
            sell = (TextView) view.findViewById(R.id.sell);
            yuan = (TextView) view.findViewById(R.id.yuan);
            jb=(ImageView) view.findViewById(R.id.jb);
            rl_view = (RelativeLayout) view.findViewById(R.id.rl_view);

        }
    }
}
