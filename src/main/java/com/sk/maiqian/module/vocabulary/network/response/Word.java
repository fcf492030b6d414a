/*
 * Entry with word_id, title and is_yixuan, the same fields as the other entry classes, plus two
 * constructors. The no-argument constructor leaves the fields at 0, null and 0. The three-argument
 * constructor sets all three fields at once.
 */
package com.sk.maiqian.module.vocabulary.network.response;

public class Word {
    private int word_id ;
    private String title ;
    private int is_yixuan ;

    public Word() {
        // The explicit super() call only reaches Object's constructor and changes nothing.
        super();
    }

    public Word(int word_id, String title, int is_yixuan) {
        super();
        this.word_id = word_id;
        this.title = title;
        this.is_yixuan = is_yixuan;
    }

    public int getWord_id() {
        return word_id;
    }

    public void setWord_id(int word_id) {
        this.word_id = word_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_yixuan() {
        return is_yixuan;
    }

    public void setIs_yixuan(int is_yixuan) {
        this.is_yixuan = is_yixuan;
    }
}
