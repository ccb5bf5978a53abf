/*
 * Holds one LitePal-persisted record like WIFIDataBean, but without a time field. It adds a
 * constructor that fills most fields at once. The no-arg constructor stays alongside it for
 * LitePal's reflective creation of rows. toString prints the fields the full constructor sets.
 */
package com.quaverio.zxt.module.wifitool.bean;

import org.litepal.crud.DataSupport;

public class WifidbBean extends DataSupport {
    /**
     * LitePal treats id as the row key. A value given through the constructor is just this field's
     * initial value.
     */
    private int id;

    private String intellecttype;

    private String officetype;

    private String name;

    private String wifiname;

    private String download;

    private String uploading;

    /**
     * Strength is an int while the other measurements are strings.
     */
    private int strength;

    private String packetloss;

    private double calculatemean;

    private String delay;

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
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
     * Sets every field except wifiname, which stays null until setWifiname is called. Parameter
     * order follows the field order, skipping wifiname.
     */
    public WifidbBean(int id, String intellecttype, String officetype, String name, String download, String uploading, int strength, String packetloss, double calculatemean, String delay) {
        this.id = id;
        this.intellecttype = intellecttype;
        this.officetype = officetype;
        this.name = name;
        this.download = download;
        this.uploading = uploading;
        this.strength = strength;
        this.packetloss = packetloss;
        this.calculatemean = calculatemean;
        this.delay = delay;
    }

    /**
     * Declaring the full constructor removes Java's implicit no-arg one. This explicit one keeps
     * an empty constructor for LitePal, which creates instances by reflection when loading rows.
     */
    public WifidbBean() {
    }

    /**
     * Lists all fields except wifiname, so a name set through setWifiname does not show in the
     * output.
     */
    @Override
    public String toString() {
        return "WifidbBean{" +
                "id=" + id +
                ", intellecttype='" + intellecttype + '\'' +
                ", officetype='" + officetype + '\'' +
                ", name='" + name + '\'' +
                ", download='" + download + '\'' +
                ", uploading='" + uploading + '\'' +
                ", strength=" + strength +
                ", packetloss='" + packetloss + '\'' +
                ", calculatemean=" + calculatemean +
                ", delay='" + delay + '\'' +
                '}';
    }
}
