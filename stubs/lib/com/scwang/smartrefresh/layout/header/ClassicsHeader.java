// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): the
// plain header, a status text with a progress indicator while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context, 60);
        show("下拉可以刷新", false);
    }

    @Override
    public void onPulling(boolean releaseToRefresh) {
        show(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新", false);
    }

    @Override
    public void onRefreshing() {
        show("正在刷新...", true);
    }

    @Override
    public void onFinish() {
        show("刷新完成", false);
    }
}
