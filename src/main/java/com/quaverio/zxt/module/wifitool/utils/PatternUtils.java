package com.quaverio.zxt.module.wifitool.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the speeds out of the speed test's result, "Download :X Mbit / s , Upload :Y Mbit / s".
 * Callers split it at the comma and pass each half; a whole result works as well.
 */
public class PatternUtils {
    private static final Pattern DOWNLOAD = Pattern.compile("Download\\s*:\\s*(\\d+(?:\\.\\d+)?)\\s*Mbit");
    private static final Pattern UPLOAD = Pattern.compile("Upload\\s*:\\s*(\\d+(?:\\.\\d+)?)\\s*Mbit");

    /**
     * The download speed in Mbit/s, or 0 when the text holds none.
     */
    public static double DownloadPattern(String str) {
        return find(DOWNLOAD, str);
    }

    /**
     * The upload speed in Mbit/s, or 0 when the text holds none.
     */
    public static double UploadPattern(String str) {
        return find(UPLOAD, str);
    }

    private static double find(Pattern pattern, String str) {
        if (str == null) {
            return 0;
        }
        Matcher matcher = pattern.matcher(str);
        return matcher.find() ? Double.parseDouble(matcher.group(1)) : 0;
    }
}
