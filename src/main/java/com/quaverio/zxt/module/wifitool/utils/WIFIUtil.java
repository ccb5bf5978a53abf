/*
 * Static helpers for a Wi-Fi tool screen. They read Wi-Fi connection state and the SSID from
 * Android system services. They also turn signal readings (RSSI in dBm), mobile signal levels and
 * download rates into text, colours, margins or numeric scores. No state is kept between calls, so
 * the methods can be called in any order, and each one works only on the views and values it is
 * given. Most methods sort a value into bands with an if/else chain checked from the top. A value
 * outside every band leaves the view as it was, or leaves the score at its starting value.
 */
package com.quaverio.zxt.module.wifitool.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.lib.utillib.Utils;

public class WIFIUtil {

    /**
     * Looks up the network info for the Wi-Fi transport type and reports only whether that one is
     * connected, whatever other network may be active.
     */
    public static boolean isWifiConnect(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    /**
     * Every branch writes the same text, the number followed by a percent sign, so 95 gives "95%"
     * and an out-of-range -5 gives "-5%".
     */
    public static void lostStr(int i , TextView textView) {
        if (i <= 100 && i > 90) {
            textView.setText(i + "%");
        } else if (i <= 90 && i > 80) {
            textView.setText(i + "%");
        } else if (i <= 80 && i > 70) {
            textView.setText(i +"%");
        } else if (i <= 70 && i > 60) {
            textView.setText(i + "%");
        } else if (i <= 60 && i> 50) {
            textView.setText(i +"%");
        } else if (i <= 50 && i > 40) {
            textView.setText(i +"%");
        } else if (i <= 40 && i > 30) {
            textView.setText(i +"%");
        } else if (i <= 30 && i> 20) {
            textView.setText(i +"%");
        } else if (i <= 20 && i > 10) {
            textView.setText(i +"%");
        } else if (i <= 10 && i > 0) {
            textView.setText(i +"%");
        } else {
            textView.setText(i +"%");
        }
    }

    /**
     * 用于 获取当前连接网络的 WIFI 名称
     *
     * @return WIFI 的名称
     */
    public static String WIFIName(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // The WifiManager is fetched through the application context, while ConnectivityManager
        // above uses the context as passed.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        intToIp(wifiInfo.getIpAddress());
        String ssid = null;
        // The platform reports the SSID wrapped in double quotes, so stripping them turns
        // "\"HomeNet\"" into HomeNet.
        if (wifiInfo != null)
            ssid = wifiInfo.getSSID().replace("\"", "");
        // Without location services the platform hides the SSID. In that case the active network's
        // type name, when there is an active network, is returned instead of the SSID.
        boolean isLocationOpen = Utils.isLocServiceEnable(context);
        if (!isLocationOpen && info != null) {
            ssid = info.getTypeName();
        }
        return ssid;
    }

    /**
     * 输出IP
     */
    private static String info(int ipAddress) {
        return (ipAddress & 0xFF) + "."
                + ((ipAddress >> 8) & 0xFF) + "."
                + ((ipAddress >> 16) & 0xFF) + "."
                + (ipAddress >> 24 & 0xFF);
    }

    /**
     * 检测 WIFI 信号强弱
     *
     * @param rssi 信号强弱值
     */
    public static void checkWifiState(Context context, int rssi, TextView connectStrength) {
        // Text colour bands: [-30, 0) gets co1, [-67, -30) gets co2, [-70, -67) gets co3, and
        // (-100, -70) gets co4. Readings of 0 or above, or of -100 and below, keep whatever colour
        // the view already had.
        if (rssi >= -30 && rssi < 0) {
            connectStrength.setTextColor(context.getResources().getColor(R.color.co1));
        } else if (rssi >= -67 && rssi < -30) {
            connectStrength.setTextColor(context.getResources().getColor(R.color.co2));
        } else if (rssi >= -70 && rssi < -67) {
            connectStrength.setTextColor(context.getResources().getColor(R.color.co3));
        } else if (rssi > -100 && rssi < -70) {
            connectStrength.setTextColor(context.getResources().getColor(R.color.co4));
        }
        // The raw reading is always shown, whichever band matched; -55 becomes "-55".
        connectStrength.setText("" + rssi);
    }


    /**
     * Uses the same byte order as info, lowest byte first; this is the public form used by
     * WIFIName.
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * The four views act as signal bars filled from the first. From -30 to just below 0 all four
     * get co1. From -67 to just below -30 three get co2 and the fourth turns light_gray. From -70
     * to just below -67 two get co5. Between -100 and -70, exclusive, one gets co4. Values outside
     * these bands leave every bar unchanged.
     */
    public static void checkWifiState14(Context context, int rssi,
                                 TextView rssi1 ,TextView rssi2, TextView rssi3, TextView rssi4) {
        if (rssi >= -30 && rssi < 0) {
            rssi1.setBackgroundColor(context.getResources().getColor(R.color.co1));
            rssi2.setBackgroundColor(context.getResources().getColor(R.color.co1));
            rssi3.setBackgroundColor(context.getResources().getColor(R.color.co1));
            rssi4.setBackgroundColor(context.getResources().getColor(R.color.co1));
        } else if (rssi >= -67 && rssi < -30) {
            rssi1.setBackgroundColor(context.getResources().getColor(R.color.co2));
            rssi2.setBackgroundColor(context.getResources().getColor(R.color.co2));
            rssi3.setBackgroundColor(context.getResources().getColor(R.color.co2));
            rssi4.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else if (rssi >= -70 && rssi < -67) {
            rssi1.setBackgroundColor(context.getResources().getColor(R.color.co5));
            rssi2.setBackgroundColor(context.getResources().getColor(R.color.co5));
            rssi3.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            rssi4.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else if (rssi > -100 && rssi < -70) {
            rssi1.setBackgroundColor(context.getResources().getColor(R.color.co4));
            rssi2.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            rssi3.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            rssi4.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }
    }

    /**
     * The layout's params must already be MarginLayoutParams, or the cast throws. The left and top
     * margins, given in dp, grow with signal strength, so a stronger reading places the view
     * further right and lower.
     */
    public static void checkWifiStateTop(int rssi,RelativeLayout mRelative) {
        if (rssi >= -30 && rssi < 0) {
            ((ViewGroup.MarginLayoutParams) mRelative.getLayoutParams()).setMargins(WIFIUtil.dp2px(95), WIFIUtil.dp2px(180), 0, 0);
        } else if (rssi >= -67 && rssi < -30) {
            ((ViewGroup.MarginLayoutParams) mRelative.getLayoutParams()).setMargins(WIFIUtil.dp2px(70), WIFIUtil.dp2px(125), 0, 0);
        } else if (rssi >= -70 && rssi < -67) {
            ((ViewGroup.MarginLayoutParams) mRelative.getLayoutParams()).setMargins(WIFIUtil.dp2px(60), WIFIUtil.dp2px(85), 0, 0);
        } else if (rssi > -100 && rssi < -70) {
            ((ViewGroup.MarginLayoutParams) mRelative.getLayoutParams()).setMargins(WIFIUtil.dp2px(40), WIFIUtil.dp2px(55), 0, 0);
        }
        // The view is made visible even when no band matched, in which case it keeps its earlier
        // margins.
        mRelative.setVisibility(View.VISIBLE);
    }

    /**
     * Converts using the system display metrics and truncates toward zero. For example, 95 dp at
     * density 2.75 is 261.25, which becomes 261 px.
     */
    public static int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Picks one of four labels from strongest to faintest and puts the reading in parentheses; -50
     * falls in [-67, -30) and shows "较强(-50)".
     */
    public static void checkWifiStateTop1(int rssi,TextView strength) {
        if (rssi >= -30 && rssi < 0) {
            strength.setText("最强(" + rssi + ")");
        } else if (rssi >= -67 && rssi < -30) {
            strength.setText("较强(" + rssi + ")");
        } else if (rssi >= -70 && rssi < -67) {
            strength.setText("较弱(" + rssi + ")");
        } else if (rssi > -100 && rssi < -70) {
            strength.setText("微弱(" + rssi + ")");
        }
        // Visibility is set on every call; a reading outside the bands leaves the earlier text in
        // place.
        strength.setVisibility(View.VISIBLE);
    }

    /**
     * Same four labels as checkWifiStateTop1, with bands shifted for mobile levels: [-85, 0),
     * [-95, -85), [-105, -95) and (-130, -105). For example -100 shows "较弱(-100)".
     */
    public static void checkWifiStateMobile(int rssi,TextView strength) {
        if (rssi >= -85 && rssi < 0) {
            strength.setText("最强(" + rssi + ")");
        } else if (rssi >= -95 && rssi < -85) {
            strength.setText("较强(" + rssi + ")");
        } else if (rssi >= -105 && rssi < -95) {
            strength.setText("较弱(" + rssi + ")");
        } else if (rssi > -130 && rssi < -105) {
            strength.setText("微弱(" + rssi + ")");
        }
        strength.setVisibility(View.VISIBLE);
    }

    /**
     * Colour bands run opposite to the signal methods, so a higher rate gets the co1 end: (0, 1]
     * gets co4, (1, 4) gets co3, [4, 6) gets co2, and 6 or more gets co1. Zero or negative rates
     * keep the current colour, but the text is still updated.
     */
    public static void checkDownloadState(Context context,double dowmloadRx,TextView downloadSpeed) {
        if (dowmloadRx <= 1 && dowmloadRx > 0) {
            downloadSpeed.setTextColor(context.getResources().getColor(R.color.co4));
        } else if (dowmloadRx > 1 && dowmloadRx <  4) {
            downloadSpeed.setTextColor(context.getResources().getColor(R.color.co3));
        } else if (dowmloadRx >= 4 && dowmloadRx < 6) {
            downloadSpeed.setTextColor(context.getResources().getColor(R.color.co2));
        } else if (dowmloadRx >= 6) {
            downloadSpeed.setTextColor(context.getResources().getColor(R.color.co1));
        }
        downloadSpeed.setText(Utils.formathomeDouble(dowmloadRx) + "");
    }



    /**
     * Builds new WRAP_CONTENT LinearLayout params, replacing whatever params the image had. Its
     * left margin is set in raw pixels, not dp, and is equal to the returned width. For example
     * -50 falls in [-67, -30), so the margin is 540 and the method returns 540.
     */
    public static int checkWificalculate(int db,ImageView strength) {
        int strengthwidth = 0;
        LinearLayout.LayoutParams lp_hui0=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zero is tested first, so it resets the margin to 0 and returns 0 even though the next
        // band also covers 0.
        if (db == 0) {
            lp_hui0.setMargins(0, 0, 0, 0);
            strength.setLayoutParams(lp_hui0);
        } else if (db >= -30 && db < 1) {
            strengthwidth = 750;
            lp_hui0.setMargins(750, 0, 0, 0);
            strength.setLayoutParams(lp_hui0);
            return strengthwidth;
        } else if (db >= -67 && db < -30) {
            strengthwidth = 540;
            lp_hui0.setMargins(540, 0, 0, 0);
            strength.setLayoutParams(lp_hui0);
            return strengthwidth;
        } else if (db >= -70 && db < -67) {
            strengthwidth = 276;
            lp_hui0.setMargins(276, 0, 0, 0);
            strength.setLayoutParams(lp_hui0);
            return strengthwidth;
        } else if (db > -100 && db < -70) {
            strengthwidth = 90;
            lp_hui0.setMargins(90, 0, 0, 0);
            strength.setLayoutParams(lp_hui0);
            return strengthwidth;
        }
        // Readings of -100 or below, or above 0, return 0 without touching the view's params.
        return 0;
    }

    /**
     * Rounds a value up to the next multiple of 50, capped at 500. For example 120 becomes 150 and
     * 50 stays 50. Zero and negative values give 50, and values above 500 fall through every
     * branch and give 0.
     */
    public static double DownloadMean(int vaule) {
        double xc = 0;
        if (vaule <= 50) {
            xc = 50;
        } else if (vaule > 50 && vaule <= 100) {
            xc = 100;
        } else if (vaule > 100 && vaule <= 150) {
            xc = 150;
        } else if (vaule > 150 && vaule <= 200) {
            xc = 200;
        } else if (vaule > 200 && vaule <= 250) {
            xc = 250;
        } else if (vaule > 250 && vaule <= 300) {
            xc = 300;
        } else if (vaule > 300 && vaule <= 350) {
            xc = 350;
        } else if (vaule > 350 && vaule <= 400) {
            xc = 400;
        } else if (vaule > 400 && vaule <= 450) {
            xc = 450;
        }else if (vaule > 450 && vaule <= 500) {
            xc = 500;
        }
        return xc;
    }

    /**
     * Maps a rate to a step score from 5 to 100, then weights it by 0.4, so the result is at most
     * 40. For example 130 lands in [120, 140), scores 75 and returns 30.0. Rates below 10 score 0.
     */
    public static double WifirxbState(double rate) {
        double i = 0;
        if (rate >= 300) {
            i = 100;
        } else if (rate < 300 && rate >= 250) {
            i = 95;
        } else if (rate < 250 && rate >= 200) {
            i = 90;
        } else if (rate < 200 && rate >= 160) {
            i = 85;
        } else if (rate < 160 && rate >= 140) {
            i = 80;
        } else if (rate < 140 && rate >= 120) {
            i = 75;
        } else if (rate < 120 && rate >= 100) {
            i = 70;
        } else if (rate < 100 && rate >= 90) {
            i = 65;
        } else if (rate < 90 && rate >= 80) {
            i = 60;
        } else if (rate < 80 && rate >= 70) {
            i = 55;
        } else if (rate < 70 && rate >= 60) {
            i = 50;
        } else if (rate < 60 && rate >= 50) {
            i = 45;
        } else if (rate < 50 && rate >= 45) {
            i = 40;
        } else if (rate < 45 && rate >= 40) {
            i = 35;
        } else if (rate < 40 && rate >= 35) {
            i = 30;
        } else if (rate < 35 && rate >= 30) {
            i = 25;
        } else if (rate < 30 && rate >= 25) {
            i = 20;
        } else if (rate < 25 && rate >= 20) {
            i = 15;
        } else if (rate < 20 && rate >= 15) {
            i = 10;
        } else if (rate < 15 && rate >= 10) {
            i = 5;
        } else if (rate < 10 && rate == 10) {
        }
        // The 0.4 weight here and the 0.6 weight in checkWifiState(int) sum to 1, so adding the
        // two scores gives at most 100.
        return 0.4 * i;
    }

    /**
     * Unweighted score for a mobile signal level: -85 or above gives 100, and each step down drops
     * it by 5. For example -110 lies in (-111, -109] and scores 70. Levels of -132 and below score
     * 0.
     */
    public static int WifirxbStateMobile(int rate) {
        int i = 0;
        if (rate >= -85) {
            i = 100;
        } else if (rate > -90 && rate <= -85) {
            i = 95;
        } else if (rate > -95 && rate <= -90) {
            i = 90;
        } else if (rate > -100 && rate <= -95) {
            i = 85;
        } else if (rate > -107 && rate <= -100) {
            i = 80;
        } else if (rate > -109 && rate <= -107) {
            i = 75;
        } else if (rate > -111 && rate <= -109) {
            i = 70;
        } else if (rate > -113 && rate <= -111) {
            i = 65;
        } else if (rate > -115 && rate <= -113) {
            i = 60;
        } else if (rate > -117 && rate <= -115) {
            i = 55;
        } else if (rate > -119 && rate <= -117) {
            i = 50;
        } else if (rate > -121 && rate <= -119) {
            i = 45;
        } else if (rate > -123 && rate <= -121) {
            i = 40;
        } else if (rate > -125 && rate <= -123) {
            i = 35;
        } else if (rate > -127 && rate <= -125) {
            i = 30;
        } else if (rate > -128 && rate <= -127) {
            i = 25;
        } else if (rate > -129 && rate <= -128) {
            i = 20;
        } else if (rate > -130 && rate <= -129) {
            i = 15;
        } else if (rate > -131 && rate <= -130) {
            i = 10;
        } else if (rate > -132 && rate <= -131) {
            i = 5;
        }
        return i;
    }

    /**
     * Overloads the view-based checkWifiState with a purely numeric score. RSSI maps to 100 at -30
     * or above, and then loses 5 per band, mostly 2 dB wide, down to 5 for [-75, -70). Anything
     * below -75 scores 0. The result is weighted by 0.6; for example -57 scores 40 and returns
     * 24.0.
     */
    public static double checkWifiState(int rssi) {

        int i = 0;
        if (rssi  >= -30) {
            i = 100;
        } else if (rssi  < -30 && rssi  >= -34) {
            i = 95;
        } else if (rssi  < -34 && rssi  >= -38) {
            i = 90;
        } else if (rssi  < -38 && rssi  >= -40) {
            i = 85;
        } else if (rssi  < -40 && rssi  >= -42) {
            i = 80;
        } else if (rssi  < -42 && rssi  >= -44) {
            i = 75;
        } else if (rssi  < -44 && rssi  >= -46) {
            i = 70;
        } else if (rssi  < -46 && rssi  >= -48) {
            i = 65;
        } else if (rssi  < -48 && rssi  >= -50) {
            i = 60;
        } else if (rssi  < -50 && rssi  >= -52) {
            i = 55;
        } else if (rssi  < -52 && rssi  >= -54) {
            i = 50;
        } else if (rssi  < -54 && rssi  >= -56) {
            i = 45;
        } else if (rssi  < -56 && rssi  >= -58) {
            i = 40;
        } else if (rssi  < -58 && rssi  >= -60) {
            i = 35;
        } else if (rssi  < -60 && rssi  >= -62) {//30
            i = 30;
        } else if (rssi  < -62 && rssi  >= -64) {//25
            i = 25;
        } else if (rssi  < -64 && rssi  >= -66) {//20
            i = 20;
        } else if (rssi  < -66 && rssi  >= -68) {//15
            i = 15;
        } else if (rssi  < -68 && rssi  >= -70) {//10
            i = 10;
        } else if (rssi  < -70 && rssi  >= -75) {//5
            i = 5;
        }
        return 0.6 * i ;
    }

    /**
     * Uses the same RSSI table as checkWifiState(int) but returns the score unweighted, on a scale
     * from 0 to 100; -57 returns 40.
     */
    public static int checkWifiStateHome(int rssi) {
        int i = 0;
        if (rssi  >= -30) {
            i = 100;
        } else if (rssi  < -30 && rssi  >= -34) {
            i = 95;
        } else if (rssi  < -34 && rssi  >= -38) {
            i = 90;
        } else if (rssi  < -38 && rssi  >= -40) {
            i = 85;
        } else if (rssi  < -40 && rssi  >= -42) {
            i = 80;
        } else if (rssi  < -42 && rssi  >= -44) {
            i = 75;
        } else if (rssi  < -44 && rssi  >= -46) {
            i = 70;
        } else if (rssi  < -46 && rssi  >= -48) {
            i = 65;
        } else if (rssi  < -48 && rssi  >= -50) {
            i = 60;
        } else if (rssi  < -50 && rssi  >= -52) {
            i = 55;
        } else if (rssi  < -52 && rssi  >= -54) {
            i = 50;
        } else if (rssi  < -54 && rssi  >= -56) {
            i = 45;
        } else if (rssi  < -56 && rssi  >= -58) {
            i = 40;
        } else if (rssi  < -58 && rssi  >= -60) {
            i = 35;
        } else if (rssi  < -60 && rssi  >= -62) {//30
            i = 30;
        } else if (rssi  < -62 && rssi  >= -64) {//25
            i = 25;
        } else if (rssi  < -64 && rssi  >= -66) {//20
            i = 20;
        } else if (rssi  < -66 && rssi  >= -68) {//15
            i = 15;
        } else if (rssi  < -68 && rssi  >= -70) {//10
            i = 10;
        } else if (rssi  < -70 && rssi  >= -75) {//5
            i = 5;
        }
        return i ;
    }
}
