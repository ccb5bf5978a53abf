package com.lib.utillib;

import android.content.Context;
import android.location.LocationManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Small helpers shared by the screens: empty checks, the location switch, number parsing and
 * formatting, de-duplication.
 */
public class Utils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the GPS or the network location provider is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * The float in the string; null, blank or non-numeric text gives 0.
     */
    public static float parseFloat(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rounds half up to two decimals (58.947 → 58.95). NaN and infinities are returned as they
     * are.
     */
    public static double formathomeDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The value rounded half up to a whole number, as text (49.6 → "50").
     */
    public static String formattoDouble(double value) {
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    /**
     * A copy of the list without repeated entries, in order of first appearance.
     */
    public static List<String> getRemoveList(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
