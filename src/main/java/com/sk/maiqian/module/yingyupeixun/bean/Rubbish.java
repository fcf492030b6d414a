/*
 * Bundles one list row's state: its position, loop and selection flags, the OnlineStudyObj shown
 * there and the MyRecyclerViewHolder that displays it. It only stores values through its
 * constructors, getters and setters.
 */
package com.sk.maiqian.module.yingyupeixun.bean;

import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;

public class Rubbish {
    private int position;
    private boolean loop;
    private boolean selection;
    private OnlineStudyObj bean;
    private MyRecyclerViewHolder holder;

    public Rubbish() {
    }

    /**
     * Leaves loop and selection false, Java's default for boolean fields.
     */
    public Rubbish(int position, OnlineStudyObj bean, MyRecyclerViewHolder holder) {
        this.position = position;
        this.bean = bean;
        this.holder = holder;
    }

    /**
     * Sets every field, for callers that already know the row's loop and selection state.
     */
    public Rubbish(int position, boolean loop, boolean selection, OnlineStudyObj bean, MyRecyclerViewHolder holder) {
        this.position = position;
        this.loop = loop;
        this.selection = selection;
        this.bean = bean;
        this.holder = holder;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public OnlineStudyObj getBean() {
        return bean;
    }

    public void setBean(OnlineStudyObj bean) {
        this.bean = bean;
    }

    public MyRecyclerViewHolder getHolder() {
        return holder;
    }

    public void setHolder(MyRecyclerViewHolder holder) {
        this.holder = holder;
    }
}
