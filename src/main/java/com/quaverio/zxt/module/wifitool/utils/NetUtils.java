/*
 * Reads network state from Android system services for WiFi diagnostics: whether the active
 * network is WiFi or connected, the connected WiFi's SSID and frequency, LTE signal strength, and
 * the SIM operator name. Each method looks up its own ConnectivityManager, WifiManager or
 * TelephonyManager from the given Context and keeps no state, so the methods can be called in any
 * order. TelephonRsrp turns an RSRP value, such as the one getMobileDbm returns, into a strength
 * label on a TextView.
 */
package com.quaverio.zxt.module.wifitool.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class NetUtils {
    /**
     * 判断当前网络是否是wifi
     */
    private static boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when there is an active network and its type is TYPE_WIFI. With no
        // active network it returns false.
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * 检查当前网络是否可用
     */

    public static boolean isConnected(Context context) {

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Both isConnected and a state of CONNECTED must hold. A null manager or no active
            // network gives false.
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 获取连接的监控的wifi ssid
     */
    public static String getConnectWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Falls back to WIFI when no connection info is available. The platform wraps SSIDs in
        // double quotes, so they are stripped: "Office" becomes Office.
        String ssid = "WIFI";
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
        }
        return ssid.replace("\"", "");
    }

    /**
     * 返回当前连接wifi的频率，找不到时返回-1
     */
    public static int getCurrentChannel(Context context) {
        int tmpFreq = -1;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        List<ScanResult> wifiList = wifiManager.getScanResults();
        for (ScanResult s : wifiList) {
            // A scan result matches when its BSSID equals the connection's BSSID and its SSID
            // equals the connected SSID with the first and last characters (the quotes) cut off,
            // so "Home" is compared as Home. The frequency of the first match is returned, in MHz.
            if (s.BSSID.equalsIgnoreCase(wifiInfo.getBSSID()) &&
                    s.SSID.equalsIgnoreCase(wifiInfo.getSSID().substring(1, wifiInfo.getSSID().length() - 1))) {
                tmpFreq = s.frequency;
                return tmpFreq;
            }
        }
        return tmpFreq;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public int getMobileDbm(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();
        // Stays -1 when there is no cell list, no LTE cell, or the system is older than Android O,
        // where getRsrp is not read.
        int dbm = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (cellInfoList != null) {
                for (CellInfo cellInfo : cellInfoList) {
                    // Each LTE cell overwrites dbm, so when there are several LTE entries the last
                    // one in the list decides the result.
                    if (cellInfo instanceof CellInfoLte) {
                        // 当前使用4g网络
                        CellInfoLte cellInfoGsm = (CellInfoLte) cellInfo;
                        CellSignalStrengthLte cellSignalStrengthGsm = cellInfoGsm.getCellSignalStrength();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            dbm = cellSignalStrengthGsm.getRsrp();
                        }
                    }
                }
            }
        }
        return dbm;
    }

    /**
     * 按4g RSRP显示信号强度
     */
    public static void TelephonRsrp(int strengthLte, TextView view) {
        // Each band includes its upper bound. For example, -84 shows 最强, while -85 and -90 both
        // fall in (-95, -85] and show 较强.
        if (strengthLte > -85) {
            view.setText("最强");
        } else if (strengthLte > -95 && strengthLte <= -85) {
            view.setText("较强");
        } else if (strengthLte > -105 && strengthLte <= -95) {
            view.setText("较弱");
        } else if (strengthLte > -115 && strengthLte <= -105) {
            view.setText("微弱");
        }
        // Values at or below -115 match no band and leave the existing text in place, but the view
        // is made visible in every case.
        view.setVisibility(View.VISIBLE);
    }

    public static String getNetExtraInfo(Context context) {
        // Stays empty unless the SIM state is READY.
        String share = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            String operator = telephonyManager.getSimOperator();
            share = operator;
            if (operator != null) {
                // The code from getSimOperator is mapped to one of three operator names, and any
                // other non-null code gives 其他. A null code leaves share null, and that null is
                // returned.
                if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                    share = "中国移动";
                } else if (operator.equals("46001")) {
                    share = "中国联通";
                } else if (operator.equals("46003")) {
                    share = "中国电信";
                } else {
                    share = "其他";
                }
                Log.i("info", share);
            }
        }
        return share;
    }
}
