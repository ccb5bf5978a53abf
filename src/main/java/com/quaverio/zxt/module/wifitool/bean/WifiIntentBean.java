/*
 * A plain Serializable holder of eight string values, so a whole instance can be passed between
 * Android components. Nothing here is persisted.
 */
package com.quaverio.zxt.module.wifitool.bean;

import java.io.Serializable;

public class WifiIntentBean implements Serializable {

    /**
     * All values are stored as strings, so readers must parse them before any numeric use. Nothing
     * here checks that min is not greater than max.
     */
    private String max;
    private String min;
    private String download;
    private String uploading;
    private String strength;
    private String packetloss;
    /**
     * Shake exists only in this class, not in the persisted beans.
     */
    private String shake;
    private String delay;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getUploading() {
        return uploading;
    }

    public void setUploading(String uploading) {
        this.uploading = uploading;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getPacketloss() {
        return packetloss;
    }

    public void setPacketloss(String packetloss) {
        this.packetloss = packetloss;
    }

    public String getShake() {
        return shake;
    }

    public void setShake(String shake) {
        this.shake = shake;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }
}
