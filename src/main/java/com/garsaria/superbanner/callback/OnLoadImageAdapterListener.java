/*
 * Callback handed a list, a position within it and a view.
 */
package com.garsaria.superbanner.callback;

import android.view.View;

import java.util.List;

public interface OnLoadImageAdapterListener<T> {

    public void loadAdapterImage(List<T> list, int position, View view);

}
