/*
 * Holds one LitePal-persisted record. It pairs a Wi-Fi name, a name, type labels and a time string
 * with download, upload, strength, packet-loss, delay and mean values. Because it extends
 * DataSupport, its fields map to table columns and saving and querying come from LitePal. It also
 * implements Serializable, so a whole instance can be passed between Android components, unlike
 * the otherwise similar WIFIDataBean and WifiIntellectdbBean.
 */
package com.quaverio.zxt.module.wifitool.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class OfficedbBean extends DataSupport implements Serializable {
    /**
     * LitePal treats a field named id as the row's key rather than as an ordinary column.
     */
    private int id;

    private String type;

    private String officetype;

    private String name;

    private String download;

    private String uploading;

    /**
     * Strength is the only measured value kept as an int. Download, upload, packet loss and delay
     * are strings that callers must parse to compare.
     */
    private int strength;

    private String packetloss;

    private String time;

    private String wifiname;

    private String intellecttype;

    /**
     * The mean is the one floating-point value in the record.
     */
    private double calculatemean;

    private String delay;

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
