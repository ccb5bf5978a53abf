/*
 * Shows a question's answer options as rows. Only the single-choice radio section is visible; the
 * multi-choice checkbox section is hidden. A radio tap records the tapped position, asks for a
 * full rebind and calls the activity's adapter() hook. A checkbox change writes the bean's
 * xuanzhong flag and restyles the checkbox section. setData swaps the option list without touching
 * choiceId.
 */
package com.quaverio.zxt.module.wifitool.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.wifitool.activity.WifiPsqActivity;
import com.quaverio.zxt.module.wifitool.bean.QuestionsJsonBean;

import java.util.List;

public class WifiCheckPsqAdapter extends RecyclerView.Adapter<WifiCheckPsqAdapter.MyViewHolder> {
    /**
     * Options of the current question; checkbox changes write setXuanzhong on these beans.
     */
    private List<QuestionsJsonBean.DataBean.OptionsBean> mDatas;
    private WifiPsqActivity context;
    private TextView pspContent, pspTitle;
    /**
     * Position of the radio row drawn as chosen; -1 matches no row because positions start at 0.
     */
    private int choiceId = -1;
    int count = 0;

    int corrent;

    public WifiCheckPsqAdapter(WifiPsqActivity context, List<QuestionsJsonBean.DataBean.OptionsBean> optionsBeans) {
        this.context = context;
        mDatas = optionsBeans;
    }

    @Override
    public WifiCheckPsqAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_wifi_check_psq, parent, false);
        WifiCheckPsqAdapter.MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final WifiCheckPsqAdapter.MyViewHolder holder, final int position) {
        final QuestionsJsonBean.DataBean.OptionsBean bean1 = mDatas.get(position);
        // Every row gets the radio layout; the checkbox section stays gone.
        holder.mrl_check.setVisibility(View.GONE);
        holder.mlin_radio.setVisibility(View.VISIBLE);
        holder.tv_radio1.setText(bean1.getText());
        //多选

        holder.cbBroad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    bean1.setXuanzhong(true);

                    holder.mrl_check.setBackgroundResource(R.drawable.new_shape_login);
                    holder.tvAnswer.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.title_cb.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.cbBroad1.setBackgroundResource(R.drawable.duihao);
                } else {

                    holder.mrl_check.setBackgroundResource(R.drawable.new_shape_bg);
                    holder.title_cb.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvAnswer.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.cbBroad1.setBackgroundResource(R.mipmap.toum);
                    bean1.setXuanzhong(false);
                }


            }
        });
        // Both branches set every styled view and the checked state, so a recycled row never keeps
        // its earlier item's look. Example: with choiceId 2, row 2 gets new_shape_login and
        // duihao, and every other row gets new_shape_bg and toum.
        if (choiceId == position) {
            holder.mRadioButton.setChecked(true);
            holder.mlin_radio.setBackgroundResource(R.drawable.new_shape_login);
            holder.mRadioButton1.setBackgroundResource(R.mipmap.duihao);
            holder.title_ra.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_radio1.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.mlin_radio.setBackgroundResource(R.drawable.new_shape_bg);
            holder.mRadioButton1.setBackgroundResource(R.mipmap.toum);
            holder.tv_radio1.setTextColor(Color.parseColor("#FFFFFF"));
            holder.title_ra.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mRadioButton.setChecked(false);

        }

        // position is the bind-time value captured as final.
        holder.mRadioButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Steps run in order: store, request rebind, reset to -1, then call the activity
                // hook, so choiceId is already -1 when context.adapter() runs.
                choiceId = position;
                notifyDataSetChanged();
                choiceId = -1;
                context.adapter();
                // Logs choiceId, now -1, followed by position; for position 3 the message is
                // "-13".
                Log.d("choiceId", "" + choiceId + position);


            }
        });


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<QuestionsJsonBean.DataBean.OptionsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.checkBox)
        CheckBox cbBroad;
        @BindView(R.id.checkBox1)
        CheckBox cbBroad1;
        @BindView(R.id.radio1)
        RadioButton mRadioButton;
        @BindView(R.id.radio11)
        RadioButton mRadioButton1;
        @BindView(R.id.rl_check)
        RelativeLayout mrl_check;
        @BindView(R.id.lin_radio)
        RelativeLayout mlin_radio;
        @BindView(R.id.title_cb)
        TextView title_cb;
        @BindView(R.id.title_ra)
        TextView title_ra;
        @BindView(R.id.tv_radio1)
        TextView tv_radio1;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
