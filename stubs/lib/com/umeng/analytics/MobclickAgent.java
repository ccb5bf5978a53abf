// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): an analytics service,
// so it only records the page collection mode and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private static PageMode sPageMode;

    public static synchronized void setPageCollectionMode(PageMode mode) {
        sPageMode = mode;
    }
}
