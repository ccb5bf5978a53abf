package com.quaverio.zxt.module.wifitool.bean;

/**
 * Declared as a field of WifiChannelTestActivity and never filled: the chart there draws fixed
 * points, so no member of a scanned row is kept here.
 */
public class WifiJsBean1 {
}
