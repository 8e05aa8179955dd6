// Stand-in for com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter (not served by Maven Central): date wheel labels with Chinese units (2020年, 3月, 5日).
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {
    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
