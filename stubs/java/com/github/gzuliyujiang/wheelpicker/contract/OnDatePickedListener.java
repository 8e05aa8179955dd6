// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener (not served by Maven Central): the date confirmed in a DatePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
