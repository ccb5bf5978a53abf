package com.quaverio.zxt.module.wifitool.bean;

import org.litepal.crud.DataSupport;

/**
 * LitePal model of one network test in the local history (home one-tap test and the detailed
 * result screen). Its fields are the columns of its own table, typed as in WIFIDataBean.
 */
public class WifidbHistoryBean extends DataSupport {
    /**
     * The Wi-Fi name (SSID).
     */
    private String name;

    private String download;

    private String uploading;

    private int strength;

    private String packetloss;

    /**
     * Month-day, a line break, then hour:minute, as the callers build it.
     */
    private String time;

    private String delay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public void setPacketloss(String packetloss) {
        this.packetloss = packetloss;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }
}
