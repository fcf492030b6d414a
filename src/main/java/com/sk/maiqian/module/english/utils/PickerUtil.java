/*
 * Formats a byte count as a short size string in B, K, M or GB, using steps of 1024 and half-up
 * rounding with zero, one or two decimals.
 */
package com.sk.maiqian.module.english.utils;

import java.math.BigDecimal;

public class PickerUtil {

    /**
     * 获取文件尺寸大小字符串
     */
    public static String getFileSizeString(long size) {
        String sizeString = "0B";
        // Zero and negative sizes both give "0B".
        if (size <= 0) {
            return sizeString;
        }
        if (size < 1024) {
            //0-1k  B
            sizeString = size + "B";
            return sizeString;
        }

        if (size >= 1024 && size < 1024 * 1024) {
            //1k-1M  k
            sizeString = new BigDecimal((size * 1.0 / 1024)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue() + "K";
            return sizeString;
        }

        if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
            //1M-1GB  M
            sizeString = new BigDecimal((size * 1.0 / (1024 * 1024))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "M";
            return sizeString;
        }

        //>1G

        sizeString = new BigDecimal((size * 1.0 / (1024 * 1024 * 1024))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "GB";
        return sizeString;

    }
}
