/*
 * Holds one LitePal-persisted record with the same field set as WIFIDataBean, stored in its own
 * table because LitePal maps each model class separately. Its getters and setters are plain field
 * access with no parsing or checks. Because the measured values are mostly strings, any numeric
 * comparison has to be done by the code that reads them.
 */
package com.quaverio.zxt.module.wifitool.bean;

import org.litepal.crud.DataSupport;

public class WifiIntellectdbBean extends DataSupport {
    /**
     * LitePal reads this field as the row key rather than as a data column.
     */
    private int id;

    private String intellecttype;

    private String officetype;

    private String name;

    private String wifiname;

    private String download;

    private String uploading;

    /**
     * Strength is the only int measurement here. Download, upload, packet loss and delay stay as
     * strings.
     */
    private int strength;

    private String packetloss;

    private String time;

    /**
     * A double holding a computed mean, unlike the string-typed measurements.
     */
    private double calculatemean;

    private String delay;

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntellecttype() {
        return intellecttype;
    }

    public void setIntellecttype(String intellecttype) {
        this.intellecttype = intellecttype;
    }

    public String getOfficetype() {
        return officetype;
    }

    public void setOfficetype(String officetype) {
        this.officetype = officetype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getCalculatemean() {
        return calculatemean;
    }

    public void setCalculatemean(double calculatemean) {
        this.calculatemean = calculatemean;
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

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public String getPacketloss() {
        return packetloss;
    }

    public void setPacketloss(String packetloss) {
        this.packetloss = packetloss;
    }


    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    /**
     * Builds a single-line dump of all fields in declaration order. Strings are quoted, and a null
     * one prints as 'null'.
     */
    @Override
    public String toString() {
        return "WifiIntellectdbBean{" +
                "id=" + id +
                ", intellecttype='" + intellecttype + '\'' +
                ", officetype='" + officetype + '\'' +
                ", name='" + name + '\'' +
                ", wifiname='" + wifiname + '\'' +
                ", download='" + download + '\'' +
                ", uploading='" + uploading + '\'' +
                ", strength=" + strength +
                ", packetloss='" + packetloss + '\'' +
                ", time='" + time + '\'' +
                ", calculatemean=" + calculatemean +
                ", delay='" + delay + '\'' +
                '}';
    }
}
