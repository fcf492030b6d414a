package com.sk.maiqian.module.english.view;

import com.sk.maiqian.R;

public class ToolBarOptions {

    /**
     * Resource ids are never 0, so 0 here means no title resource is set.
     */
    public int titleId = 0;

    public int navigateId = R.drawable.back;

    public String titleString;

    // if need navigate icon, default is true
    public boolean isNeedNavigate = true;
}
