/*
 * Holds the list of ShenQingRenObj applicants sent as the body of a visa submission request.
 */
package com.sk.maiqian.module.home.network.request;

import com.sk.maiqian.module.home.network.response.ShenQingRenObj;

import java.util.List;

public class CommitQianZhengBody {
    private List<ShenQingRenObj> body;

    public List<ShenQingRenObj> getBody() {
        return body;
    }

    public void setBody(List<ShenQingRenObj> body) {
        this.body = body;
    }
}
