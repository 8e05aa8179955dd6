// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener (not served by Maven Central): the items confirmed in a LinkagePicker (null for a hidden or empty wheel).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
