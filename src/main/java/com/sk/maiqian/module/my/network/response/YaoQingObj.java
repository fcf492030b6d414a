/*
 * Response data object holding one activity-rule string, which is read and written through its
 * getter and setter.
 */
package com.sk.maiqian.module.my.network.response;

import com.library.base.BaseObj;

public class YaoQingObj extends BaseObj {
    private String activity_rule;

    public String getActivity_rule() {
        return activity_rule;
    }

    public void setActivity_rule(String activity_rule) {
        this.activity_rule = activity_rule;
    }
}
