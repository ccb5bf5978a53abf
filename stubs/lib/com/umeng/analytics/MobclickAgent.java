// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): an analytics service,
// so it takes the page collection mode and does nothing with it; it sends nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
