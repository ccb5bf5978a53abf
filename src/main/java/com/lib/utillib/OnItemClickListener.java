package com.lib.utillib;

import android.view.View;

/**
 * Click on a list row: the row's view and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
