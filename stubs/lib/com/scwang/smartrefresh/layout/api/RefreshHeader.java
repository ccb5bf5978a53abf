// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader): the view
// shown above the content while it is pulled down, told each state by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /**
     * Pulled down; releaseToRefresh tells whether letting go now starts the refresh.
     */
    void onPulling(boolean releaseToRefresh);

    void onRefreshing();

    void onFinish();
}
