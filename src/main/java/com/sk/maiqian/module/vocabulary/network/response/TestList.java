/*
 * Pairs an int ok_probability with an add_time kept as a raw String. Nothing is parsed here, so
 * any date handling falls to the caller.
 */
package com.sk.maiqian.module.vocabulary.network.response;

public class TestList {
    /**
     * Because this is an int, any fractional rate must already be rounded before it is set.
     */
    private int ok_probability ;//正确率
    private String add_time ;//测试时间

    public int getOk_probability() {
        return ok_probability;
    }

    public void setOk_probability(int ok_probability) {
        this.ok_probability = ok_probability;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
