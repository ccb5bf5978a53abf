package com.lib.utillib;

/**
 * Writes an int in Chinese numerals: 1 → "一", 10 → "十", 21 → "二十一", 105 → "一百零五".
 */
public class NumberToChineseUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    public static String intToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        long n = Math.abs((long) number);
        // groups of four digits, lowest first
        int[] parts = new int[SECTIONS.length];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = (int) (n % 10000);
            n /= 10000;
        }
        StringBuilder sb = new StringBuilder();
        boolean gap = false;
        for (int i = parts.length - 1; i >= 0; i--) {
            if (parts[i] == 0) {
                gap = sb.length() > 0;
                continue;
            }
            // a run of zeros between two groups is read as one "零"
            if (sb.length() > 0 && (gap || parts[i] < 1000)) {
                sb.append(DIGITS[0]);
            }
            sb.append(groupToChinese(parts[i])).append(SECTIONS[i]);
            gap = false;
        }
        String text = sb.toString();
        // 10..19 are read "十", "十一" … rather than "一十", "一十一"
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return number < 0 ? "负" + text : text;
    }

    private static String groupToChinese(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        int divisor = 1000;
        for (int unit = 3; unit >= 0; unit--, divisor /= 10) {
            int digit = part / divisor % 10;
            if (digit == 0) {
                zero = sb.length() > 0;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            sb.append(DIGITS[digit]).append(UNITS[unit]);
        }
        return sb.toString();
    }
}
