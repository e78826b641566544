/*
 * Groups a list of XiaoquInfo entries under one letter string; the class only stores the two
 * values and neither sorts the entries nor checks them against letter.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class XiaoquList {
	String letter;
	List<XiaoquInfo> list;
	public String getLetter() {
		return letter;
	}
	public void setLetter(String letter) {
		this.letter = letter;
	}
	/**
	 * Returns this same list reference, so edits made through it change the group.
	 */
	public List<XiaoquInfo> getList() {
		return list;
	}
	public void setList(List<XiaoquInfo> list) {
		this.list = list;
	}

	/**
	 * Static nested, so instances are created without an enclosing XiaoquList; it holds eight
	 * strings that are read and written unchanged.
	 */
	public static class XiaoquInfo {
	
		String he_id;
		String he_name;
		String he_index;
		String he_pinyin;
		String he_wuyeid;
		String communityid;
		/**
		 * he_x and he_y are kept as text; any numeric use requires parsing by the caller.
		 */
		String he_x;
		String he_y;
		public String getHe_id() {
			return he_id;
		}
		public void setHe_id(String he_id) {
			this.he_id = he_id;
		}
		public String getHe_name() {
			return he_name;
		}
		public void setHe_name(String he_name) {
			this.he_name = he_name;
		}
		public String getHe_index() {
			return he_index;
		}
		public void setHe_index(String he_index) {
			this.he_index = he_index;
		}
		public String getHe_pinyin() {
			return he_pinyin;
		}
		public void setHe_pinyin(String he_pinyin) {
			this.he_pinyin = he_pinyin;
		}
		public String getHe_wuyeid() {
			return he_wuyeid;
		}
		public void setHe_wuyeid(String he_wuyeid) {
			this.he_wuyeid = he_wuyeid;
		}
		public String getCommunityid() {
			return communityid;
		}
		public void setCommunityid(String communityid) {
			this.communityid = communityid;
		}
		public String getHe_x() {
			return he_x;
		}
		public void setHe_x(String he_x) {
			this.he_x = he_x;
		}
		public String getHe_y() {
			return he_y;
		}
		public void setHe_y(String he_y) {
			this.he_y = he_y;
		}
		

	
	}
	
}
