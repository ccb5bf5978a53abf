/*
 * Lists recommended packages as cards, one per DataBean. Each card shows a numbered heading, a
 * name, the recommendation text, the price, the data amount and the voice amount. Tapping a card's
 * frame opens MealRecommenadDetailActivity with that row's bean. The list passed to the
 * constructor is used directly, so changes to it show only after the adapter is notified.
 */
package com.quaverio.zxt.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.MealRecommenadDetailActivity;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.lib.utillib.NumberToChineseUtil;

import java.util.List;

public class MealCalculatorAdapter extends RecyclerView.Adapter<MealCalculatorAdapter.MyViewHolder> {

    private Context context;
    private List<MealCalculatorBean.DataBean> mDatas;
    List<String> mealList;

    public MealCalculatorAdapter(Context context, List<MealCalculatorBean.DataBean> list) {
        this.context = context;
        mDatas = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itme_meal_calculator, parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MealCalculatorBean.DataBean o = mDatas.get(position);
        // Headings count from one: position 0 shows the number 1, converted by intToChinese and
        // placed after the fixed prefix.
        int postion = (position+1);
        for (int k = 0; k <= mDatas.size(); k++) {
            holder.tvBtnFlux.setText("套餐" + NumberToChineseUtil.intToChinese(postion));
        }
        // An empty package name falls back to the label field.
        if (!o.getPackageName().equals("")) {
            holder.name.setText(o.getPackageName());
        } else {
            holder.name.setText(o.getPackageLable());
        }

        holder.reason1.setText(o.getRecommend());
        // Units are appended as fixed suffixes. The universal voice value goes into the view bound
        // as exclusiveflow1.
        holder.price1.setText(o.getGearValue()+"元");
        holder.onflow1.setText(o.getUniversalFlow()+"GB");
        holder.exclusiveflow1.setText(o.getUniversalVoice()+"分钟");


        holder.rlFlux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean captured during this bind is passed on, so a recycled row opens the
                // item it currently shows.
                MealRecommenadDetailActivity.runActivity(context, o);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_btn_flux)
        TextView tvBtnFlux;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.reason1)
        TextView reason1;
        @BindView(R.id.price1)
        TextView price1;
        @BindView(R.id.onflow1)
        TextView onflow1;
        @BindView(R.id.exclusiveflow1)
        TextView exclusiveflow1;
        @BindView(R.id.fl_flux)
        FrameLayout rlFlux;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
