/*
 * Holds the app-update reply: the newest version number and name, the change log, and the APK's
 * address. Both the reply and its data are Serializable, so the update info can travel in an
 * Intent or Bundle to the screens that show it.
 */
package com.quaverio.zxt.module.updatemanager;

import com.quaverio.zxt.module.base.bean.BasePOJO;

import java.io.Serializable;

/**
 * Reply of /version/app: the newest version, its change log and the APK's address.
 */
public class UpdateAppBean extends BasePOJO implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Must be Serializable as well, or serializing the outer bean would fail on this field.
     */
    public static class DataBean implements Serializable {
        /**
         * A String, so it has to be parsed before it can be compared with a numeric installed
         * version.
         */
        private String versionCode;
        private String version;
        private String content;
        private String url;
        private String name;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
