/*
 * Wraps one list of strings under the field body, with no other state.
 */
package com.sk.maiqian.module.vocabulary.network.request;

import java.util.List;

public class ParentBody {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }

    public void setBody(List<String> body) {
        this.body = body;
    }
}
