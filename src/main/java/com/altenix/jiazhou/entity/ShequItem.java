/*
 * Serializable holder with the same string and list fields as ShequDetails minus is_collect,
 * collect_id and pingjia. Every value except imgs is a String, so counts, prices and flags need
 * parsing by whoever reads them. Accessors store and return references exactly as given, without
 * copying or checking.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * removing fields or methods changes it and affects reading back instances serialized earlier.
 */
public class ShequItem implements Serializable {
	private String c_id;
	private String type;
	private String c_u_id;
	private String c_way;
	private String c_time;
	private String content;
	private String c_belong;
	private String t_cat;
	private String t_old_price;
	private String t_new_price;
	private String t_linkman;
	private String t_linktel;
	private String is_top;
	private String is_elite;
	private String t_read;
	private String u_name;
	private String u_portrait;
	private String zan_num;
	/**
	 * ping_num is a plain string set by its own setter; this class holds no list of entries to
	 * check it against.
	 */
	private String ping_num;
	private String is_zan;
	/**
	 * Serializing an instance succeeds only if the List implementation stored in imgs is itself
	 * serializable; a null imgs is written as null.
	 */
	private List<String> imgs;

	public String getC_id() {
		return c_id;
	}

	public void setC_id(String c_id) {
		this.c_id = c_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getC_u_id() {
		return c_u_id;
	}

	public void setC_u_id(String c_u_id) {
		this.c_u_id = c_u_id;
	}

	public String getC_way() {
		return c_way;
	}

	public void setC_way(String c_way) {
		this.c_way = c_way;
	}

	public String getC_time() {
		return c_time;
	}

	public void setC_time(String c_time) {
		this.c_time = c_time;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getC_belong() {
		return c_belong;
	}

	public void setC_belong(String c_belong) {
		this.c_belong = c_belong;
	}

	public String getT_cat() {
		return t_cat;
	}

	public void setT_cat(String t_cat) {
		this.t_cat = t_cat;
	}

	public String getT_old_price() {
		return t_old_price;
	}

	public void setT_old_price(String t_old_price) {
		this.t_old_price = t_old_price;
	}

	public String getT_new_price() {
		return t_new_price;
	}

	public void setT_new_price(String t_new_price) {
		this.t_new_price = t_new_price;
	}

	public String getT_linkman() {
		return t_linkman;
	}

	public void setT_linkman(String t_linkman) {
		this.t_linkman = t_linkman;
	}

	public String getT_linktel() {
		return t_linktel;
	}

	public void setT_linktel(String t_linktel) {
		this.t_linktel = t_linktel;
	}

	public String getIs_top() {
		return is_top;
	}

	public void setIs_top(String is_top) {
		this.is_top = is_top;
	}

	public String getIs_elite() {
		return is_elite;
	}

	public void setIs_elite(String is_elite) {
		this.is_elite = is_elite;
	}

	public String getT_read() {
		return t_read;
	}

	public void setT_read(String t_read) {
		this.t_read = t_read;
	}

	public String getU_name() {
		return u_name;
	}

	public void setU_name(String u_name) {
		this.u_name = u_name;
	}

	public String getU_portrait() {
		return u_portrait;
	}

	public void setU_portrait(String u_portrait) {
		this.u_portrait = u_portrait;
	}

	public String getZan_num() {
		return zan_num;
	}

	public void setZan_num(String zan_num) {
		this.zan_num = zan_num;
	}

	public String getPing_num() {
		return ping_num;
	}

	public void setPing_num(String ping_num) {
		this.ping_num = ping_num;
	}

	public String getIs_zan() {
		return is_zan;
	}

	public void setIs_zan(String is_zan) {
		this.is_zan = is_zan;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made through it change this item.
	 */
	public List<String> getImgs() {
		return imgs;
	}

	/**
	 * Stores the given reference, so a list shared with other code is shared with this item too.
	 */
	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}
}
