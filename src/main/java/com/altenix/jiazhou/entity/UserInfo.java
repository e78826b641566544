/*
 * Mutable, serializable holder for account-related strings such as u_id, u_name, balance, several
 * count fields and the current_he pair. Fields are package-private and declared between the
 * accessors, so classes in this package can read or write them directly and skip getU_score's
 * fallback. Only getU_score transforms its value; every other getter returns the stored string
 * unchanged.
 */
package com.altenix.jiazhou.entity;

import com.peldevan.android.frame.utils.Toolkit;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * removing fields or methods changes it.
 */
public class UserInfo implements  Serializable {
	String u_id;

	String u_name;
	String wait_pay_num;
	String wait_pingjia_num;
	/**
	 * balance is held as text, so any sum or comparison needs parsing by the caller.
	 */
	String balance;

	/**
	 * Returns "0" whenever Toolkit.isEmpty reports u_score empty and the stored text otherwise, so
	 * a stored "120" comes back as "120"; the substitution happens on every read, not on write.
	 */
	public String getU_score() {
		return Toolkit.isEmpty(u_score) ? "0" : u_score;
	}

	/**
	 * Stores the value as given; empty input is replaced only when read through getU_score.
	 */
	public void setU_score(String u_score) {
		this.u_score = u_score;
	}

	/**
	 * Read directly from inside this package, u_score bypasses the "0" fallback and can be null.
	 */
	String u_score;
	String pay_pwd;
	String birthday;
	String sex;

	public String getCurrent_he_name() {
		return current_he_name;
	}

	public void setCurrent_he_name(String current_he_name) {
		this.current_he_name = current_he_name;
	}

	String is_bind;
	/**
	 * current_he_name and current_he_id have separate setters; nothing here keeps the pair in
	 * step.
	 */
	String current_he_name;

	public String getIs_bind() {
		return is_bind;
	}

	public void setIs_bind(String is_bind) {
		this.is_bind = is_bind;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPay_pwd() {
		return pay_pwd;
	}

	public void setPay_pwd(String pay_pwd) {
		this.pay_pwd = pay_pwd;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getCurrent_he_id() {
		return current_he_id;
	}

	public void setCurrent_he_id(String current_he_id) {
		this.current_he_id = current_he_id;
	}

	public String getNews_num() {
		return news_num;
	}

	public void setNews_num(String news_num) {
		this.news_num = news_num;
	}

	public String getWait_pay_num() {
		return wait_pay_num;
	}

	public void setWait_pay_num(String wait_pay_num) {
		this.wait_pay_num = wait_pay_num;
	}

	public String getWait_receive_num() {
		return wait_receive_num;
	}

	public void setWait_receive_num(String wait_receive_num) {
		this.wait_receive_num = wait_receive_num;
	}

	public String getWait_pingjia_num() {
		return wait_pingjia_num;
	}

	public void setWait_pingjia_num(String wait_pingjia_num) {
		this.wait_pingjia_num = wait_pingjia_num;
	}

	public String getWait_service_num() {
		return wait_service_num;
	}

	public void setWait_service_num(String wait_service_num) {
		this.wait_service_num = wait_service_num;
	}

	String current_he_id;
	String news_num;
	String wait_receive_num;
	String wait_service_num;
	String u_password;
	String u_portrait;
	String u_tel;
	String u_realname;
	String u_qq;
	String u_email;
	String u_sina;
	String u_created;


	public String getU_id() {
		return u_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	public String getU_name() {
		return u_name;
	}

	public void setU_name(String u_name) {
		this.u_name = u_name;
	}



	public String getU_password() {
		return u_password;
	}

	public void setU_password(String u_password) {
		this.u_password = u_password;
	}

	public String getU_portrait() {
		return u_portrait;
	}

	public void setU_portrait(String u_portrait) {
		this.u_portrait = u_portrait;
	}

	public String getU_tel() {
		return u_tel;
	}

	public void setU_tel(String u_tel) {
		this.u_tel = u_tel;
	}

	public String getU_realname() {
		return u_realname;
	}

	public void setU_realname(String u_realname) {
		this.u_realname = u_realname;
	}

	public String getU_qq() {
		return u_qq;
	}

	public void setU_qq(String u_qq) {
		this.u_qq = u_qq;
	}

	public String getU_email() {
		return u_email;
	}

	public void setU_email(String u_email) {
		this.u_email = u_email;
	}

	public String getU_sina() {
		return u_sina;
	}

	public void setU_sina(String u_sina) {
		this.u_sina = u_sina;
	}

	public String getU_created() {
		return u_created;
	}

	public void setU_created(String u_created) {
		this.u_created = u_created;
	}

	


}
