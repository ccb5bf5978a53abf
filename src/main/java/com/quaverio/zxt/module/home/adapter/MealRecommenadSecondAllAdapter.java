/*
 * Lists package offers, one row per MealCalculatorBean.DataBean. Each row shows the name, a price,
 * and either a hot-sale tag or a plain layout. The price depends on tariffDiscount. When it is
 * "0", only the gear value is shown. Otherwise the discounted price is shown beside the
 * struck-through original. The list is held by reference: setData appends to it and clear replaces
 * its contents, and both redraw every row. Tapping the look link opens
 * MealRecommenadDetailActivity with the row's bean.
 */
package com.quaverio.zxt.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class MealRecommenadSecondAllAdapter extends RecyclerView.Adapter<MealRecommenadSecondAllAdapter.MyViewHolder> {

    private int thisPosition = -1;
    private List<MealCalculatorBean.DataBean> mDatas;
    private Context context;
    private OnItemClickListener mOnItemClickLitener;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int i) {
        thisPosition = i;
    }

    public MealRecommenadSecondAllAdapter(Context context, List<MealCalculatorBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * This appends rather than replaces, so the list given to the constructor must support addAll.
     * notifyDataSetChanged redraws every row.
     */
    public void setData(List<MealCalculatorBean.DataBean> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * If the argument is the adapter's own list, it is emptied here before setData copies from it,
     * so the list ends up empty.
     */
    public void clear(List<MealCalculatorBean.DataBean> mDatas) {
        if (this.mDatas.size() > 0) {
            this.mDatas.clear();
        }
        setData(mDatas);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itme_recommenad_second_two_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final MealCalculatorBean.DataBean bean = mDatas.get(position);
        // tariffDiscount must be non-null. Example: discount "0" with gear 58 shows fare 58 yuan
        // and hides total. Discount "39" with gear 58 shows fare 39 yuan and shows total with the
        // original price of 58.
        if (bean.getTariffDiscount().equals("0")) {
            holder.fare.setText(bean.getGearValue() + "元");
            holder.total.setVisibility(View.GONE);
        } else {
            holder.total.setVisibility(View.VISIBLE);
            holder.fare.setText(bean.getTariffDiscount() + "元");
        }
        // The original-price text is set in both branches. It is only seen when the else branch
        // above made it visible.
        holder.total.setText("原价" + bean.getGearValue() + "元");
        // setFlags replaces the paint's whole flag set with strike-through alone, rather than
        // adding to the existing flags.
        holder.total.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.name.setText(bean.getPackageName());
        // Only "1" counts as hot sale; any other value takes the else branch. A null value throws.
        if (bean.getHotSale().equals("1")) {
            holder.sellno.setVisibility(View.GONE);
            holder.sellyes.setVisibility(View.VISIBLE);
            // Each SlantedTextView setter returns the view, which allows the chain. The full style
            // is applied again on every bind.
            holder.sell.setText("热销")
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(0)
                    .setTextSize(10)
                    .setSlantedLength(3)
                    .setMode(1);
            holder.sell.setVisibility(View.VISIBLE);
        } else {
            // Recycled holders may still show a previous row's tag, so the hidden state is set
            // explicitly.
            holder.sellno.setVisibility(View.VISIBLE);
            holder.sellyes.setVisibility(View.GONE);
            holder.sell.setVisibility(View.GONE);
        }

        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MealRecommenadDetailActivity.runActivity(context, bean);
            }
        });

    }

    /**
     * @return 条目个数
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sellno)
        RelativeLayout sellno;
        @BindView(R.id.sellyes)
        RelativeLayout sellyes;
        @BindView(R.id.recommenad_total)
        TextView total;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.recommenad_fare)
        TextView fare;
        @BindView(R.id.recommenad_sell)
        SlantedTextView sell;

        /**
         * ButterKnife.bind fills the annotated fields from itemView.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
