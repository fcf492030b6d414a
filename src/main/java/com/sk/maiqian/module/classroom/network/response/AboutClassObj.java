/*
 * Holds one class entry as private fields, each read and written only through its own getter and
 * setter, which just return or assign it.
 */
package com.sk.maiqian.module.classroom.network.response;

public class AboutClassObj {

    /**
     * Nothing sets defaults: int fields read 0 and String fields read null until a setter runs, so
     * callers must handle null text.
     */
    private int class_id;
    private String title;
    private String zhiayao;
    private String image_url;
    private int fenzhong;
    private int pitch_number;
    private int status;
    /**
     * This is a String here, while OpenObj keeps a field of the same name as a long, so copying
     * between the two types needs a conversion.
     */
    private String kaike_time;

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZhiayao() {
        return zhiayao;
    }

    public void setZhiayao(String zhiayao) {
        this.zhiayao = zhiayao;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getFenzhong() {
        return fenzhong;
    }

    public void setFenzhong(int fenzhong) {
        this.fenzhong = fenzhong;
    }

    public int getPitch_number() {
        return pitch_number;
    }

    public void setPitch_number(int pitch_number) {
        this.pitch_number = pitch_number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getKaike_time() {
        return kaike_time;
    }

    public void setKaike_time(String kaike_time) {
        this.kaike_time = kaike_time;
    }
}
