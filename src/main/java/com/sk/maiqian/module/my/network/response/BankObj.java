/*
 * Element of the list returned by IRequest.getMyBank; it has only getters, so nothing here changes
 * its three fields.
 */
package com.sk.maiqian.module.my.network.response;

/**
 * One of the user's bank cards.
 */
public class BankObj {
    private String bank_id;
    private String bank_name;
    private String bank_code;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }
}
