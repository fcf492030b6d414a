/*
 * A server response holding an is_collect value, alongside whatever fields BaseObj carries.
 */
package com.sk.maiqian.module.home.network.response;

import com.library.base.BaseObj;

public class CollectObj extends BaseObj {

    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
