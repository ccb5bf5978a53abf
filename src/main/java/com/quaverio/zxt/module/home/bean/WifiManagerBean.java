/*
 * Holds one detection result as the envelope, a nested Data object and its list of per-room rows.
 * The beans have getters only, so every value stays as the server sent it.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

import java.util.List;

/**
 * One saved whole-house detection (/wifi/getWifiManager): a row per room, all values as text.
 */
public class WifiManagerBean extends BasePOJO {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * One element per room; an empty reply gives an empty or null list, which callers must
         * handle.
         */
        private List<DetailedList> detailedList;

        public List<DetailedList> getDetailedList() {
            return detailedList;
        }

        public static class DetailedList {
            private String name;
            private String downSpeed;
            private String uploadSpeed;
            /**
             * RSSI in dBm as an integer string.
             */
            private String signalIntensity;
            private String lossRate;
            private String delay;

            public String getName() {
                return name;
            }

            public String getDownSpeed() {
                return downSpeed;
            }

            public String getUploadSpeed() {
                return uploadSpeed;
            }

            /**
             * The value is text, so it must be parsed before comparing: Integer.parseInt("-45")
             * gives -45, a stronger signal than -70.
             */
            public String getSignalIntensity() {
                return signalIntensity;
            }

            public String getLossRate() {
                return lossRate;
            }

            public String getDelay() {
                return delay;
            }
        }
    }
}
