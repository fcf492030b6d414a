package com.sk.maiqian.module.home.network.response;

/**
 * One applicant of a visa order.
 */
public class ShenQingRenObj {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
