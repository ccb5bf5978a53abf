/*
 * Feeds a RecyclerView one row per message in a caller-supplied list, showing title, content, time
 * and an unread badge, and passes row taps to a registered listener. The constructor or addDataAt
 * stores the context and the list reference. onCreateViewHolder inflates a row and caches its
 * child views in MyViewHolder, and onBindViewHolder fills them from the item at that position. The
 * list is held by reference, not copied, so getItemCount always reports that list's current size.
 */
package com.quaverio.zxt.module.message.adapter;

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

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.socket.SocketYsyBean;
import com.lib.utillib.OnItemClickListener;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyViewHolder> {
    private Context context;
    private List<SocketYsyBean.MsgsBean> mDatas;
    private OnItemClickListener mOnItemClickLitener;
    /**
     * Holds a caller-set position, -1 until setThisPosition is called; the adapter itself only
     * stores and returns it.
     */
    private int thisPosition=-1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public MessageListAdapter(Context context, List<SocketYsyBean.MsgsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * 加载视图
     */
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row, while the
        // parent still supplies the row's layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itme_message_list, parent, false));
    }

    /**
     * 绑定
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SocketYsyBean.MsgsBean message = mDatas.get(position);
        // A read flag of 0 shows the badge and any other value hides it; both branches are needed
        // because holders are reused, so a badge left visible by an earlier unread row would
        // otherwise stay.
        if (message.getRead_flag() == 0) {
            holder.badger.setVisibility(View.VISIBLE);
        }else {
            holder.badger.setVisibility(View.GONE);

        }
        holder. messgetitke.setText(message.getTitle());
        holder.messagecontent.setText(message.getContent());
        holder. message_time.setText(message.getTime());
        // A fresh listener is set on each bind and reads getAdapterPosition at tap time instead of
        // the captured position, so the index stays current after items move; with no listener
        // registered, taps do nothing.
        holder. rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                    }

            }
        });

    }

    /**
     * 获取长度
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 替换数据
     */
    public void addDataAt(Context context, List<SocketYsyBean.MsgsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Looks up each child view once per inflated row so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView badger,message_time;
        ImageView im_messsge;
        RelativeLayout rel;
        TextView messgetitke,messagecontent;

        public MyViewHolder(View itemView) {
            super(itemView);
            badger = (TextView) itemView.findViewById(R.id.badger);
            message_time = (TextView) itemView.findViewById(R.id.message_time);
            im_messsge = (ImageView) itemView.findViewById(R.id.im_messsge);
            messgetitke = (TextView) itemView.findViewById(R.id.messgetitke);
            messagecontent = (TextView) itemView.findViewById(R.id.messagecontent);
            rel = (RelativeLayout) itemView.findViewById(R.id.rel);
        }
    }
}
