/*
 * Turns a list of strings into rows, each a TextView built and styled in code. A view handed back
 * for reuse is cast back to a TextView, and only its text is replaced.
 */
package com.quaverio.zxt.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the operator / package-type choice dialog: one centred line of text per entry.
 */
public class OperatorAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must not be null, because getCount reads its size.
     */
    private List<String> mDatas;

    public OperatorAdapter(Context context, List<String> list) {
        this.context = context;
        mDatas = list;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only ever returns TextViews, and those are what come
        // back as convertView.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 14dp becomes pixels at the screen density, e.g. 28 at density 2.0; the cast drops
            // any fraction.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            // The size is in sp, so it follows the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(Color.parseColor("#333333"));
        }
        textView.setText(mDatas.get(position));
        return textView;
    }
}
