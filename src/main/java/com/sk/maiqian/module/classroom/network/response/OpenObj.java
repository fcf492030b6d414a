/*
 * Holds one class entry's text fields, teacher fields, status ints and time values; every accessor
 * only returns or assigns its field, and the type can go through Java object serialization.
 */
package com.sk.maiqian.module.classroom.network.response;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the runtime derives one from the fields, so changing them
 * breaks reading instances serialized before the change.
 */
public class OpenObj implements Serializable {

	private int class_id;
	private String title;
	private String zhiayao;
	private String image_url;
	private String course_introduction;
	private int fenzhong;
	private int status;
	/**
	 * A long here, while AboutClassObj keeps a field of the same name as a String; the value is
	 * stored as given, with no unit or range check.
	 */
	private long kaike_time;
	private String teachers_name;
	private String teachers_avavar;
	private int is_jieshu;
	/**
	 * Stored as a plain int with no range check; an unset value reads 0.
	 */
	private int week;
	private String dt;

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

	public String getCourse_introduction() {
		return course_introduction;
	}

	public void setCourse_introduction(String course_introduction) {
		this.course_introduction = course_introduction;
	}

	public int getFenzhong() {
		return fenzhong;
	}

	public void setFenzhong(int fenzhong) {
		this.fenzhong = fenzhong;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getKaike_time() {
		return kaike_time;
	}

	public void setKaike_time(long kaike_time) {
		this.kaike_time = kaike_time;
	}

	public String getTeachers_name() {
		return teachers_name;
	}

	public void setTeachers_name(String teachers_name) {
		this.teachers_name = teachers_name;
	}

	public String getTeachers_avavar() {
		return teachers_avavar;
	}

	public void setTeachers_avavar(String teachers_avavar) {
		this.teachers_avavar = teachers_avavar;
	}

	public int getIs_jieshu() {
		return is_jieshu;
	}

	public void setIs_jieshu(int is_jieshu) {
		this.is_jieshu = is_jieshu;
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public String getDt() {
		return dt;
	}

	public void setDt(String dt) {
		this.dt = dt;
	}
}
