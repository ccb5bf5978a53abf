package com.lib.utillib;

import java.lang.reflect.Method;

/**
 * Reads Android system properties, e.g. "ro.miui.ui.version.name" to tell a MIUI device.
 */
public class MIUIUtils {

    /**
     * The value of the system property, or "" when it is unset or can't be read.
     */
    public static String getSystemProperty(String propName) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, propName, "");
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
