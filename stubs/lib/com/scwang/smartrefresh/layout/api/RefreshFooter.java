// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter): the view
// shown below the content while it is pulled up, told each state by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    /**
     * Pulled up; releaseToLoad tells whether letting go now starts loading more.
     */
    void onPulling(boolean releaseToLoad);

    void onLoading();

    void onFinish();
}
