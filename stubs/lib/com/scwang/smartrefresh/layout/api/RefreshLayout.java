// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the
// refresh layout as its listeners and header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * Colour resources: the first is the header/footer background, the second its text colour.
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    /**
     * Ends the refresh after delayed milliseconds and moves the header back out of sight.
     */
    RefreshLayout finishRefresh(int delayed);

    /**
     * Ends the load-more after delayed milliseconds and moves the footer back out of sight.
     */
    RefreshLayout finishLoadMore(int delayed);
}
