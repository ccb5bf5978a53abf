/*
 * Shows one recommended-package card per MealCalculatorBean.DataBean: the package name, price in
 * yuan, data in GB, voice minutes and the operators in brackets. The adapter keeps the caller's
 * list by reference, so the row count and contents follow changes the caller makes to that list
 * once it notifies the adapter. MyViewHolder gets its views through ButterKnife. Tapping either of
 * two regions of a card opens MealRecommenadDetailActivity with that row's bean.
 */
package com.quaverio.zxt.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.MealRecommenadDetailActivity;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.lib.utillib.OnItemClickListener;

import java.util.List;

/**
 * Description:
 * 套餐推荐第二次选择的Adapter
 */
public class MealRecommenadSecondAdapter extends RecyclerView.Adapter<MealRecommenadSecondAdapter.MyViewHolder> {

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

    /**
     * The list is stored, not copied, and must not be null, because getItemCount calls size on it
     * directly.
     */
    public MealRecommenadSecondAdapter(Context context, List<MealCalculatorBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so the parent's layout
        // params apply and RecyclerView still attaches the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itme_recommenad_second, parent, false));
    }

    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final MealCalculatorBean.DataBean bean = mDatas.get(position);
        holder.tvExplain.setText(bean.getPackageName());
        // Each value is put between a fixed label and its unit. For example, a gear value of 58
        // shows as the price label, then 58, then the yuan sign.
        holder.tvPrice.setText("套餐价格 : " + bean.getGearValue() + " 元");
        holder.tvFlow.setText("套餐流量 : " + bean.getUniversalFlow() + " GB");
        holder.tvVoice.setText("套餐语音 : " + bean.getUniversalVoice() + " 分钟");
        holder.operators.setText("(" + bean.getOperators() + ")");
        // The bean is captured as final, so a click opens the bean bound at this moment. When a
        // recycled holder is bound again, its listener is replaced.
        holder.relDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MealRecommenadDetailActivity.runActivity(context, bean);
            }
        });
        // The whole card and the detail area lead to the same activity with the same bean.
        holder.rel.setOnClickListener(new View.OnClickListener() {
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

    /**
     * The fields are package-private so the separate binding class can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_explain)
        TextView tvExplain;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_flow)
        TextView tvFlow;
        @BindView(R.id.tv_voice)
        TextView tvVoice;
        @BindView(R.id.but_details)
        TextView butDetails;
        @BindView(R.id.operators)
        TextView operators;
        @BindView(R.id.rel_detail)
        RelativeLayout relDetail;
        @BindView(R.id.rel)
        RelativeLayout rel;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This fills every @BindView field from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
