/*
 * Shows a list of MealCalculatorBean.DataBean plans as RecyclerView rows and opens a plan's detail
 * screen when its row is tapped. The adapter keeps the caller's list object itself, so setData and
 * clear change that same list and then ask the view to redraw. onBindViewHolder fills a holder
 * whose views ButterKnife found, and picks the price text and the hot-sale badge from the plan's
 * string fields.
 */
package com.quaverio.zxt.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.MealRecommenadDetailActivity;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.haozhang.lib.SlantedTextView;
import com.lib.utillib.OnItemClickListener;

import java.util.List;

public class RecommenadSecondAdapter extends RecyclerView.Adapter<RecommenadSecondAdapter.MyViewHolder> {
    /**
     * The same List object the constructor received; rows are read from it by position.
     */
    private List<MealCalculatorBean.DataBean> mDatas;
    private OnItemClickListener mOnItemClickLitener;
    /**
     * Starts at -1 and changes only through setThisPosition.
     */
    private int thisPosition=-1;
    private Context context;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    /**
     * Appends rather than replaces: with 3 rows held and 2 passed in, the list then holds 5.
     */
    public void setData(List<MealCalculatorBean.DataBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list before appending, so clear(data) with 3 rows held and 2 passed in leaves
     * exactly those 2.
     */
    public void clear(List<MealCalculatorBean.DataBean> data) {
        if(mDatas.size()>0){
            mDatas.clear();
        }
        setData(data);
    }

    public RecommenadSecondAdapter(Context context, List<MealCalculatorBean.DataBean> datas) {
        this.context = context;
        mDatas = datas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.itme_recommenad_second_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MealCalculatorBean.DataBean dataBean = mDatas.get(position);
        holder.name.setText(dataBean.getPackageName());
        holder.name1.setText("全国套餐");
        holder.name2.setText("全国通话");
        holder.tvBalance1.setText(dataBean.getUniversalFlow());
        holder.tvBalance2.setText(dataBean.getUniversalVoice());

        //折扣为"0"时显示挡位值，不显示原价
        if (dataBean.getTariffDiscount().equals("0")){
            holder.fare.setText(dataBean.getGearValue()+"元");
            holder.total.setVisibility(View.GONE);
        }else {
            holder.fare.setText(dataBean.getTariffDiscount()+"元");
            holder.total.setVisibility(View.VISIBLE);
        }

        // Set on every bind, even while hidden, so a recycled holder shows the right price once it
        // is made visible again.
        holder.total.setText("原价"+dataBean.getGearValue()+"元");
        //原价加删除线
        holder.total.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Only the exact string "1" counts as hot. Each branch sets all three views, because a
        // recycled holder may still show the previous row's state.
        if (dataBean.getHotSale().equals("1")){
            holder.sellno.setVisibility(View.GONE);
            holder.sellyes.setVisibility(View.VISIBLE);
            holder.sell.setText("热销")
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.TRANSPARENT)
                    .setTextSize(10)
                    .setSlantedLength(3)
                    .setMode(1);

            holder.sell.setVisibility(View.VISIBLE);
        }else {
            holder.sellno.setVisibility(View.VISIBLE);
            holder.sellyes.setVisibility(View.GONE);
            holder.sell.setVisibility(View.GONE);
        }

        // A new listener per bind captures this row's dataBean, so a recycled holder opens the
        // plan it now shows.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MealRecommenadDetailActivity.runActivity(context,dataBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The fields are package-private so the binding class can assign them directly;
     * ButterKnife.bind in the constructor fills all of them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.name1)
        TextView name1;
        @BindView(R.id.tv_balance1)
        TextView tvBalance1;
        @BindView(R.id.name2)
        TextView name2;
        @BindView(R.id.tv_balance2)
        TextView tvBalance2;
        @BindView(R.id.recommenad_total)
        TextView total;
        @BindView(R.id.recommenad_fare)
        TextView fare;
        @BindView(R.id.recommenad_sell)
        SlantedTextView sell;
        @BindView(R.id.lin)
        LinearLayout lin;
        @BindView(R.id.sellno)
        RelativeLayout sellno;
        @BindView(R.id.sellyes)
        RelativeLayout sellyes;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
