/*
 * Shows a row for each price string, with the same image for every row, the price amount in color,
 * and the first entry of tabText as the row text. thisPosition marks which row is drawn as
 * activated, and a registered OnItemClickListener receives the tapped row and its current adapter
 * position. addDataAt and removeDataAt change the held list and animate only the one affected
 * item.
 */
package com.quaverio.zxt.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaverio.zxt.R;
import com.lib.utillib.OnItemClickListener;

import java.util.List;

public class RecommenadGoodsAdapter extends RecyclerView.Adapter<RecommenadGoodsAdapter.MyViewHolder> {

    /**
     * -1 matches no row. setThisPosition does not redraw anything, so the caller must notify the
     * adapter for the change to show.
     */
    private int thisPosition = -1;
    private List<String> mDatas;
    private Context context;
    private OnItemClickListener mOnItemClickLitener;
    private List<String> tabText;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int i) {
        thisPosition = i;
    }

    public RecommenadGoodsAdapter(Context context, List<String> mDatas, List<String> tabText) {
        this.context = context;
        this.mDatas = mDatas;
        this.tabText = tabText;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommenad_good, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        String bean = mDatas.get(position);
        // Here holder.itemView is the holder's own ImageView field, which hides the base class
        // field. Glide loads the same mipmap image into it for every row.
        Glide.with(context).load(R.mipmap.good).into(holder.itemView);
        // The amount is wrapped in a font tag so Html.fromHtml colors only that part. For example,
        // 29 shows as the price label, then 29 in color, then the yuan sign.
        String nick = "<font color=\"#FF00FF\">" + bean + "</font>";
        holder.price.setText(Html.fromHtml("优惠价:" + nick + "元"));
        // tabText must have at least one element. Every row shows element 0.
        holder.content.setText(tabText.get(0).toString());
        // The chosen row shows activated; a tap hands the row and its position to the listener.
        final View row = ((RecyclerView.ViewHolder) holder).itemView;
        row.setActivated(position == thisPosition);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because addDataAt and removeDataAt shift rows
                // without rebinding them. NO_POSITION, for a row removed or not yet laid out, is
                // ignored.
                int current = holder.getAdapterPosition();
                if (mOnItemClickLitener != null && current != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemClick(v, current);
                }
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

        /**
         * This field hides RecyclerView.ViewHolder.itemView. Code in this class that needs the row
         * root must cast to the base type.
         */
        ImageView itemView;
        TextView price;
        TextView content;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = (ImageView) itemView.findViewById(R.id.im_recommend);
            this.content = (TextView) itemView.findViewById(R.id.tv_content);
            this.price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * The position must be between 0 and size inclusive. notifyItemInserted makes only the rows
     * from that position onward move down.
     */
    public void addDataAt(int position, String data) {
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * This removes by index, and the index must be valid. Only that item is reported as removed.
     */
    public void removeDataAt(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Pass null to stop click handling; the tap handler checks for null before calling.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
