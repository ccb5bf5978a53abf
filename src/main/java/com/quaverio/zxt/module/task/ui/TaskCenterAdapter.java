/*
 * Adapts a list of strings for a RecyclerView, one row per string. Each row shows the same mipmap
 * image, the string as a coloured price inside HTML text, and the first entry of tabText as its
 * content. The adapter keeps the lists it is given, not copies. addDataAt and removeDataAt change
 * mDatas and then notify the RecyclerView of only the affected row.
 */
package com.quaverio.zxt.module.task.ui;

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

public class TaskCenterAdapter extends RecyclerView.Adapter<TaskCenterAdapter.MyViewHolder> {

    private Context                      context;
    private OnItemClickListener          mOnItemClickLitener;
    private List<String>                 mDatas;
    private List<String>                 tabText;
    /**
     * Starts at -1. In this class it is only stored and returned through the getter and setter.
     */
    private int                thisPosition = -1;
    public TaskCenterAdapter(Context context, List<String> mDatas,List<String> tabText) {
        this.context = context;
        this.mDatas = mDatas;
        this.tabText = tabText;
    }
    public int getthisPosition() {
        return thisPosition;
    }
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_center, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
//      图片
        String  str=  mDatas.get(position);
        // Every row loads the same image whatever its position. The price line below wraps the row
        // string in a font tag, so a value of "99" shows as 优惠价:99元 with 99 in the given colour.
        Glide.with(context).load(R.mipmap.good).into(holder.itemView);
        //  数字HTML语言
        String strHtml="<font color=\"#FF00FF\">"+str.toString()+"</font>";
//      价格
        holder.price.setText(Html.fromHtml("优惠价:" + strHtml + "元"));
//              内容
        holder.content.setText(tabText.get(0).toString());
    }

    @Override
    public int getItemCount() {
        // Row count comes from mDatas only. tabText still needs at least one element whenever a
        // row is bound, because binding reads tabText.get(0).
        return mDatas.size();
    }
    //    添加 方法
    public void addDataAt(int position, String str) {
        // position must be between 0 and size() inclusive, or List.add throws. The notify call
        // comes after the change so the RecyclerView sees the new size.
        mDatas.add(position, str);
        notifyItemInserted(position);
    }
    //  删除 方法
    public void removeDataAt(int position) {
        // The int argument selects the remove-by-index overload, so position must be below size().
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    // 创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the inherited ViewHolder.itemView. Inside this class itemView means the
         * R.id.im_recommend image, not the row's root view.
         */
        ImageView itemView;
        TextView content;
        TextView price;
        public MyViewHolder(View view) {
            super(view);
            itemView = (ImageView) view.findViewById(R.id.im_recommend);
            content = (TextView) view.findViewById(R.id.tv_content);
            price = (TextView) view.findViewById(R.id.tv_price);
        }
    }
    //    绑定监听事件
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        // The listener is only stored here. No code in this class calls it.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
