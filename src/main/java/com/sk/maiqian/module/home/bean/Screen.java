/*
 * Holds search_term plus five int values (type, countrie_id, min_price, max_price, is_jiaji), with
 * a getter and setter for each and a toString listing all six.
 */
package com.sk.maiqian.module.home.bean;

public class Screen {
    private int type;
    private String search_term;
    private int countrie_id;
    private int min_price;
    private int max_price;
    private int is_jiaji;

    /**
     * Leaves every int at 0 and search_term null; callers fill fields through the setters.
     */
    public Screen(){}

    @Override
    public String toString() {
        // A null search_term prints as search_term='null', since string concatenation turns null
        // into that text.
        return "Screen{" +
                "type=" + type +
                ", search_term='" + search_term + '\'' +
                ", countrie_id=" + countrie_id +
                ", min_price=" + min_price +
                ", max_price=" + max_price +
                ", is_jiaji=" + is_jiaji +
                '}';
    }

    /**
     * Sets only search_term; the five int fields stay 0.
     */
    public Screen(String search_term){
        this.search_term=search_term;
    }

    /**
     * Copies all six arguments as given; nothing checks their ranges or their order.
     */
    public Screen(int type,String search_term,int countrie_id,int min_price,int max_price,int is_jiaji){
        this.type=type;
        this.search_term=search_term;
        this.countrie_id=countrie_id;
        this.min_price=min_price;
        this.max_price=max_price;
        this.is_jiaji=is_jiaji;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSearch_term() {
        return search_term;
    }

    public void setSearch_term(String search_term) {
        this.search_term = search_term;
    }

    public int getCountrie_id() {
        return countrie_id;
    }

    public void setCountrie_id(int countrie_id) {
        this.countrie_id = countrie_id;
    }

    public int getMin_price() {
        return min_price;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public int getMax_price() {
        return max_price;
    }

    public void setMax_price(int max_price) {
        this.max_price = max_price;
    }

    public int getIs_jiaji() {
        return is_jiaji;
    }

    public void setIs_jiaji(int is_jiaji) {
        this.is_jiaji = is_jiaji;
    }
}
