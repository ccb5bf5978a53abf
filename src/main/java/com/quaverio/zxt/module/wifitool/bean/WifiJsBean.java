package com.quaverio.zxt.module.wifitool.bean;

/**
 * One row of the nearby Wi-Fi list, filled from a ScanResult. The natural order puts the
 * strongest signal (levelcount, the raw dBm) first.
 */
public class WifiJsBean implements Comparable<WifiJsBean> {
    private int id;
    private String wifiName;
    private String capabilities;
    private int frequency;
    private int channel;
    /**
     * WifiSupport.getLevel of the RSSI, as text.
     */
    private String level;
    /**
     * The raw RSSI in dBm, as text, e.g. "-55".
     */
    private String levelcount;
    private String addr;
    /**
     * 已连接, 正在连接 or 未连接.
     */
    private String state;

    public void setId(int id) {
        this.id = id;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelcount() {
        return levelcount;
    }

    public void setLevelcount(String levelcount) {
        this.levelcount = levelcount;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int compareTo(WifiJsBean other) {
        return Integer.compare(rssi(other), rssi(this));
    }

    /**
     * A row without a readable RSSI sorts last.
     */
    private static int rssi(WifiJsBean bean) {
        try {
            return Integer.parseInt(bean.levelcount.trim());
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }
}
