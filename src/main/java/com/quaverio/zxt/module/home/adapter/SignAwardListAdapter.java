/*
 * Lists one row per string in dayList and marks each row whose day matches a sign-in record in
 * mList. A match compares the last two characters of a record's sign-in date with the last two of
 * the row's string, as numbers. A matched row is dimmed, gets the signed background and mark, and
 * shows that record's silver coin. Otherwise the row shows +10 and the unsigned background.
 */
package com.quaverio.zxt.module.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.bean.SignBean;

import java.util.List;

public class SignAwardListAdapter extends RecyclerView.Adapter<SignAwardListAdapter.ViewHoldX> {

    private List<SignBean.DataBean> mList;
    private List<String> dayList;
    private Context mContext;

    public SignAwardListAdapter(List<SignBean.DataBean> list, List<String> dayList, Context mContext) {
        this.mList = list;
        this.dayList = dayList;
        this.mContext = mContext;
    }

    class ViewHoldX extends RecyclerView.ViewHolder {
        TextView tvDayName;
        TextView tvLine;
        ImageView ivGift;
        ImageView zx;
        RelativeLayout llBg;
        TextView tvIntegral;

        public ViewHoldX(View vi) {
            super(vi);
            tvDayName = vi.findViewById(R.id.tv_day_name);
            tvLine = vi.findViewById(R.id.tv_line);
            ivGift = vi.findViewById(R.id.iv_gift);
            zx = vi.findViewById(R.id.zx);
            llBg = vi.findViewById(R.id.ll_bg);
            tvIntegral = vi.findViewById(R.id.tv_integral);

        }
    }

    @Override
    @NonNull
    public ViewHoldX onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sign_award_list, viewGroup, false);

        return new ViewHoldX(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoldX viewHolder, int i) {

        // Hides the connector on the last row only; with 7 days, that is row 6.
        if (i == dayList.size() - 1) {
            viewHolder.tvLine.setVisibility(View.GONE);
        } else {
            viewHolder.tvLine.setVisibility(View.VISIBLE);
        }

        // If mList is empty the loop never runs, so the row keeps whatever sign state it showed
        // before. Otherwise each non-matching record resets the row to unsigned until a match
        // breaks out of the loop.
        for (int k = 0; k < mList.size(); k++) {

            String day1 = mList.get(k).getSignInDate().substring(mList.get(k).getSignInDate().length() - 2, mList.get(k).getSignInDate().length());
            String day2 = dayList.get(i).substring(dayList.get(i).length() - 2, dayList.get(i).length());

            // == compares the two Integer objects by identity. Equal values still match because
            // Integer.valueOf reuses cached objects from -128 to 127, which covers every two-digit
            // ending, so a record ending "05" matches a row ending "05".
            if (Integer.valueOf(day1) == Integer.valueOf(day2)) {

                AlphaAnimation aa = new AlphaAnimation(0.6f, 0.6f);

                aa.setDuration(0);//设置透明度为0.6

                // fillAfter keeps the 0.6 alpha after the zero-length animation ends; the
                // clearAnimation call below removes it again for unsigned rows.
                aa.setFillAfter(true);

                viewHolder.llBg.startAnimation(aa);

                //已签到
                viewHolder.llBg.setBackgroundResource(R.mipmap.sign);


                viewHolder.zx.setVisibility(View.VISIBLE);

                viewHolder.tvIntegral.setText("+" + mList.get(k).getSilverCoin());

                // Stops at the first match so later records can't reset this row to unsigned.
                break;

            } else {

                viewHolder.tvIntegral.setText("+10");
                viewHolder.llBg.clearAnimation();
                viewHolder.zx.setVisibility(View.GONE);
                viewHolder.llBg.setBackgroundResource(R.mipmap.unsign);
            }

        }

        viewHolder.tvDayName.setText(dayList.get(i));


    }

    @Override
    public int getItemCount() {
        return null == dayList ? 0 : dayList.size();
    }
}
