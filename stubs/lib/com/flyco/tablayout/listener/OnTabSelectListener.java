// Stand-in for FlycoTabLayout's tab listener (not served by any registry): told which tab was tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
