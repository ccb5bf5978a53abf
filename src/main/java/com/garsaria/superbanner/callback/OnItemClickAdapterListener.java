/*
 * Callback through which an adapter reports a click at a given position.
 */
package com.garsaria.superbanner.callback;

public interface OnItemClickAdapterListener {
    public void onItemAdapterClick(int position);
}
