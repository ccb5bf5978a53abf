/*
 * Shows the options of one questionnaire question in a RecyclerView, either as single-choice radio
 * rows or as multi-choice checkbox rows, and collects the chosen option flags in a map keyed by
 * question id. The hosting PsqActivity creates the adapter and calls setData for each later
 * question. The shared next/submit button gets a new click listener on every bind. When the button
 * shows the submit label, it serialises the whole map with Gson and hands it to the activity's
 * SubmitRequest; otherwise it resets the radio choice and asks the activity to advance through
 * adapter().
 */
package com.quaverio.zxt.module.home.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.PsqActivity;
import com.quaverio.zxt.module.home.bean.QuestionsPsqBean;
import com.google.gson.Gson;
import com.lib.utillib.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckPsqAdapter extends RecyclerView.Adapter<CheckPsqAdapter.MyViewHolder> {

    /**
     * Typed as PsqActivity rather than a plain Context, because the button handler uses its
     * SubmitRequest, Taskid and adapter members.
     */
    private PsqActivity context;
    private List<QuestionsPsqBean.DataBean.OptionsBean> mDatas;
    /**
     * count is the number of questions and corrent the zero-based index of the current one.
     */
    int count = 0;
    int corrent;
    Button btn_down;
    String id;
    /**
     * Holds the answers for every question shown by this adapter instance. setData does not clear
     * it, so entries from earlier questions stay until submit.
     */
    Map<String, List> mHashMap;
    public List<String> radioFlags;
    public List<String> checkedFlags;

    /**
     * Position of the chosen radio row, or -1 when none is chosen; only the row at this position
     * is drawn as checked.
     */
    private int choiceId = -1;
    /**
     * "0" selects radio rows; any other value shows checkbox rows.
     */
    String multiSelect;



    public CheckPsqAdapter(PsqActivity context, int count, int corrent, String des, String multiSelect, String id, List<QuestionsPsqBean.DataBean.OptionsBean> options, Button btn_down) {
        this.context = context;
        this.multiSelect = multiSelect;
        this.id = id;
        this.count = count;
        this.corrent = corrent;
        this.btn_down = btn_down;

        this.mDatas = options;

        mHashMap = new HashMap<String, List>();
        checkedFlags = new ArrayList<>();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itme_check_psq, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final QuestionsPsqBean.DataBean.OptionsBean o = mDatas.get(position);
        if (multiSelect.equals("0")) {
            holder.mrl_check.setVisibility(View.GONE);
            holder.mlin_radio.setVisibility(View.VISIBLE);
            holder.title_ra.setText(o.getFlag().toUpperCase());
            holder.tv_radio1.setText(o.getText());

        } else {
            holder.mrl_check.setVisibility(View.VISIBLE);
            holder.mlin_radio.setVisibility(View.GONE);
            holder.title_cb.setText(o.getFlag().toUpperCase());
            holder.tvAnswer.setText(o.getText());
            // Rows are recycled, so the checkbox state and its look are restored from the bean's
            // flag on every bind, without the listener of the row's previous bind.
            holder.cbBroad.setOnCheckedChangeListener(null);
            holder.cbBroad.setChecked(o.isXuanzhong());
            holder.mrl_check.setBackgroundResource(o.isXuanzhong() ? R.drawable.new_shape_login : R.drawable.new_shape_bg);
            holder.cbBroad1.setBackgroundResource(o.isXuanzhong() ? R.drawable.duihao : R.mipmap.toum);


        }

        // With count 5, indexes 0 to 3 show the next-question label and index 4 shows the submit
        // label.
        if (corrent < count - 1) {
            btn_down.setText("下一题");
        } else {
            btn_down.setText("提交");
        }


        // The listener writes the new state back into the bean, so a later rebind of this row
        // restores it through the code above.
        holder.cbBroad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    o.setXuanzhong(true);
                    holder.mrl_check.setBackgroundResource(R.drawable.new_shape_login);
                    holder.tvAnswer.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.title_cb.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.cbBroad1.setBackgroundResource(R.drawable.duihao);

                } else {

                    holder.mrl_check.setBackgroundResource(R.drawable.new_shape_bg);
                    holder.title_cb.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvAnswer.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.cbBroad1.setBackgroundResource(R.mipmap.toum);
                    o.setXuanzhong(false);
                }
                // Checked options add their flag to checkedFlags, unchecked ones take it out, and
                // the map entry for this question is rewritten after each change.
                if (o.xuanzhong) {
                    checkedFlags.add(o.getFlag());
                } else {
                    checkedFlags.remove(o.getFlag());
                }
                /* 保存本题去重后的已选选项 */
                if (checkedFlags != null) {
                    mHashMap.put(id, Utils.getRemoveList(checkedFlags));
                }


            }
        });
        // The radio look is restored from choiceId. Binding the chosen row also stores radioFlags
        // as this question's answer, so the radio answer is recorded during the rebind, not in the
        // click itself.
        if (choiceId == position) {

            holder.mRadioButton.setChecked(true);
            holder.mlin_radio.setBackgroundResource(R.drawable.new_shape_login);
            holder.mRadioButton1.setBackgroundResource(R.mipmap.duihao);
            holder.title_ra.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_radio1.setTextColor(Color.parseColor("#FFFFFF"));
            mHashMap.put(id, radioFlags);



        } else {

            holder.mlin_radio.setBackgroundResource(R.drawable.new_shape_bg);
            holder.mRadioButton1.setBackgroundResource(R.mipmap.toum);
            holder.tv_radio1.setTextColor(Color.parseColor("#FFFFFF"));
            holder.title_ra.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mRadioButton.setChecked(false);
        }



        // A click makes this row the only choice, and the rebind of all rows then draws every
        // other row unchecked.
        holder.mRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged only schedules the rebind, so radioFlags is already replaced
                // when that rebind stores it.
                choiceId = position;
                notifyDataSetChanged();
                radioFlags = new ArrayList<>();
                if (radioFlags != null) {
                    radioFlags.clear();
                }


                radioFlags.add(o.getFlag());





            }
        });



        // Every bind replaces this listener. The handler reads the adapter's current fields, so
        // whichever row was bound last acts for the current question.
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label set above from corrent and count decides between submitting and
                // advancing.
                if (btn_down.getText().toString().equals("提交")) {
                    Gson gson = new Gson();
                    String answer = gson.toJson(mHashMap);
                    context.SubmitRequest(context.Taskid, answer);
                } else {
                    // Cleared before moving on, so the next question starts with no radio row
                    // chosen.
                    choiceId = -1;
                    context.adapter();
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the question on display and starts a fresh checkedFlags list, so flags from the
     * previous question do not carry over. mHashMap and radioFlags are kept.
     */
    public void setData(int count, int corrent, String des, String multiSelect, String id, List<QuestionsPsqBean.DataBean.OptionsBean> options, Button btn_down) {
        this.mDatas = options;
        this.multiSelect = multiSelect;
        this.id=id;
        checkedFlags = new ArrayList<>();
        this.count = count;
        this.corrent = corrent;
        this.btn_down = btn_down;
        notifyDataSetChanged();
    }

    /**
     * Holds both row layouts; onBindViewHolder hides one of the two containers depending on the
     * mode.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_check)
        RelativeLayout mrl_check;

        @BindView(R.id.lin_radio)
        RelativeLayout mlin_radio;

        @BindView(R.id.checkBox)
        CheckBox cbBroad;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.tv_radio1)
        TextView tv_radio1;
        @BindView(R.id.title_cb)
        TextView title_cb;
        @BindView(R.id.title_ra)
        TextView title_ra;
        @BindView(R.id.radio1)
        RadioButton mRadioButton;
        @BindView(R.id.radio11)
        RadioButton mRadioButton1;
        @BindView(R.id.checkBox1)
        CheckBox cbBroad1;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the row binding class in this package.
            ButterKnife.bind(this, view);
        }
    }
}
