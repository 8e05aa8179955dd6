// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (not served by Maven Central): linked year, month and day wheels within a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private UnitDateFormatter dateFormatter;
    private boolean resetWhenLinkage = true;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.today();
    private int year;
    private int month;
    private int day;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        DateEntity today = DateEntity.today();
        select(today.getYear(), today.getMonth(), today.getDay());
        yearWheel.setOnValueChangedListener((p, oldIndex, index) ->
                select(start.getYear() + index, resetWhenLinkage ? 0 : month, resetWhenLinkage ? 0 : day));
        monthWheel.setOnValueChangedListener((p, oldIndex, index) ->
                select(year, minMonth() + index, resetWhenLinkage ? 0 : day));
        dayWheel.setOnValueChangedListener((p, oldIndex, index) -> day = minDay() + index);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel);
        return wheel;
    }

    public int getDateMode() {
        return dateMode;
    }

    /** A DateMode value; YEAR_MONTH hides the day wheel. */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        dayWheel.setVisibility(dateMode == DateMode.YEAR_MONTH ? GONE : VISIBLE);
    }

    public UnitDateFormatter getDateFormatter() {
        return dateFormatter;
    }

    public void setDateFormatter(UnitDateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        select(year, month, day);
    }

    public boolean getResetWhenLinkage() {
        return resetWhenLinkage;
    }

    /** Whether changing the year (month) moves the month (day) back to its first value; otherwise it is kept where possible. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    /** Dates outside start..end can't be picked; defaultValue is selected. */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        select(defaultValue.getYear(), defaultValue.getMonth(), defaultValue.getDay());
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    private int minMonth() {
        return year == start.getYear() ? start.getMonth() : 1;
    }

    private int maxMonth() {
        return year == end.getYear() ? end.getMonth() : 12;
    }

    private int minDay() {
        return year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
    }

    private int maxDay() {
        if (year == end.getYear() && month == end.getMonth()) {
            return end.getDay();
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Clamps the date into the range and redraws the three wheels. */
    private void select(int y, int m, int d) {
        year = Math.max(start.getYear(), Math.min(y, end.getYear()));
        month = Math.max(minMonth(), Math.min(m, maxMonth()));
        day = Math.max(minDay(), Math.min(d, maxDay()));
        yearWheel.setLabels(labels(start.getYear(), end.getYear(), 'y'), year - start.getYear());
        monthWheel.setLabels(labels(minMonth(), maxMonth(), 'm'), month - minMonth());
        dayWheel.setLabels(labels(minDay(), maxDay(), 'd'), day - minDay());
    }

    private String[] labels(int from, int to, char unit) {
        String[] labels = new String[Math.max(to - from + 1, 0)];
        for (int i = 0; i < labels.length; i++) {
            int v = from + i;
            if (dateFormatter == null) {
                labels[i] = String.valueOf(v);
            } else {
                labels[i] = unit == 'y' ? dateFormatter.formatYear(v)
                        : unit == 'm' ? dateFormatter.formatMonth(v) : dateFormatter.formatDay(v);
            }
        }
        return labels;
    }
}
