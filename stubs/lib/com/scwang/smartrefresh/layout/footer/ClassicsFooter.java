// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter): the
// plain footer, a status text with a progress indicator while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, 50);
        show("上拉加载更多", false);
    }

    /**
     * Size of the progress indicator, in dp.
     */
    public ClassicsFooter setDrawableSize(float size) {
        setProgressSize(size);
        return this;
    }

    @Override
    public void onPulling(boolean releaseToLoad) {
        show(releaseToLoad ? "释放立即加载" : "上拉加载更多", false);
    }

    @Override
    public void onLoading() {
        show("正在加载...", true);
    }

    @Override
    public void onFinish() {
        show("加载完成", false);
    }
}
