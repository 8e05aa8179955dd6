// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener (not served by Maven Central): the item confirmed in an OptionPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
